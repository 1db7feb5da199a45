/*
 * Continuation that ignores what the file lookup found and always fails, producing a
 * SHARED_FILE_NOT_FOUND_ERROR result for the stored key.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class dk implements h7_2 {
   public final pk a;
   public final lf b;

   public dk(pk manager, lf key) {
      this.a = manager;
      this.b = key;
   }

   @Override
   public final c8 a(Object value) {
      lf key = this.b;
      // The cast still runs, so a non-qk value throws ClassCastException before anything is
      // logged.
      qk file = (qk)value;
      Zl.i("%s: Start download called on file that doesn\'t exist. Key = %s!", "SharedFileManager", key);
      Zc error = new Zc();
      error.b(ad.SHARED_FILE_NOT_FOUND_ERROR);
      error.a(file);
      // The built Zc error goes to P7.h, so the chain gets a failure, not an exception thrown
      // here.
      return P7.h(error.e());
   }
}
