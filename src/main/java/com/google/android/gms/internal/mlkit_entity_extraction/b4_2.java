/*
 * Presents the values stored under one key of a c4_2 multimap as a List, keeping the multimap's
 * total count u in step. Most operations first call zzb() from Z3_2 before touching s, the backing
 * list; writes that change the size update u through c4_2.g and c4_2.j and then call a Z3_2 hook,
 * c() after growth from empty or g() after a removal.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

public class b4_2 extends Z3_2 implements List {
  public final c4_2 w;

  public b4_2(c4_2 multimap, Object key, List delegate, Z3_2 ancestor) {
    super(multimap, key, delegate, ancestor);
    this.w = multimap;
  }

  @Override
  public final void add(int i, Object obj) {
    zzb();
    boolean isEmpty = s.isEmpty();
    ((List) s).add(i, obj);
    c4_2.j(w, c4_2.g(this.w) + 1);
    // c() runs only on the change from no elements to one, not on later additions.
    if (isEmpty) {
      c();
    }
  }

  @Override
  public final boolean addAll(int i, Collection collection) {
    if (collection.isEmpty()) {
      return false;
    }
    int size = size();
    boolean addAll = ((List) s).addAll(i, collection);
    if (addAll) {
      int newSize = s.size();
      // The count grows by the real increase, e.g. a list going from 2 to 5 elements adds 3 to u.
      c4_2.j(w, c4_2.g(this.w) + (newSize - size));
      if (size == 0) {
        c();
      }
    }
    return addAll;
  }

  @Override
  public final Object get(int i) {
    zzb();
    return ((List) this.s).get(i);
  }

  @Override
  public final int indexOf(Object obj) {
    zzb();
    return ((List) this.s).indexOf(obj);
  }

  @Override
  public final int lastIndexOf(Object obj) {
    zzb();
    return ((List) this.s).lastIndexOf(obj);
  }

  @Override
  public final ListIterator listIterator() {
    zzb();
    return new a4_2(this);
  }

  @Override
  public final Object remove(int i) {
    zzb();
    Object removed = ((List) this.s).remove(i);
    c4_2.j(this.w, c4_2.g(this.w) - 1);
    g();
    return removed;
  }

  @Override
  public final Object set(int i, Object obj) {
    zzb();
    return ((List) s).set(i, obj);
  }

  @Override
  public final List subList(int fromIndex, int toIndex) {
    zzb();
    List subList = ((List) s).subList(fromIndex, toIndex);
    Z3_2 ancestor = this.t;
    // Nested sublists keep the outermost list as ancestor rather than chaining through one
    // another.
    if (ancestor == null) {
      ancestor = this;
    }
    return w.h(r, subList, ancestor);
  }

  @Override
  public final ListIterator listIterator(int i) {
    zzb();
    return new a4_2(this, i);
  }
}
