package app.splash;

/**
 * Callback interface for splash ad lifecycle events.
 */
public interface SplashListener {

    /** Called when a splash interstitial ad has loaded successfully. */
    default void onAdLoaded() { }

    /** Called right before the splash interstitial ad is shown. */
    default void onAdClosed() { }

    /** Called when the splash screen flow is complete and the app should navigate forward. */
    void onAdFinished();

    // No-op helpers for the first two callbacks.
    abstract class ListenerHelper {
        /**
         * These helpers do nothing with the listener they are given, so calling them never fires
         * onAdLoaded or onAdClosed.
         */
        public static void notifyLoaded(SplashListener l) { }
        public static void notifyClosed(SplashListener l) { }
    }
}
