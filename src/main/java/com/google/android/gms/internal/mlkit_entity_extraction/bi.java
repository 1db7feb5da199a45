/*
 * Shared h7_2 that ignores its argument and returns P7.j() on every call.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class bi implements h7_2 {
  public static final bi a = new bi();

  @Override
  public final c8 a(Object obj) {
    return P7.j();
  }
}
