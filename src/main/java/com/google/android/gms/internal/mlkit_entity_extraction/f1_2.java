/*
 * Async step that runs the task through three chained stages and returns the final c8.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.concurrent.Executor;

public final class f1_2 implements g7_2 {
   public final i1_2 a;
   public final c8 b;
   public final h7_2 c;
   public final Executor d;

   public f1_2(i1_2 owner, c8 task, h7_2 continuation, Executor executor) {
      this.a = owner;
      this.b = task;
      this.c = continuation;
      this.d = executor;
   }

   @Override
   public final c8 zza() {
      i1_2 owner = this.a;
      // The first stage runs owner.d on the executor from k8.b, and the stored continuation then
      // runs on the given executor.
      h7_2 first = input -> owner.d(input);
      c8 stage = P7.p(this.b, first, k8.b());
      c8 next = P7.p(stage, this.c, this.d);
      // The last stage gets both earlier futures, so owner.f can look at stage and next as well as
      // the latest value.
      return P7.p(next, E2_2.c(input -> owner.f(stage, next, input)), k8.b());
   }
}
