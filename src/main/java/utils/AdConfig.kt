package utils

/**
 * Which ad placements are on, and the ad state shared by the whole app.
 */
object AdConfig {
    /**
     * In seconds.
     */
    private const val SPLASH_TIMEOUT_SECONDS = 10L

    /**
     * Plain fields of one object, so every screen shares this state, and it lasts only as long as
     * the process.
     */
    private var requestAllowed = false
    private var adShowing = false
    private var paused = false

    /**
     * All three placements are always on.
     */
    @JvmStatic fun isAppOpenEnabled(): Boolean = true
    @JvmStatic fun isSplashAdEnabled(): Boolean = true
    @JvmStatic fun isNativeAdEnabled(): Boolean = true

    /** How long the splash waits for its ad before going on. */
    @JvmStatic fun getSplashTimeoutSeconds(): Long = SPLASH_TIMEOUT_SECONDS

    /** Whether the user's consent lets the app request ads. */
    @JvmStatic fun canRequestAds(): Boolean = requestAllowed

    @JvmStatic fun setCanRequestAds(allowed: Boolean) {
        requestAllowed = allowed
    }

    /** A full-screen ad is on screen. */
    @JvmStatic fun isAdShowing(): Boolean = adShowing

    @JvmStatic fun setAdShowing(showing: Boolean) {
        adShowing = showing
    }

    /** The current screen is paused, so no full-screen ad should open over it. */
    @JvmStatic fun isPaused(): Boolean = paused

    @JvmStatic fun setPaused(isPaused: Boolean) {
        paused = isPaused
    }
}
