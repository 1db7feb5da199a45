// Stand-in for the Firebase app start in this build: there is no Firebase service, so it only
// remembers that it ran and logs it locally.
package startup;

import android.content.Context;
import android.util.Log;

public final class AppInitializer {

    private static final String TAG = "AppInitializer";
    private static volatile boolean initialized;

    private AppInitializer() {}

    public static void initialize(Context context) {
        initialized = true;
        Log.i(TAG, "stand-in: Firebase app start recorded (local only)");
    }
}
