/*
 * Supplies a shared Callable, instance a, whose call always returns null and does nothing else.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.concurrent.Callable;

public final class ag implements Callable<Object> {
  public static final ag a = new ag();

  @Override
  public final Object call() {
    return null;
  }
}
