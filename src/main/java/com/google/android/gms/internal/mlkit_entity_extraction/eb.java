/*
 * Abstract RandomAccess list base that passes false to the ka constructor and adds g for float
 * elements.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.RandomAccess;

public abstract class eb extends ka implements RandomAccess, tb, fc {
   protected eb() {
      super(false);
   }

   public abstract void g(float value);
}
