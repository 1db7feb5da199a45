/*
 * Abstract value type with three accessors; d starts a Z8 with the given name, a set to true and b
 * set to 1.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public abstract class e9 {
   public static d9 d(String name) {
      Z8 builder = new Z8();
      builder.d(name);
      builder.a(true);
      builder.b(1);
      return builder;
   }

   public abstract String b();

   public abstract boolean c();

   public abstract int a();
}
