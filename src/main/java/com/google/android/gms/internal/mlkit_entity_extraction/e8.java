/*
 * ExecutorService extended with h, which takes a Callable and returns a c8.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public interface e8 extends ExecutorService {
   c8 h(Callable callable);
}
