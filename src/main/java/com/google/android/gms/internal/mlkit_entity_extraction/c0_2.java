/*
 * Opener that builds a b0_2 over dn.c() and dn.b(), throwing T_2 instead when dn.h() reports
 * transforms.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class c0_2 implements En {
    public static c0_2 b() {
        return new c0_2();
    }

    @Override
    public final Object a(Dn dn) throws T_2 {
        if (dn.h()) {
            throw new T_2("Transforms are not supported by this Opener: " + String.valueOf(dn.b()));
        }
        return new b0_2(dn.c(), dn.b());
    }
}
