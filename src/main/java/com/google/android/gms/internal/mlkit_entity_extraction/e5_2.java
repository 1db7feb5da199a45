/*
 * Collection whose zza returns a Set.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.Collection;
import java.util.Set;

public interface e5_2 extends Collection {
   Set zza();
}
