/*
 * Fills a screen's ad frame with a loaded native ad. populate picks one of two layouts by style
 * and places it in the frame, and fill binds the headline, body, call-to-action and media views to
 * the ad, in the same way for both layouts.
 */
package utils

import ads.NativeAdStyle
import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.databinding.NativeAdCardBinding
import app.databinding.NativeAdItemBinding
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Puts a loaded native ad into a screen's ad frame, in the layout of its style.
 */
object NativeAdPopulator {
    fun populate(activity: Activity, adFrame: LinearLayout, ad: NativeAd, style: NativeAdStyle, key: String) {
        // Only LARGE_BOTTOM_CTA gets the card layout, which also shows the advertiser; every other
        // style gets the item layout.
        val root: View = if (style == NativeAdStyle.LARGE_BOTTOM_CTA) {
            NativeAdCardBinding.inflate(activity.layoutInflater, adFrame, false).run {
                caption.text = ad.advertiser
                fill(adView, title, subtitle, action, media, ad)
                getRoot()
            }
        } else {
            NativeAdItemBinding.inflate(activity.layoutInflater, adFrame, false).run {
                fill(adView, title, subtitle, action, adMedia, ad)
                getRoot()
            }
        }
        AdLoader.log("$key populated", "AdsTrack")
        // The layout was inflated unattached, so it is added here only after the frame is cleared,
        // and each fill leaves a single ad in the frame.
        adFrame.removeAllViews()
        adFrame.addView(root)
        ViewUtils.show(adFrame)
    }

    private fun fill(adView: NativeAdView, title: TextView, body: TextView, action: Button, media: MediaView, ad: NativeAd) {
        title.text = ad.headline
        body.text = ad.body
        action.text = ad.callToAction
        // The asset views are registered before setNativeAd, so the ad view knows them when it
        // receives the ad.
        adView.headlineView = title
        adView.bodyView = body
        adView.callToActionView = action
        adView.mediaView = media
        adView.setNativeAd(ad)
    }
}
