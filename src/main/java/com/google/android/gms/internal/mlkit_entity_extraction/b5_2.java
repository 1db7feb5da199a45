/*
 * Builds the entry set through subclass a() and the values view as an a5_2 on first request,
 * caching each in transient r or s so later calls return the same object.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Set;

public abstract class b5_2 extends AbstractMap {
  public transient Set r;
  public transient Collection s;

  @Override
  public final Set entrySet() {
    Set set = this.r;
    if (set != null) {
      return set;
    }
    Set created = a();
    this.r = created;
    return created;
  }

  public abstract Set a();

  @Override
  public final Collection values() {
    Collection collection = this.s;
    if (collection != null) {
      return collection;
    }
    Collection created = new a5_2(this);
    this.s = created;
    return created;
  }
}
