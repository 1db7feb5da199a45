/*
 * Update function for a jf list of We entries, matching by the dm test on L(), D() and E().
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.TimeZone;

public final class em implements b3_2 {
   public final We a;

   public em(We target) {
      this.a = target;
   }

   // Adds the target entry, or merges its counters into a matching existing entry.
   @Override
   public final Object a(Object value) {
      jf current = (jf)value;
      TimeZone zone = gm.e;
      Iterable entries = current.G();
      We target = this.a;
      // Q4_2.a gives the position of the first entry that dm accepts; the code treats -1 as no
      // match.
      int index = Q4_2.a(entries.iterator(), new dm(target));
      jf result;
      if(index == -1) {
         if_ builder = (if_)current.g();
         // With no match, target goes to the builder whole, carrying its own F and G.
         builder.p(target);
         result = (jf)builder.y();
      } else {
         We existing = current.D(index);
         Ve merged = (Ve)existing.g();
         // Counters are added: an existing F 3 and G 10 merged with a target's 2 and 5 give 5 and
         // 15.
         merged.p(existing.F() + target.F());
         merged.E(existing.G() + target.G());
         existing = (We)merged.y();
         if_ builder = (if_)current.g();
         // The merged entry is put back at the matched index, so the entries keep their order.
         builder.r(index, existing);
         result = (jf)builder.y();
      }

      return result;
   }
}
