/*
 * Chained setter object over ff: each setter calls f(), writes the held ff through one of ff's
 * static setters, and returns this.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class ef extends hb implements Yb {
   public ef(ge marker) {
      // Starts from the default ff returned by ff.E.
      super(ff.E());
   }

   public final ef o(boolean value) {
      this.f();
      ff.O((ff)this.s, value);
      return this;
   }

   public final ef p(String value) {
      this.f();
      ff.L((ff)this.s, value);
      return this;
   }

   public final ef r(String value) {
      this.f();
      ff.M((ff)this.s, value);
      return this;
   }
}
