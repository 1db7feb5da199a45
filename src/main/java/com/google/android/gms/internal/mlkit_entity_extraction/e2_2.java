/*
 * Parentless node whose name starts with a fixed missing-root label; each child it creates is an
 * f2_2 with this node as parent.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class e2_2 extends S1_2 implements V1_2 {
   /**
    * One U1_2 shared by every e2_2, and also used by parentless f2_2 nodes as their exception.
    */
   public static final T1_2 v = new U1_2();
   public final T1_2 u;

   public e2_2() {
      super("<missing root>", a2_2.b().c(), null);
      this.u = v;
   }

   @Override
   public final void H(int value) {
   }

   @Override
   public final u2_2 O0(String name, o2_2 options, L2_2  extra) {
      M4_2 marker = K2_2.a;
      // Always passes true, so children made here are marked as made from the root.
      return this.e1(name, options, true);
   }

   @Override
   public final void Z(boolean flag) {
   }

   @Override
   public final Exception b() {
      return this.u;
   }

   @Override
   public final o2_2 c() {
      return m2_2.e;
   }

   public final T1_2 d() {
      return this.u;
   }

   @Override
   public final u2_2 e1(String name, o2_2 options, boolean flag) {
      if(flag) {
         M4_2 marker = K2_2.a;
      }

      // A new child is built on each call; none is cached.
      return new f2_2(name, this, options, flag);
   }
}
