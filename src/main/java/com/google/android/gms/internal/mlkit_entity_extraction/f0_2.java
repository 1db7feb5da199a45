/*
 * Opener whose a gets an OutputStream for a Dn by passing d().g(a()) to e and taking the first
 * element of the returned list.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.io.IOException;
import java.io.OutputStream;

public final class f0_2 implements En {
   public static f0_2 b() {
      return new f0_2();
   }

   @Override
   public final Object a(Dn context) throws IOException {
      // An empty list throws IndexOutOfBoundsException, and an IOException from the calls
      // propagates.
      return (OutputStream)context.e(context.d().g(context.a())).get(0);
   }
}
