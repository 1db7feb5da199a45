/*
 * Subclass of f3_2 whose constructor ignores its argument, so a, b and c keep their default
 * values.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class e3_2 extends f3_2 {
   public e3_2(d3_2 marker) {
   }
}
