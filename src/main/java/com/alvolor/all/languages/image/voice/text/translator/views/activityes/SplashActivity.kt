/*
 * Splash screen that either moves straight on to the next screen or first gathers consent,
 * initializes the app and shows a splash ad. onCreate reads the languages preference and resets
 * the ad manager, then calls checkAndStart. From there, control goes either to a 2.5 second
 * delayed navigation or through initApp to showSplashAd. Boolean flags let each stage run at most
 * once. showLanguages chooses LanguagesActivity or MainActivity as the destination.
 */
package com.alvolor.all.languages.image.voice.text.translator.views.activityes

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.activity.enableEdgeToEdge
import app.billing.BillingManager
import com.alvolor.all.languages.image.voice.text.translator.base.MyAppClass
import app.databinding.CardItemBinding
import app.inject.InjectableSplashActivity
import ads.NativeAdHelper
import dagger.Lazy
import app.splash.SplashAdManager
import app.splash.SplashListener
import utils.AdLoader
import utils.DelayedRunner

class SplashActivity : InjectableSplashActivity() {
    /**
     * Set on the first checkAndStart call, so any later call does nothing.
     */
    @JvmField
    var navigated: Boolean = false
    /**
     * initApp can be reached twice, directly and through the consent callback, so this flag makes
     * the second call a no-op.
     */
    @JvmField
    var initStarted: Boolean = false
    @JvmField
    var adShown: Boolean = false
    /**
     * Replaced in onCreate by the stored preference before any navigation reads it.
     */
    @JvmField
    var showLanguages: Boolean = true

    lateinit var splashAd: Lazy<SplashAdManager>

    lateinit var productsPurchaseHelper: BillingManager

    @JvmField
    val logTag: String = "MainActivity"

    lateinit var binding: CardItemBinding

    fun checkAndStart() {
        if (!this.navigated) {
            this.navigated = true
            // Ad-free users and offline devices skip consent and ads entirely.
            if (prefHelper.isAdFree() || !internetController.isConnected()) {
                this.navigateDelayed()
                return
            }

            consentManager.gatherConsent(this,
                Runnable {
                    this@SplashActivity.postInitApp()
                }
            )
            // Ads may already be allowed before the consent callback arrives, so initialization
            // starts at once in that case.
            if (consentManager.canRequestAds()) {
                this.initApp()
            }
        }
    }

    fun postInitApp() {
        // Posts to the UI thread so that initApp and the ad start run there whatever thread
        // delivers the consent callback.
        this.runOnUiThread(
            Runnable {
                this@SplashActivity.runInitApp()
            }
        )
    }

    fun runInitApp() {
        this.initApp()
    }

    fun initApp() {
        if (this.initStarted) return

        this.initStarted = true
        val app = MyAppClass.appContext as MyAppClass
        AdLoader.log("my app class cal", "AdsTrack")
        app.initFirebase()
        app.requestAds(consentManager.canRequestAds())
        app.tryShowAppOpen()

        this.showSplashAd()
    }

    fun showSplashAd() {
        if (this.adShown) return

        this.adShown = true
        // Preloads the native ad only when the languages screen comes next.
        if (this.showLanguages) {
            val helper = nativeAdsImpl.get() as NativeAdHelper
            helper.preloadNativeAd(this, "LANGUAGE_NATIVE_KEY")
        }
        val manager = splashAd.get()
        manager.start(
            this,
            true,
            object : SplashListener {
                override fun onAdFinished() {
                    val handler = Handler(this@SplashActivity.mainLooper)
                    // The next screen opens 1000 ms after the splash ad finishes.
                    handler.postDelayed(
                        Runnable {
                            val nextScreen =
                                if (this@SplashActivity.showLanguages)
                                    LanguagesActivity::class.java
                                else
                                    MainActivity::class.java
                            this@SplashActivity.startActivity(
                                Intent(this@SplashActivity, nextScreen)
                            )
                            this@SplashActivity.finish()
                        },
                        1000L
                    )
                }
            }
        )
    }

    fun navigateDelayed() {
        val handler = Handler(mainLooper)
        handler.postDelayed(
            { this@SplashActivity.navigateToNext() },
            2500L
        )
    }

    fun navigateToNext() {
        val nextScreen =
            if (this.showLanguages) LanguagesActivity::class.java else MainActivity::class.java
        this.startActivity(Intent(this, nextScreen))
        this.finish()
    }

    override fun onCreate(bundle: Bundle?) {
        setActivityName("splash")
        super.onCreate(bundle)
        enableEdgeToEdge()
        binding = CardItemBinding.inflate(getLayoutInflater())
        setContentView(binding.getRoot())
        // Must be set before checkAndStart, because both navigation paths read it.
        showLanguages = prefHelper.shouldShowLanguages()
        val manager = splashAd.get()
        // Clears the manager's state before showSplashAd can call start on it.
        manager.resetState()
        this.checkAndStart()

        productsPurchaseHelper.startConnectionAsync()
        val handler = DelayedRunner()
        // empty callback
        handler.execute {
        }
    }
}
