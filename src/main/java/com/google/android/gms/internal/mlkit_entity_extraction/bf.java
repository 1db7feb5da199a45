/*
 * Declares a final class with no members that implements pb.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class bf implements pb {}
