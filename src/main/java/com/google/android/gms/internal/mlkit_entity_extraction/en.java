/*
 * Three connection choices; declaration order fixes ordinal values 0, 1 and 2.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public enum en {
   WIFI_ONLY,
   WIFI_OR_CELLULAR,
   NONE;

   private en() {
   }
}
