/*
 * g4_2 whose backing t4_2 is built with 12 and whose e returns a new ArrayList with room for 3 on
 * each call.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.ArrayList;
import java.util.Collection;

public final class f4_2 extends g4_2 {
   public f4_2() {
      super(new t4_2(12));
   }

   public static f4_2 o() {
      return new f4_2();
   }

   @Override
   public final Collection e() {
      return new ArrayList(3);
   }
}
