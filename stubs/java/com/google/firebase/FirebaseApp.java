// Stand-in for the Firebase app start (FirebaseApp) in this build: there is no Firebase service, so it only
// remembers that it ran and logs it locally.
package com.google.firebase;

import android.content.Context;
import android.util.Log;

public final class FirebaseApp {

    private static final String TAG = "FirebaseApp";
    private static volatile boolean initialized;

    private FirebaseApp() {}

    /**
     * Returns nothing and ignores the context, unlike Firebase, which returns the app it starts.
     */
    public static void initializeApp(Context context) {
        initialized = true;
        Log.i(TAG, "stand-in: Firebase app start recorded (local only)");
    }
}
