/*
 * Holds a cm, a be and an am; the Context and k3_2 constructor arguments are not kept.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import android.content.Context;

public final class bm {

    public final cm c;
    public final be a;
    public final am b;

    public bm(Context context, cm c, k3_2 unused, be a, am b) {
        this.c = c;
        this.a = a;
        this.b = b;
    }
}
