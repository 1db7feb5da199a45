/*
 * Closeable wrapper that passes each byte count to its d0_2 and calls that d0_2's a() at most once
 * per time interval, and once more on close.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.io.Closeable;
import java.util.concurrent.TimeUnit;

public final class e0_2 implements Closeable {
   public final d0_2 r;
   public final long s;
   public final Km u;
   public long t;

   public e0_2(d0_2 delegate, Km km, long interval, TimeUnit unit) {
      this.r = delegate;
      this.u = km;
      // The interval is kept in milliseconds; for example 5 seconds becomes 5000.
      this.s = unit.toMillis(interval);
      // The interval clock starts at construction, so the first a() call comes only after a full
      // interval.
      this.t = System.currentTimeMillis();
   }

   @Override
   public final void close() {
      this.r.a();
   }

   // Records the byte count and flushes at most once per interval.
   public final void d(byte[] buffer, int offset, int count) {
      this.r.t(count);
      // With s of 5000, a write 1000 ms after the last call only counts bytes; one at 5000 ms or
      // later calls a() and restarts the clock.
      if(System.currentTimeMillis() - this.t >= this.s) {
         this.r.a();
         this.t = System.currentTimeMillis();
      }
   }
}
