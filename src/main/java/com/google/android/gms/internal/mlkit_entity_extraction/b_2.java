/*
 * Returns whatever kn.a() returns, as a static long.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class b_2 {
  public static final long a() {
    return kn.a();
  }
}
