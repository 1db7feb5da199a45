/*
 * Loads and shows a full-screen interstitial and tells the caller when it may go on. showAd first
 * checks the switch, ad-free state, consent, connectivity and whether another ad is up. If all
 * pass, it shows a LoadingDialog, starts a timeout and loads the ad, and every exit meets in the
 * finish lambda. The AdConfig showing flag, which AppOpenManager also reads, is set while the
 * interstitial is on screen.
 */
package app.splash

import android.app.Activity
import android.os.Handler
import android.os.Looper
import app.billing.ConsentManager
import app.dialogs.LoadingDialog
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import helpers.AnalyticsLogger
import prefs.PrefHelper
import resources.StringIds
import utils.AdConfig
import utils.InternetChecker

/**
 * The interstitial shown before a screen opens or closes. The listener's onAdFinished runs once
 * on every path: after the ad is closed, or at once when no ad is wanted, or when none loads
 * within the timeout.
 */
class ExitDialogHelper(
    private val internetController: InternetChecker,
    private val prefHelper: PrefHelper,
    private val consentManager: ConsentManager,
    splashAdManager: SplashAdManager,
) {
    fun showAd(activity: Activity, isEnabled: Boolean, listener: SplashListener, screenName: String, timeout: Long) {
        if (!isEnabled || prefHelper.isAdFree() || !consentManager.canRequestAds() ||
            !internetController.isConnected() || AdConfig.isAdShowing()
        ) {
            listener.onAdFinished()
            return
        }
        AnalyticsLogger.logEvent(activity, "${screenName}_inter_request")
        val dialog = LoadingDialog(activity)
        dialog.show()
        // finished guards finish, so the listener runs once even when the timeout and a load
        // result both arrive. loaded stops the timeout from ending an ad that is already on
        // screen.
        var finished = false
        var loaded = false
        val finish = {
            if (!finished) {
                finished = true
                dialog.dismiss()
                listener.onAdFinished()
            }
        }
        // timeout is in seconds: 5 becomes a 5000 ms delay on the main thread.
        Handler(Looper.getMainLooper()).postDelayed({ if (!loaded) finish() }, timeout * 1000)
        InterstitialAd.load(activity, activity.getString(StringIds.splashInterAdUnitId), AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    // An ad that arrives after the timeout has fired is dropped unshown, since the
                    // caller has already moved on.
                    if (finished) return
                    loaded = true
                    dialog.dismiss()
                    ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdShowedFullScreenContent() = AdConfig.setAdShowing(true)

                        override fun onAdDismissedFullScreenContent() {
                            AdConfig.setAdShowing(false)
                            finish()
                        }

                        override fun onAdFailedToShowFullScreenContent(error: AdError) {
                            AdConfig.setAdShowing(false)
                            finish()
                        }
                    }
                    ad.show(activity)
                }

                // A failed load ends at once. The timeout that fires later finds finished set and
                // does nothing.
                override fun onAdFailedToLoad(error: LoadAdError) = finish()
            })
    }
}
