/*
 * Adapts a yd to xd by casting it to Bi and returning its zzb() result.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class bl implements xd {
  public final yd a;

  public bl(yd a) {
    this.a = a;
  }

  @Override
  public final Object zzb() {
    return ((Bi) a).zzb();
  }
}
