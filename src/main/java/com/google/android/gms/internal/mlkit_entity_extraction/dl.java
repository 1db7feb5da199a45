/*
 * Supplier whose zzb fetches a value from its Rk through g, passes it to wd.a, then returns that
 * same value.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class dl implements xd {
	
   public final Rk a;

   public dl(Rk source) {
      this.a = source;
   }

   @Override
   public final Object zzb() {
      k3_2 result = this.a.g();
      wd.a(result);
      return result;
   }
}
