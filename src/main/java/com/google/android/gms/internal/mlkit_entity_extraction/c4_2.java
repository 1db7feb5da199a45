/*
 * Implements a multimap over map t from each key to a collection of values, with u counting the
 * values across all keys. Subclasses choose the collection type through e() and wrap per-key views
 * through f(); list views come from h, and b4_2 views adjust u through the static helpers g and j
 * so the count stays right when edited through a view.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;
import java.util.Set;

public abstract class c4_2 extends e4_2 implements Serializable {

    public final transient Map t;

    public transient int u;

    public c4_2(Map t) {
        l3_2.e(t.isEmpty());
        this.t = t;
    }

    public static int g(c4_2 multimap) {
        return multimap.u;
    }

    public static Map i(c4_2 multimap) {
        return multimap.t;
    }

    public static void j(c4_2 multimap, int size) {
        multimap.u = size;
    }

    public static void m(c4_2 multimap, Object key) {
        Collection collection;
        try {
            // Keys that the map rejects with ClassCastException or NullPointerException are
            // treated as absent.
            collection = (Collection) multimap.t.remove(key);
        } catch (ClassCastException | NullPointerException e) {
            collection = null;
        }
        if (collection != null) {
            int size = collection.size();
            // The removed collection is cleared, not just dropped, so any view still holding it
            // sees it empty.
            collection.clear();
            multimap.u -= size;
        }
    }

    @Override
    public final boolean a(Object key, Object value) {
        Collection collection = (Collection) this.t.get(key);
        if (collection == null) {
            // A new key enters t only after its first value is added, so a never stores an empty
            // collection.
            Collection created = e();
            if (created.add(value)) {
                this.u++;
                this.t.put(key, created);
                return true;
            }
            throw new AssertionError("New Collection violated the Collection spec");
        } else if (collection.add(value)) {
            this.u++;
            return true;
        } else {
            // A refused value, such as a duplicate in a set, leaves u unchanged.
            return false;
        }
    }

    @Override
    public final Collection b(Object key) {
        Collection collection = (Collection) this.t.get(key);
        // An absent key gets a fresh collection that is not put into t; f wraps it for the caller.
        if (collection == null) {
            collection = e();
        }
        return f(key, collection);
    }

    public abstract Collection e();

    public abstract Collection f(Object key, Collection collection);

    public final List h(Object key, List list, Z3_2 ancestor) {
        if (list instanceof RandomAccess) {
            return new W3_2(this, key, list, ancestor);
        }
        return new b4_2(this, key, list, ancestor);
    }

    @Override
    public final Map c() {
        return new T3_2(this, this.t);
    }

    @Override
    public final Set d() {
        return new V3_2(this, this.t);
    }

    public final void n() {
        for (Collection collection : (Collection<Collection>) this.t.values()) {
            collection.clear();
        }
        this.t.clear();
        this.u = 0;
    }
}
