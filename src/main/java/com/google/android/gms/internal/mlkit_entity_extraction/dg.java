/*
 * Callback for a result that reports only failures: a passes the result of its stage's a() to the
 * e method of the object that ig.l returns for the owner.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class dg implements J7 {
   public final ig d;
   public final Wd a;
   public final String b;
   public final zg c;

   public dg(ig owner, Wd wd, String name, zg stage) {
      this.a = wd;
      this.b = name;
      this.c = stage;
      this.d = owner;
   }

   @Override
   public final void a(Throwable error) {
      ig.l(this.d).e(this.c.a());
   }

   @Override
   public final void c(Object value) {
      // The success path only casts, so a value that is not an X3_2 throws ClassCastException.
      X3_2 result = (X3_2)value;
   }
}
