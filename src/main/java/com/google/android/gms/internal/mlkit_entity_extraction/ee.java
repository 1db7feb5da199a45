/*
 * Implements pb with an empty class body.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class ee implements pb {
}
