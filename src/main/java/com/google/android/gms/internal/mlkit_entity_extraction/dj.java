/*
 * Continuation that, for a DOWNLOADED state, reads the stored future through P7.q, and always
 * returns P7.j().
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class dj implements h7_2 {
   public final qj a;
   public final c8 b;

   public dj(qj source, c8 future) {
      this.a = source;
      this.b = future;
   }

   @Override
   public final c8 a(Object value) {
      if((ji)value == ji.DOWNLOADED) {
         ((Be)P7.q(this.b)).getClass();
      }

      return P7.j();
   }
}
