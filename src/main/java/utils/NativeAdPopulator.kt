package utils

import ads.NativeAdStyle
import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import app.databinding.NativeAdCardBinding
import app.databinding.NativeAdItemBinding
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Puts a loaded native ad into a screen's ad frame, in the layout of its style.
 */
object NativeAdPopulator {
    fun populate(activity: Activity, adFrame: LinearLayout, ad: NativeAd, style: NativeAdStyle, key: String) {
        val root: View
        if (style == NativeAdStyle.LARGE_BOTTOM_CTA) {
            val binding = NativeAdCardBinding.inflate(activity.layoutInflater, adFrame, false)
            binding.title.text = ad.headline
            binding.subtitle.text = ad.body
            binding.caption.text = ad.advertiser
            binding.action.text = ad.callToAction
            binding.adView.headlineView = binding.title
            binding.adView.bodyView = binding.subtitle
            binding.adView.callToActionView = binding.action
            binding.adView.mediaView = binding.media
            binding.adView.setNativeAd(ad)
            root = binding.root
        } else {
            val binding = NativeAdItemBinding.inflate(activity.layoutInflater, adFrame, false)
            binding.title.text = ad.headline
            binding.subtitle.text = ad.body
            binding.action.text = ad.callToAction
            binding.adView.headlineView = binding.title
            binding.adView.bodyView = binding.subtitle
            binding.adView.callToActionView = binding.action
            binding.adView.mediaView = binding.adMedia
            binding.adView.setNativeAd(ad)
            root = binding.root
        }
        AdLoader.log("$key populated", "AdsTrack")
        adFrame.removeAllViews()
        adFrame.addView(root)
        ViewUtils.show(adFrame)
    }
}
