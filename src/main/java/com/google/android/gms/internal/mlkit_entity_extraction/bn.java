/*
 * Describes an outcome as a kind d, a code a, a message b and a cause c, with static factories
 * that fix the kind.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class bn {
    public final int d;
    public final int a;
    public final String b;
    public final Throwable c;

    public bn(
            int d,
            int a,
            String b,
            String reason,
            Throwable c) {
        this.d = d;
        this.a = a;
        this.b = b;
        this.c = c;
    }

    /**
     * Kind 4 carries only the code, e.g. b(7, s) gives a() equal to 7 and a null message.
     */
    public static bn b(int code, String str) {
        return new bn(4, code, null, null, null);
    }

    /**
     * The code is -1 and the message is copied from the throwable.
     */
    public static bn f(int kind, Throwable throwable) {
        return new bn(
                kind, -1, throwable.getMessage(), null, throwable);
    }

    public static bn g(int code) {
        return new bn(2, -1, null, null, null);
    }

    public static bn h(int code, String str) {
        return new bn(
                3, -1, str, null, null);
    }

    public final int a() {
        return a;
    }

    public final String c() {
        return b;
    }

    public final Throwable d() {
        return c;
    }

    public final int e() {
        return d;
    }
}
