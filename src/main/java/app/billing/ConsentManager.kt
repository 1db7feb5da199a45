package app.billing

import android.app.Activity
import android.content.Context
import utils.AdConfig

/**
 * The user's consent to ads. There is no consent form service in this build (a stand-in): asking
 * for consent counts as consent given, and the answer is kept for the app in AdConfig.
 */
class ConsentManager(context: Context) {

    /**
     * Grants consent at once and runs onDone on the calling thread, before this method returns.
     */
    fun gatherConsent(activity: Activity, onDone: Runnable) {
        AdConfig.setCanRequestAds(true)
        onDone.run()
    }

    fun canRequestAds(): Boolean = AdConfig.canRequestAds()
}
