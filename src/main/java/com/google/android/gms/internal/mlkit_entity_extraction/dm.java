/*
 * Equality test on We entries: two match when their L() values are equal by equals and their D()
 * and E() values are identical.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.TimeZone;

public final class dm implements m3_2 {
   public final We a;

   public dm(We target) {
      this.a = target;
   }

   @Override
   public final boolean a(Object value) {
      We other = (We)value;
      TimeZone zone = gm.e;
      We target = this.a;
      // L() is compared with equals, so a null L() on the stored target throws
      // NullPointerException.
      return target.L().equals(other.L()) && target.D() == other.D() && target.E() == other.E();
   }
}
