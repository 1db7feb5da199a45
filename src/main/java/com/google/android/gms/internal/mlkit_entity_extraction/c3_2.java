/*
 * Joins elements into text with a separator, turning each element into a CharSequence.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.Iterator;
import java.util.Objects;

public abstract class c3_2 {
  public static final CharSequence a(Object obj, String str) {
    Objects.requireNonNull(obj);
    if (obj instanceof CharSequence) {
      return (CharSequence) obj;
    }
    return obj.toString();
  }

  public static final String b(Iterable iterable, String separator) {
    // Only an I4_2 is accepted; any other Iterable throws ClassCastException at this cast.
    t5_2 it = ((I4_2) iterable).listIterator(0);
    StringBuilder builder = new StringBuilder();
    c(builder, it, separator);
    return builder.toString();
  }

  public static final StringBuilder c(StringBuilder builder, Iterator it,
      String separator) {
    // The separator goes only between elements, e.g. x, y, z with separator "-" give "x-y-z"; an
    // empty iterator appends nothing.
    if (it.hasNext()) {
      builder.append(a(it.next(), separator));
      while (it.hasNext()) {
        builder.append(separator);
        builder.append(a(it.next(), separator));
      }
    }
    return builder;
  }
}
