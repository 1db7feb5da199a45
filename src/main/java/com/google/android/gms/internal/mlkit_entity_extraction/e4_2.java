/*
 * Base d5_2 that builds its map view and set view once each, through c and d, and caches them.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.Map;
import java.util.Set;

public abstract class e4_2 implements d5_2 {
   /**
    * Transient, so both cached views start out null again after deserialization and are rebuilt on
    * first use.
    */
   public transient Set r;
   public transient Map s;

   public e4_2() {
   }

   @Override
   public final boolean equals(Object other) {
      if(other == this) {
         return true;
      } else {
         boolean equal;
         if(!(other instanceof d5_2)) {
            equal = false;
         } else {
            d5_2 that = (d5_2)other;
            // Equality, hashCode and toString all go through k(), so any d5_2 with an equal map
            // counts as equal, whatever its class.
            equal = this.k().equals(that.k());
         }

         return equal;
      }
   }

   @Override
   public final int hashCode() {
      return this.k().hashCode();
   }

   @Override
   public final Map k() {
      Map map = this.s;
      // There is no lock, so two threads calling k() for the first time may each call c().
      if(map == null) {
         map = this.c();
         this.s = map;
      }

      return map;
   }

   @Override
   public final Set l() {
      Set set = this.r;
      if(set == null) {
         set = this.d();
         this.r = set;
      }

      return set;
   }

   @Override
   public final String toString() {
      return this.k().toString();
   }

   public abstract Map c();

   public abstract Set d();
}
