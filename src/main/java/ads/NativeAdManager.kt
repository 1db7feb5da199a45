package ads

import android.app.Activity
import android.widget.LinearLayout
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
import utils.InternetChecker
import utils.LogSettings
import utils.NativeAdPopulator
import utils.ViewUtils
import P6.l_2

class NativeAdManager(
    private var myPref: PrefHelper,
    private var internetController: InternetChecker,
    private val mConsent: ConsentManager
) {
    private var nativeAd: NativeAd? = null
    private var canLoad: Boolean = true
    private var adKey: String = ""
    private var adListener: app.billing.AdListener? = null

    fun getKeyResId(): Int {
        return when (adKey) {
            "MAIN_NATIVE_KEY" -> ResIdBlockE.mainNativeAdUnitId
            "COMMON_NATIVE_KEY" -> ResIdBlockE.commonNativeAdUnitId
            "LANGUAGE_NATIVE_KEY" -> ResIdBlockE.languageNativeAdUnitId
            else -> -1
        }
    }

    fun getAdLogTag(): String =
        try { adKey.split("_").first().lowercase() } catch (_: Exception) { "" }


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
        if (!isAdEnabled || myPref.isAdFree() || !internetController.isConnected() || mConsent.canRequestAds().not()) {
            adListener?.onAdUnavailable()
            return
        }
        if (nativeAd == null) {
            this.adKey = adKey
            fetchNativeAd(activity)
        }
    }

    fun fetchNativeAd(activity: Activity) {
        val resId = getKeyResId()
        if (resId == -1 || !canLoad) return
        canLoad = false
        if (LogSettings.isEnabled()) {
            ViewUtils.showLog(activity, "${getAdLogTag()} native ad calling")
        }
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
        populateCallback: l_2
    ) {
        this.adKey = key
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
                populateCallback.g(loadedAd)
                nativeAd = null
            }
        } catch (_: Exception) {}
    }

    fun preloadNativeAd(context: Activity, key: String) {
        this.adKey = key
        if (nativeAd != null || !canLoad || myPref.isAdFree() || !internetController.isConnected() || mConsent.canRequestAds().not()) return
        val id = getKeyResId()
        if (id == -1) return
        if (LogSettings.isEnabled()) {
            ViewUtils.showLog(context, "${getAdLogTag()} preloading native ad")
        }
        val builder = AdLoader.Builder(context, context.getString(id))
        builder.forNativeAd { ad ->
            context.runOnUiThread {
                if (LogSettings.isEnabled()) {
                    ViewUtils.showLog(context, "${getAdLogTag()} native ad preloaded")
                }
                nativeAd = ad
                canLoad = true
            }
        }
        builder.withNativeAdOptions(
            NativeAdOptions.Builder()
                .setVideoOptions(VideoOptions.Builder().setStartMuted(true).build())
                .build()
        )
        builder.build().loadAd(AdRequest.Builder().build())
    }

    fun loadNativeAdWithId(activity: Activity, id: Int) {
        try {
            val builder = AdLoader.Builder(activity, activity.getString(id))
            builder.forNativeAd { ad ->
                activity.runOnUiThread {
                    this@NativeAdManager.canLoad = true
                    if (LogSettings.isEnabled()) {
                        ViewUtils.showLog(activity, "${getAdLogTag()} native ad loaded")
                    }
                    this@NativeAdManager.nativeAd = ad
                    adListener?.onAdLoaded()
                }
            }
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

    fun setAdListener(adListener: app.billing.AdListener?) {
        this.adListener?.onRemoved()
        this.adListener = adListener
    }
}
