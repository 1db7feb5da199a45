// Stand-in for Firebase crash-report collection in this build: nothing is sent anywhere; it only
// remembers whether collection is enabled and logs it locally.
package reporting;

import android.util.Log;

public final class Reporter {

    private static final String TAG = "Reporter";
    private static final Reporter INSTANCE = new Reporter();

    private volatile boolean enabled;

    private Reporter() {}

    public static Reporter getInstance() {
        return INSTANCE;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        Log.i(TAG, "stand-in: crash-report collection " + (enabled ? "enabled" : "disabled") + " (local only)");
    }
}
