package utils

import android.util.Log
import android.view.View

/**
 * Ad logging and the native-ad frame's placeholder state.
 */
object AdLoader {
    /** Ad debugging output (logs, toasts) is on. */
    @JvmStatic fun isDebug(): Boolean = Log.isLoggable("AdsTrack", Log.DEBUG)

    @JvmStatic
    fun log(message: String, tag: String) {
        Log.d(tag, message)
    }

    /** Shows the frame, holding its placeholder until an ad is put in it. */
    @JvmStatic
    fun loadNativeAd(frame: View) {
        // The frame keeps its space while the ad loads, until showNativeAd(frame, false) hides it.
        showNativeAd(frame, true)
    }

    /** Shows the frame while it holds an ad or its placeholder, and hides it otherwise. */
    @JvmStatic
    fun showNativeAd(frame: View, isAdPlaceHolder: Boolean) {
        // Hiding uses GONE, so the frame gives up its space.
        ViewUtils.setVisible(frame, isAdPlaceHolder)
    }
}
