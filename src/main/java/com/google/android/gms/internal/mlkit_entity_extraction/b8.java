/*
 * Creates a java.util.logging Logger named after the given class lazily, on the first a() call.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.logging.Logger;

public final class b8 {
  public final String a;
  public volatile Logger b;

  public b8(Class<?> clz) {
    this.a = clz.getName();
  }

  public final Logger a() {
    Logger logger = this.b;
    if (logger != null) {
      return logger;
    }
    // Rechecked under the lock so only one thread creates it; volatile b makes it visible to other
    // threads.
    synchronized (this) {
      Logger logger2 = this.b;
      if (logger2 != null) {
        return logger2;
      }

      Logger newLogger = Logger.getLogger(a);
      this.b = newLogger;
      return newLogger;
    }
  }

}
