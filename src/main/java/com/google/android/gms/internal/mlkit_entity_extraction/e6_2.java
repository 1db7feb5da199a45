/*
 * Chained setter object over f6_2: each setter calls f(), writes one field of the held f6_2 in s
 * through its static setter, and returns this.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class e6_2 extends hb implements Yb {
   public e6_2(b6_2 marker) {
      // Starts from the shared default f6_2 that f6_2.E returns.
      super(f6_2.E());
   }

   public final e6_2 r(int value) {
      this.f();
      f6_2.G((f6_2)this.s, value);
      return this;
   }

   public final e6_2 v(boolean value) {
      this.f();
      f6_2.K((f6_2)this.s, value);
      return this;
   }

   public final e6_2 o(long value) {
      this.f();
      f6_2.M((f6_2)this.s, value);
      return this;
   }

   public final e6_2 F(int value) {
      this.f();
      f6_2.P((f6_2)this.s, value);
      // Through f6_2.P, passing 1 throws IllegalArgumentException and any other value is stored
      // minus 2.
      return this;
   }

   public final e6_2 u(String value) {
      this.f();
      f6_2.J((f6_2)this.s, value);
      // Through f6_2.J, a null string throws NullPointerException before the field or its presence
      // bit changes.
      return this;
   }

   public final e6_2 p(String value) {
      this.f();
      f6_2.F((f6_2)this.s, value);
      return this;
   }

   public final e6_2 D(long value) {
      this.f();
      f6_2.L((f6_2)this.s, value);
      return this;
   }

   public final e6_2 E(String value) {
      this.f();
      f6_2.O((f6_2)this.s, value);
      return this;
   }
}
