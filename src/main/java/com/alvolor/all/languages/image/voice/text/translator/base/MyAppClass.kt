/*
 * Application class that tracks the foreground activity, gates ads and starts SDKs on demand. The
 * lifecycle callbacks registered in onCreate keep currentActivity and the AdConfig paused flag in
 * step with activity state, and each start or resume recomputes whether ads are allowed.
 * requestAds, initFirebase and tryShowAppOpen are public and not called here. initFirebase and
 * tryShowAppOpen each use a private flag so their work runs at most once per process. requestAds
 * stays open until the ads SDK reports completion.
 */
package com.alvolor.all.languages.image.voice.text.translator.base

import utils.AdConfig
import utils.AdLoader
import helpers.AnalyticsLogger
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import appopen.AppOpenManager
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.MobileAds
import com.google.firebase.messaging.FirebaseMessaging
import com.alvolor.all.languages.image.voice.text.translator.views.activityes.SplashActivity
import androidx.multidex.MultiDex
import di.BaseApplication
import app.history.HistoryDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import prefs.PrefHelper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.FirebaseApp
import androidx.appcompat.app.AppCompatDelegate

class MyAppClass : BaseApplication(), Application.ActivityLifecycleCallbacks {

    companion object {
        /**
         * Set to the application in onCreate; null before that runs.
         */
        var appContext: Context? = null
    }

    /**
     * Not assigned in this class, yet onCreate calls open() on it right after super.onCreate(), so
     * it must be set by then or the access throws.
     */
    lateinit var mHistoryDatabase: HistoryDatabase
    lateinit var mySharedPreference: PrefHelper
    lateinit var mAppOpenManager: AppOpenManager

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    /**
     * Turns true only inside the initialize callback, so calls made before that callback fires
     * still pass the guard.
     */
    private var canRequestAds: Boolean = false

    fun requestAds(canRequest: Boolean) {
        if(!canRequestAds && canRequest) {
            AdLoader.log("can req is true", "AdsTrack")
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    MobileAds.initialize(applicationContext) {
                        AdLoader.log("mob ad initialize", "AdsTrack")
                        canRequestAds = true
                    }
                } catch (e: Exception) { }
            }
        }
    }

    private var firebaseInitDone = false
    fun initFirebase() {
        if(!firebaseInitDone) {
            // Set before launching, so a second call returns at once even while the first launch
            // is still running.
            firebaseInitDone = true
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    FirebaseMessaging.getInstance().subscribeToTopic(packageName)

                    FirebaseApp.initializeApp(this@MyAppClass)
                    FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
                } catch (e: Exception) { }
            }
        }
    }

    /**
     * Never reset here, so loadAd runs at most once per process.
     */
    private var appOpenRequested = false

    fun tryShowAppOpen() {
        if(mySharedPreference.isAdFree()) {
            return
        }
        if(AdConfig.isAppOpenEnabled() && AdConfig.canRequestAds()) {
            if (!appOpenRequested) {
                appOpenRequested = true
                mAppOpenManager.loadAd(this)
            }
        }
    }

    /**
     * This is the last started or resumed activity; destroying that activity clears it.
     */
    var currentActivity: Activity? = null
        private set

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        AdConfig.setPaused(false)
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Identity check: destroying an older activity after a newer one has started must not
        // clear the newer reference.
        if (currentActivity === activity) {
            currentActivity = null
            AnalyticsLogger.setAdsAllowed(true)
        }
        AdConfig.setPaused(false)
    }

    override fun onActivityPaused(activity: Activity) {
        AdConfig.setPaused(true)
    }

    override fun onActivityResumed(activity: Activity) {
        AdConfig.setPaused(false)
        currentActivity = activity
        updateAdActivityState()
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) { }

    override fun onActivityStarted(activity: Activity) {
        AdConfig.setPaused(false)
        currentActivity = activity
        updateAdActivityState()
    }

    override fun onActivityStopped(activity: Activity) { }

    /**
     * A null current activity counts as allowed, since null is neither type; for example, ads are
     * disallowed while SplashActivity is current and allowed again once another activity starts or
     * resumes.
     */
    fun updateAdActivityState() {
        AnalyticsLogger.setAdsAllowed(
            currentActivity !is AdActivity &&
                    currentActivity !is SplashActivity
        )
    }

    override fun onCreate() {
        try {
            // Light mode is fixed before super.onCreate runs.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        super.onCreate()

        mHistoryDatabase.open()

        appContext = this

        try {
            registerActivityLifecycleCallbacks(this)
        } catch (e: Exception) { }

        // Background startup work; currently nothing runs here.
        CoroutineScope(Dispatchers.IO).launch {
        }
    }
}
