/*
 * Callback holding an owner and a name in which neither a nor c acts; the boolean constructor
 * argument is not stored.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class eg implements J7 {
   public final ig b;
   public final String a;

   public eg(ig owner, boolean flag, String name) {
      this.a = name;
      this.b = owner;
   }

   @Override
   public final void a(Throwable error) {
   }

   @Override
   public final void c(Object value) {
      // The cast still throws ClassCastException for a value that is not an X3_2.
      X3_2 result = (X3_2)value;
   }
}
