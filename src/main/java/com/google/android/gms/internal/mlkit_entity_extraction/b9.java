/*
 * Holds immutable logging options: a library name, an enable flag and an event type, exposed
 * through the e9 accessors b(), c() and a(). Equality and hashing cover all three values.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class b9 extends e9 {
  public final String a;
  public final boolean b;
  public final int c;

  public b9(String name, boolean enableFirelog, int firelogEventType, a9 unused) {
    this.a = name;
    this.b = enableFirelog;
    this.c = firelogEventType;
  }

  @Override
  public final int a() {
    return this.c;
  }

  @Override
  public final String b() {
    return this.a;
  }

  @Override
  public final boolean c() {
    return this.b;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Any e9 with the same three accessor values counts as equal, not only another b9.
    if (obj instanceof e9) {
      e9 other = (e9) obj;
      if (this.a.equals(other.b()) && this.b == other.c() && this.c == other.a()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The flag hashes as 1231 for true and 1237 for false, matching Boolean.hashCode.
    return ((((this.a.hashCode() ^ 1000003) * 1000003) ^ (true != this.b ? 1237 : 1231)) * 1000003) ^ this.c;
  }

  @Override
  public final String toString() {
    return "MLKitLoggingOptions{libraryName=" + this.a + ", enableFirelog=" + this.b + ", firelogEventType=" + this.c + "}";
  }
}
