/*
 * Runs a D9 task against a linked W9 and aa pair and returns the aa as a c8.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public abstract class ba {

    public static c8 a(D9 task) {
        W9 completer = new W9();
        aa future = new aa(completer);
        completer.b = future;
        completer.a = task.getClass();
        try {
            // Keeps the Jd handler below valid for the compiler.
            if (false) {
                throw (Jd) null;
            }
            // A Jd thrown by the task is handed to future.b; any other throwable propagates to the
            // caller.
            completer.a = task.a(completer);
        } catch (Jd e) {
            future.b(e);
        }
        return future;
    }
}
