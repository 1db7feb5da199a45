/*
 * Holds at most one loaded native ad plus a load gate, and fills a screen's ad frame from that
 * slot. show registers a listener and calls populateAd. populateAd either renders the held ad and
 * empties the slot, or falls through to requestNativeAd, which checks ad settings, connectivity
 * and consent before fetchNativeAd starts a load on an IO coroutine. A successful load stores the
 * ad on the UI thread and fires onAdLoaded, which populates again. A failure goes through
 * resetNativeAdOnUi, which empties the slot, reopens the gate and fires onAdUnavailable.
 * preloadNativeAd fills the same slot ahead of time without notifying the listener.
 */
package ads

import android.app.Activity
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import app.billing.AdListener
import app.billing.ConsentManager
import app.resources.ResIdBlockE
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.AdRequest
import prefs.PrefHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import utils.AdConfig
import utils.InternetChecker
import utils.AdLoader as LogSettings
import utils.NativeAdPopulator
import utils.ViewUtils

class NativeAdHelper(
    private var internetController: InternetChecker,
    private var myPref: PrefHelper,
    private val mConsent: ConsentManager
) {
    /**
     * The single ad slot. populateAd sets it back to null after rendering, so each loaded ad is
     * shown once.
     */
    private var nativeAd: NativeAd? = null
    /**
     * Load gate. fetchNativeAd clears it when a load starts; load success, preload success or
     * reset set it again. While it is false, fetchNativeAd and preloadNativeAd return early.
     */
    private var canLoad: Boolean = true
    /**
     * Holds the key passed last to requestNativeAd, populateAd or preloadNativeAd. getKeyResId
     * reads it, so the ad unit a load uses depends on the most recent call.
     */
    private var adKey: String = ""
    private var adListener: app.billing.AdListener? = null

    /**
     * Any key not listed gives -1, which fetchNativeAd and preloadNativeAd take as no ad unit and
     * return.
     */
    fun getKeyResId(): Int {
        return when (adKey) {
            "MAIN_NATIVE_KEY" -> ResIdBlockE.mainNativeAdUnitId
            "COMMON_NATIVE_KEY" -> ResIdBlockE.commonNativeAdUnitId
            "LANGUAGE_NATIVE_KEY" -> ResIdBlockE.languageNativeAdUnitId
            else -> -1
        }
    }

    /**
     * Takes the first underscore segment in lower case; for example "MAIN_NATIVE_KEY" gives
     * "main". It is used as the prefix of debug log lines.
     */
    fun getAdLogTag(): String =
        try { adKey.split("_").first().lowercase() } catch (_: Exception) { "" }


    /**
     * Writes on the UI thread, where the load callbacks also write nativeAd and canLoad. It then
     * tells the listener no ad is coming, which makes show hide the frame.
     */
    fun resetNativeAdOnUi(activity: Activity) {
        activity.runOnUiThread {
            this.nativeAd = null
            this.canLoad = true
            adListener?.onAdUnavailable()
        }
    }

    fun requestNativeAd(
        activity: Activity,
        isAdEnabled: Boolean,
        adKey: String
    ) {
        // Each of these conditions reports unavailability instead of loading, so a screen using
        // show hides its frame.
        if (!isAdEnabled || myPref.isAdFree() || !internetController.isConnected() || mConsent.canRequestAds().not()) {
            adListener?.onAdUnavailable()
            return
        }
        // A held ad is kept rather than replaced, and the key only changes when a new load is
        // about to start.
        if (nativeAd == null) {
            this.adKey = adKey
            fetchNativeAd(activity)
        }
    }

    fun fetchNativeAd(activity: Activity) {
        val resId = getKeyResId()
        // canLoad is cleared before the coroutine launches, so a second call made before the load
        // ends finds the gate closed.
        if (resId == -1 || !canLoad) return
        canLoad = false
        if (LogSettings.isDebug()) {
            ViewUtils.log(activity, "${getAdLogTag()} native ad calling")
        }
        // The handler sends uncaught coroutine failures to resetNativeAdOnUi, so the gate also
        // reopens for exceptions that the catch blocks below do not cover.
        CoroutineScope(Dispatchers.IO + NativeAdErrorHandler(this, activity)).launch {
            loadNativeAdWithId(activity, resId)
        }
    }

    fun populateAd(
        context: Activity,
        isAdEnabled: Boolean,
        adFrame: LinearLayout,
        type: NativeAdStyle,
        key: String,
        populateCallback: (NativeAd) -> Unit
    ) {
        this.adKey = key
        // Without a held ad this call only starts a load. Rendering happens later, when onAdLoaded
        // calls populateAd again.
        if (!isAdEnabled || myPref.isAdFree() || nativeAd == null) {
            requestNativeAd(context, isAdEnabled, this.adKey)
            return
        }

        try {
            nativeAd?.let { loadedAd ->
                NativeAdPopulator.populate(
                    context,
                    adFrame,
                    loadedAd,
                    type,
                    key
                )
                // The slot is emptied only after populate and the callback return. If populate
                // throws, the exception is swallowed and the ad stays in the slot.
                populateCallback(loadedAd)
                nativeAd = null
            }
        } catch (_: Exception) {}
    }

    fun preloadNativeAd(context: Activity, key: String) {
        this.adKey = key
        // Unlike requestNativeAd, this does not notify the listener when it skips. It also leaves
        // canLoad open, so fetchNativeAd can still start a load alongside it.
        if (nativeAd != null || !canLoad || myPref.isAdFree() || !internetController.isConnected() || mConsent.canRequestAds().not()) return
        val id = getKeyResId()
        if (id == -1) return
        if (LogSettings.isDebug()) {
            ViewUtils.log(context, "${getAdLogTag()} preloading native ad")
        }
        val builder = AdLoader.Builder(context, context.getString(id))
        builder.forNativeAd { ad ->
            context.runOnUiThread {
                if (LogSettings.isDebug()) {
                    ViewUtils.log(context, "${getAdLogTag()} native ad preloaded")
                }
                // The ad is stored without firing onAdLoaded, so the next populateAd call picks it
                // up.
                nativeAd = ad
                canLoad = true
            }
        }
        builder.withNativeAdOptions(
            NativeAdOptions.Builder()
                .setVideoOptions(VideoOptions.Builder().setStartMuted(true).build())
                .build()
        )
        // No failure listener is attached here, so a failed preload leaves the slot and the gate
        // unchanged.
        builder.build().loadAd(AdRequest.Builder().build())
    }

    /**
     * Runs on the IO coroutine launched by fetchNativeAd. loadAd only starts the request, and the
     * callbacks below deliver the result.
     */
    fun loadNativeAdWithId(activity: Activity, id: Int) {
        try {
            val builder = AdLoader.Builder(activity, activity.getString(id))
            builder.forNativeAd { ad ->
                activity.runOnUiThread {
                    this@NativeAdHelper.canLoad = true
                    if (LogSettings.isDebug()) {
                        ViewUtils.log(activity, "${getAdLogTag()} native ad loaded")
                    }
                    this@NativeAdHelper.nativeAd = ad
                    // The listener fires on the UI thread after the slot is filled, so the
                    // populateAd it triggers finds the ad.
                    adListener?.onAdLoaded()
                }
            }
            builder.withAdListener(object : com.google.android.gms.ads.AdListener() {
                override fun onAdFailedToLoad(error: com.google.android.gms.ads.LoadAdError) {
                    // A reported load failure takes the same reset path as a thrown error, which
                    // reopens the gate and hides the frame.
                    resetNativeAdOnUi(activity)
                }
            })
            builder.withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setVideoOptions(VideoOptions.Builder().setStartMuted(true).build())
                    .build()
            )
            val adLoader = builder.build()
            adLoader.loadAd(AdRequest.Builder().build())
        } catch (_: Exception) {
            resetNativeAdOnUi(activity)
        } catch (_: OutOfMemoryError) {
            resetNativeAdOnUi(activity)
        } catch (_: NoClassDefFoundError) {
            resetNativeAdOnUi(activity)
        } catch (_: NoSuchMethodError) {
            resetNativeAdOnUi(activity)
        }
    }

    /**
     * Fills the screen's ad frame with a native ad while the screen lives: at once when one is
     * loaded, otherwise as soon as the requested one arrives; the frame is hidden when none comes.
     * forceAdOnOff shows the frame while the ad loads; otherwise the screen keeps it as it set it.
     */
    fun show(
        lifecycle: Lifecycle,
        activity: Activity,
        adFrame: LinearLayout,
        forceAdOnOff: Boolean,
        screenName: String,
        key: String,
        style: NativeAdStyle
    ) {
        if (forceAdOnOff) ViewUtils.show(adFrame)
        val isAdEnabled = AdConfig.isNativeAdEnabled()
        val onShown: (NativeAd) -> Unit = { LogSettings.log("$screenName native ad shown", "AdsTrack") }
        setAdListener(object : AdListener {
            override fun onAdLoaded() {
                // Loading can finish after the screen has been destroyed. Populating only at
                // CREATED or later keeps the ad off a dead screen's views.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                    populateAd(activity, isAdEnabled, adFrame, style, key, onShown)
                }
            }

            override fun onAdUnavailable() {
                ViewUtils.hide(adFrame)
            }

            override fun onRemoved() {}
        })
        // This first attempt renders a held ad at once, or starts the load whose onAdLoaded above
        // populates the frame later.
        populateAd(activity, isAdEnabled, adFrame, style, key, onShown)
    }

    fun setAdListener(adListener: app.billing.AdListener?) {
        // Only one listener is kept. The previous one gets onRemoved, so the latest show call
        // receives the events.
        this.adListener?.onRemoved()
        this.adListener = adListener
    }
}
