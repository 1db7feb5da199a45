/*
 * Abstract base with two node operations; its constructor discards the a7_2 argument.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.Set;

public abstract class b7_2 {

    public b7_2(a7_2 inspectorMap) {
    }

    public abstract void b(f7_2 node, Set visited, Set queue);

    public abstract int a(f7_2 node);
}
