/*
 * Null checks for array elements, reporting the position of the first null.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public abstract class f5_2 {
   public static Object a(Object element, int index) {
      if(element == null) {
         // The message names the position, for example "at index 2".
         throw new NullPointerException("at index " + index);
      } else {
         return element;
      }
   }

   /**
    * Checks only the first length slots and returns the same array; a length of 0 checks nothing,
    * and a length past the array throws ArrayIndexOutOfBoundsException.
    */
   public static Object[] b(Object[] elements, int length) {
      for(int index = 0; index < length; ++index) {
         a(elements[index], index);
      }

      return elements;
   }
}
