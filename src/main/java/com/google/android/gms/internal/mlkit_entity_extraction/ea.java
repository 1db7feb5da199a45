/*
 * Bridges a c8 into an r3.l_2: a da holding the r3.m_2 and the future is attached to the future
 * with the executor from k8.b, and the r3.m_2's a() is returned at once.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public abstract class ea {
   public static r3.l_2 a(c8 future) {
      r3.m_2 source = new r3.m_2();
      future.h(new da(source, future), k8.b());
      return source.a();
   }
}
