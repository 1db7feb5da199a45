/*
 * Lock-based version of two state updates on f7_2: decrementing a counter and setting a set once.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.Set;

public final class e7_2 extends b7_2 {
   public e7_2(d7_2 marker) {
      super(null);
   }

   @Override
   public final int a(f7_2 state) {
      synchronized(state) {
         // Reading, decrementing and storing all happen under the lock on state, so concurrent
         // calls cannot lose a decrement; a count of 3 stores and returns 2.
         int remaining = f7_2.E(state) - 1;
         f7_2.I(state, remaining);
         return remaining;
      }
   }

   @Override
   public final void b(f7_2 state, Set expected, Set replacement) {
      synchronized(state) {
         // Only the first caller that finds no set installs its replacement; expected is not
         // consulted.
         if(f7_2.G(state) == null) {
            f7_2.J(state, replacement);
         }
      }
   }
}
