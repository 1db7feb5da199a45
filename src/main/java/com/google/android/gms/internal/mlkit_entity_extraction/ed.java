/*
 * Constructor ignores its bd argument and hands the hd default instance from hd.E to the
 * superclass.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class ed extends hb implements Yb {
   public ed(bd marker) {
      super(hd.E());
   }
}
