/*
 * Builds a d6_2 starting from the instance d6_2.E() returns: each setter first calls f() from hb,
 * then writes one value into s through a static d6_2 setter, and returns this so calls can chain.
 * The b6_2 constructor argument is not used.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class c6_2 extends hb implements Yb {
    public c6_2(b6_2 unused) {
        super(d6_2.E());
    }

    public final c6_2 D(boolean isEnabled) {
        f();
        d6_2.P((d6_2) this.s, isEnabled);
        return this;
    }

    public final c6_2 E(String name) {
        f();
        d6_2.J((d6_2) this.s, name);
        return this;
    }

    public final c6_2 F(String description) {
        f();
        d6_2.O((d6_2) this.s, description);
        return this;
    }

    public final c6_2 o(long trace) {
        f();
        d6_2.M((d6_2) this.s, trace);
        return this;
    }

    public final c6_2 p(int countInSpan) {
        f();
        d6_2.K((d6_2) this.s, countInSpan);
        return this;
    }

    public final c6_2 r(String label) {
        f();
        d6_2.F((d6_2) this.s, label);
        return this;
    }

    public final c6_2 u(int value) {
        f();
        d6_2.G((d6_2) this.s, value);
        return this;
    }

    public final c6_2 v(boolean isValid) {
        f();
        d6_2.L((d6_2) this.s, isValid);
        return this;
    }
}
