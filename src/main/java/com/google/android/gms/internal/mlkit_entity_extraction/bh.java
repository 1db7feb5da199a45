/*
 * Shared m3_2 predicate: true only when the argument, cast to ue, has d0() equal to 2.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class bh implements m3_2 {
  public static final bh a = new bh();

  @Override
  public final boolean a(Object obj) {
    return ((ue) obj).d0() == 2;
  }
}
