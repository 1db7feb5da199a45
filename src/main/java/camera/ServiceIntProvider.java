/*
 * Returns the registered IntValueQuirk's value, or 0 when no such quirk was found at construction.
 */
package camera;

import quirks.IntValueQuirk;
import quirks.QuirkLookup;

public class ServiceIntProvider {
    public final IntValueQuirk delegate = (IntValueQuirk) QuirkLookup.get(IntValueQuirk.class);

    public int getValue() {
        return delegate == null ? 0 : delegate.getValue();
    }
}
