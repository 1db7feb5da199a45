/*
 * Declares an empty abstract class with no members.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public abstract class c2_2 {}
