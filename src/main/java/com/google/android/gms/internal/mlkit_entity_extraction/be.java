/*
 * Declares read-only accessors: six ints, eight booleans, one float and a g returning fe.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public interface be {
  int a();

  int b();

  int c();

  int d();

  int e();

  fe g();

  boolean i();

  boolean j();

  boolean l();

  boolean o();

  boolean p();

  boolean r();

  boolean s();

  boolean v();

  float zza();

  int zzb();
}
