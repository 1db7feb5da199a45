/*
 * Interface with an empty body; dn declares no members.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public interface dn {
}
