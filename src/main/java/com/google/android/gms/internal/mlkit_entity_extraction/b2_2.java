/*
 * Gives a d2_2 whose a ignores i and returns K2_2.g(str, 1, m2_2.e, false).
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class b2_2 extends d2_2 {
  public b2_2() {
    super(null);
  }

  @Override
  public final j2_2 a(String str, int i) {
    return K2_2.g(str, 1, m2_2.e, false);
  }
}
