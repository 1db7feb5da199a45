/*
 * Plain node with a String, an Object and a link to another f3_2, so nodes can be chained through
 * c.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public class f3_2 {
   public String a;
   public Object b;
   public f3_2 c;

   public f3_2() {
   }
}
