/*
 * Declares a one-method function from an input of type T to a result of type U.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public interface b3_2<T, U> {
  U a(T input);
}
