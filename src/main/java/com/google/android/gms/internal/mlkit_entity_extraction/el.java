/*
 * Factory whose zzb builds a new gm on each call from three provider values plus t3_2.c().
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.concurrent.Executor;

public final class el implements xd {
   public final yd a;
   public final yd b;
   public final yd c;

   public el(yd g0Provider, yd bgProvider, yd executorProvider) {
      this.a = g0Provider;
      this.b = bgProvider;
      this.c = executorProvider;
   }

   @Override
   public final Object zzb() {
      // Providers are read on every call, in the order a, b, c, so a provider value of the wrong
      // type throws ClassCastException there.
      return new gm((G0_2) this.a.zzb(), (Bg) this.b.zzb(), (Executor) this.c.zzb(), t3_2.c());
   }
}
