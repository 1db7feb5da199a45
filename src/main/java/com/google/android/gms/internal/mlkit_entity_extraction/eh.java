/*
 * Continuation that hands the incoming state, cast to ji, to the static ki.r together with the
 * stored list, request and settings, and returns its c8.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.List;

public final class eh implements h7_2 {
   public final ki a;
   public final List b;
   public final Be c;
   public final ff d;

   public eh(ki owner, List list, Be request, ff settings) {
      this.a = owner;
      this.b = list;
      this.c = request;
      this.d = settings;
   }

   @Override
   public final c8 a(Object value) throws Jd {
      // A Jd thrown by ki.r reaches the caller unchanged, and a non-ji value throws
      // ClassCastException.
      return ki.r(this.b, this.c, this.d, (ji)value);
   }
}
