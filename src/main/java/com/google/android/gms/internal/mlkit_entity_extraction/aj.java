/*
 * Provides a shared b3_2 function, instance a, that maps its Void input, which can only be null,
 * to Boolean.TRUE.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class aj implements b3_2<Void, Boolean> {
  public static final aj a = new aj();

  @Override
  public final Boolean a(Void input) {
    return Boolean.TRUE;
  }
}
