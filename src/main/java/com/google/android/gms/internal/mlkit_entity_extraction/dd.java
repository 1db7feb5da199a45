/*
 * Keeps one default dd, built when the class loads, and serves numbered requests through A: the
 * default itself, a fresh dd, a new cd, the result of mb.p, a marker byte, or one ec shared by
 * every caller.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class dd extends mb implements Yb {
   private static final dd zzb;
   private static volatile ec zze;

   static {
      dd instance = new dd();
      zzb = instance;
      mb.u(dd.class, instance);
   }

   public static dd D() {
      return zzb;
   }

   public static dd E() {
      return zzb;
   }

   // Dispatches the message operation selected by its one-based index.
   @Override
   public final Object A(int operation, Object input, Object extra) {
      // Requests map as 1 to the byte 1, 3 to mb.p, 4 to a new dd, 5 to a new cd, 6 to the
      // default, and 7 to the shared ec; request 2 and any others fall through to null.
      int index = operation - 1;
      if(index != 0) {
         if(index != 2) {
            if(index != 3) {
               if(index != 4) {
                  if(index != 5) {
                     if(index != 6) {
                        return null;
                     }

                     ec parser = zze;
                     // Double-checked locking: the volatile read skips the lock once zze is set,
                     // and the second read inside the lock stops two threads from each building an
                     // ib.
                     if(parser == null) {
                        ec created;
                        synchronized(dd.class) {
                           created = zze;
                           if(created == null) {
                              created = new ib(zzb);
                              zze = created;
                           }
                        }
                        return created;
                     }
                     return parser;
                  }
                  return zzb;
               }
               return new cd(null);
            }
            return new dd();
         }
         return mb.p(zzb, "", null);
      }
      return (byte)1;
   }
}
