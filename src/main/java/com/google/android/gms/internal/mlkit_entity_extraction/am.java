/*
 * Declares one operation that takes a We and returns a c8.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public interface am {

    c8 a(final We requestBuilder);
}
