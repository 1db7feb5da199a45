/*
 * Message with one shared default instance and a bit field in zzf that records which fields a
 * setter has written; e6_2 calls the static setters, and A serves the default, new instances, a
 * new e6_2, the shared ec and a field table.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class f6_2 extends mb implements Yb {
   private static final f6_2 zzb;
   private static volatile ec zze;
   /**
    * Presence bits: 1 for zzg, 2 for zzh, 4 for zzi, 8 for zzj, 16 for zzk, 32 for zzl, 128 for
    * zzn and 256 for zzo; no setter here sets bit 64 or writes zzm.
    */
   private int zzf;
   private String zzh;
   private int zzi;
   private String zzj;
   private boolean zzk;
   private long zzl;
   private boolean zzm;
   private long zzn;
   private String zzo;
   private int zzg;

   static {
      f6_2 instance = new f6_2();
      zzb = instance;
      mb.u(f6_2.class, instance);
   }

   public f6_2() {
      // The three string fields start non-null, so reading them never needs a null check.
      this.zzh = "";
      this.zzj = "";
      this.zzo = "";
   }

   public static e6_2 D() {
      // Each call passes the default instance to f and casts the result to e6_2.
      return (e6_2)zzb.f();
   }

   public static f6_2 E() {
      return zzb;
   }

   public static void G(f6_2 message, int value) {
      // Bits are only ever set with OR, so no setter here clears another field's presence.
      message.zzf |= 4;
      message.zzi = value;
   }

   public static void K(f6_2 message, boolean value) {
      message.zzf |= 16;
      message.zzk = value;
   }

   public static void M(f6_2 message, long value) {
      message.zzf |= 128;
      message.zzn = value;
   }

   public static void P(f6_2 message, int value) {
      // The value 1 is rejected with IllegalArgumentException; otherwise 2 is subtracted before
      // storing, so 3 is kept as 1.
      if(value == 1) {
         throw new IllegalArgumentException("Can\'t get the number of an unknown enum value.");
      } else {
         message.zzg = value - 2;
         message.zzf |= 1;
      }
   }

   public static void J(f6_2 message, String value) {
      // getClass on a null string throws NullPointerException before the bit or the field changes.
      value.getClass();
      message.zzf |= 8;
      message.zzj = value;
   }

   public static void F(f6_2 message, String value) {
      value.getClass();
      message.zzf |= 2;
      message.zzh = value;
   }

   public static void L(f6_2 message, long value) {
      message.zzf |= 32;
      message.zzl = value;
   }

   public static void O(f6_2 message, String value) {
      value.getClass();
      message.zzf |= 256;
      message.zzo = value;
   }

   // Dispatches the message operation selected by its one-based index.
   @Override
   public final Object A(int operation, Object input, Object extra) {
      // Requests map as 1 to the byte 1, 3 to the mb.p field table, 4 to a new f6_2, 5 to a new
      // e6_2, 6 to the default, and 7 to the shared ec; anything else, including 2, gives null.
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
                     // Double-checked locking on the volatile zze builds exactly one ib per class,
                     // even when threads race.
                     if(parser == null) {
                        ec created;
                        synchronized(f6_2.class) {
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
               return new e6_2(null);
            }
            return new f6_2();
         }
         // The eleven entries are passed in this order to mb.p with the default instance.
         Object[] fields = {"", "", n6_2.a, "", "", "", "", "", "", "", ""};
         return mb.p(zzb, "", fields);
      }
      return (byte)1;
   }
}
