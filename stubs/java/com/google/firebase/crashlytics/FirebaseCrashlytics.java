// Stand-in for Firebase crash-report collection (FirebaseCrashlytics) in this build: nothing is sent anywhere; it
// only remembers whether collection is enabled and logs it locally.
package com.google.firebase.crashlytics;

import android.util.Log;

public final class FirebaseCrashlytics {

    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private volatile boolean enabled;

    private FirebaseCrashlytics() {}

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    /**
     * Kept in memory only here; Crashlytics itself keeps this setting across app launches.
     */
    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        this.enabled = enabled;
        Log.i(TAG, "stand-in: crash-report collection " + (enabled ? "enabled" : "disabled") + " (local only)");
    }
}
