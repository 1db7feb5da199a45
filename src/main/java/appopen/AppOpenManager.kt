/*
 * Requests an app-open ad and shows it as soon as it arrives; a loaded ad is not kept for later.
 * The AdConfig flags it reads and writes are shared with the interstitial flow, and each flow
 * checks the showing flag before it starts.
 */
package appopen

import android.app.Application
import app.billing.ConsentManager
import com.alvolor.all.languages.image.voice.text.translator.base.MyAppClass
import com.alvolor.all.languages.image.voice.text.translator.views.activityes.SplashActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import prefs.PrefHelper
import resources.StringIds
import utils.AdConfig
import utils.InternetChecker

/**
 * The app-open ad: loaded once ads may be requested, and shown over the screen in front once it
 * has loaded, unless that is the splash, it is paused, or another full-screen ad is up.
 */
class AppOpenManager(
    private val internetController: InternetChecker,
    private val prefHelper: PrefHelper,
    private val consentManager: ConsentManager,
) {
    private var loading = false

    fun loadAd(app: Application) {
        // loading stops a second request while one is pending. Either callback clears it.
        if (loading || prefHelper.isAdFree() || !consentManager.canRequestAds() || !internetController.isConnected()) return
        loading = true
        AppOpenAd.load(app, app.getString(StringIds.appOpenAdUnitId), AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    loading = false
                    // The application must be MyAppClass or the cast throws. Its currentActivity
                    // is where the ad is shown.
                    val activity = (app as MyAppClass).currentActivity
                    // In these cases the loaded ad is dropped, so showing one later needs another
                    // loadAd.
                    if (activity == null || activity is SplashActivity || AdConfig.isAdShowing() || AdConfig.isPaused()) return
                    ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdShowedFullScreenContent() = AdConfig.setAdShowing(true)

                        override fun onAdDismissedFullScreenContent() = AdConfig.setAdShowing(false)
                    }
                    ad.show(activity)
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    loading = false
                }
            })
    }
}
