/*
 * Declares a Comparable with six accessors, one taking a Wb and an Xb.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public interface bb extends Comparable {
    int zza();

    Wc b();

    Vc d();

    boolean c();

    boolean f();

    Wb l(Wb builder, Xb message);
}
