/*
 * Abstract value type with five accessors; f starts a W7 with d set to false and b set to true,
 * returned typed as ce.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public abstract class de {
   public static ce f() {
      W7 builder = new W7();
      builder.d(false);
      builder.b(true);
      return builder;
   }

   public abstract k3_2 a();
   
   public abstract k3_2 b();

   public abstract String c();

   public abstract boolean d();

   public abstract boolean e();
}
