/*
 * Looks up a key in a map, returning null or false instead of failing when the map rejects the
 * key's type or a null key; the map itself must be non-null.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.Map;
import java.util.Objects;

public abstract class c5_2 {

  public static Object a(Map map, Object obj) {
    Objects.requireNonNull(map);
    try {
      return map.get(obj);
    } catch (ClassCastException | NullPointerException unused) {
      return null;
    }
  }

  public static boolean b(Map map, Object obj) {
    Objects.requireNonNull(map);
    try {
      return map.containsKey(obj);
    } catch (ClassCastException | NullPointerException unused) {
      return false;
    }
  }
}
