/*
 * Child node that prefixes its name with the missing-root label, merges its options with m2_2.f,
 * and records whether it was made from the root.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class f2_2 extends Z1_2 implements V1_2 {
   public final Exception v;
   public final boolean w;

   public f2_2(String name, V1_2 parent, o2_2 options, boolean fromRoot) {
      super("<missing root>:".concat(name), parent, o2_2.c(options, m2_2.f), null);
      // A child takes its exception from its parent, so every node under an e2_2 shares that
      // root's U1_2.
      this.v = parent.b();
      this.w = fromRoot;
   }

   public f2_2(String name, o2_2 options, boolean flag) {
      super("<missing root>:".concat(name), a2_2.b().c(), o2_2.c(options, m2_2.f), null);
      // A node made without a parent falls back to the shared e2_2 exception and starts with w
      // false.
      this.v = e2_2.v;
      this.w = false;
   }

   @Override
   public final void H(int value) {
   }

   @Override
   public final u2_2 O0(String name, o2_2 options, L2_2  extra) {
      // Always passes true, so every child made through O0 has w set.
      return this.e1(name, options, true);
   }

   @Override
   public final void Z(boolean flag) {
   }

   @Override
   public final Exception b() {
      return this.v;
   }

   @Override
   public final o2_2 e() {
      return m2_2.e;
   }

   @Override
   public final u2_2 e1(String name, o2_2 options, boolean flag) {
      boolean fromRoot;
      if(flag && !this.w) {
         M4_2 marker = K2_2.a;
      }

      // The result works out to flag or w: true when flag is true or this node already has w,
      // false only when both are false, so once set, w passes to every later descendant.
      if(flag && !this.w) {
         fromRoot = true;
      } else if(this.w) {
         fromRoot = true;
      } else {
         fromRoot = false;
      }

      return new f2_2(name, this, options, fromRoot);
   }
}
