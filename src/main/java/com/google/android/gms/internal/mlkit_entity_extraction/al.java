/*
 * Adapts a held Rk to xd: each zzb call returns whatever a.i() returns at that moment, with
 * nothing cached.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class al implements xd {
  public final Rk a;

  public al(Rk a) {
    this.a = a;
  }

  @Override
  public final Object zzb() {
    return a.i();
  }
}
