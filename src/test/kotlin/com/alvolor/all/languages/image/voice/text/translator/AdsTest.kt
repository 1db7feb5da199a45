/*
 * Robolectric tests of the app's ads. Native ads fill the frames on the language screen, on Home
 * and on the screens opened from Home. An interstitial holds each opening for at least a second of
 * the app's clock. A failed native load hides Home's frame, and a purchase removes both kinds of
 * ad. The @After step puts billing and ad fill back for the next test.
 */
package com.alvolor.all.languages.image.voice.text.translator

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import com.alvolor.all.languages.image.voice.text.translator.views.activityes.CameraTranslationActivity
import com.alvolor.all.languages.image.voice.text.translator.views.activityes.LanguagesActivity
import com.alvolor.all.languages.image.voice.text.translator.views.activityes.MainActivity
import com.alvolor.all.languages.image.voice.text.translator.views.activityes.PhrasesMainActivity
import com.alvolor.all.languages.image.voice.text.translator.views.activityes.TranslationMainActivity
import com.android.billingclient.api.BillingClient
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.nativead.NativeAdView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    @After
    fun noPurchase() {
        BillingClient.resetForTest()
        AdLoader.setNoFillForTest(false)
    }

    private fun showsNativeAd(app: AppDriver): Boolean {
        // A NativeAdView counts only if it and every view above it, up to the decor view, are
        // VISIBLE, because a hidden view ends the search down its branch.
        fun find(view: View): Boolean = view.visibility == View.VISIBLE &&
            (view is NativeAdView || (view is ViewGroup && (0 until view.childCount).any { find(view.getChildAt(it)) }))
        return find(app.current.window.decorView)
    }

    /** Opens a screen from Home and says how long (on the app's clock) that took. */
    private fun open(app: AppDriver, tap: AppDriver.() -> Unit): Long {
        // uptimeMillis is the clock Robolectric moves when settle runs delayed tasks, so the
        // difference measures scheduled delays, not real time.
        val before = SystemClock.uptimeMillis()
        app.tap()
        return SystemClock.uptimeMillis() - before
    }

    @Test
    fun nativeAdsFillTheFramesAndAnInterstitialRunsBeforeAScreenOpens() {
        val app = AppDriver().launch()
        assertTrue(app.current is LanguagesActivity && showsNativeAd(app))
        app.tap("English").tap("Continue")
        assertTrue(app.current is MainActivity && showsNativeAd(app))

        for ((tile, screen) in listOf("Phrases" to PhrasesMainActivity::class.java, "Camera Translation" to CameraTranslationActivity::class.java)) {
            // The stand-in interstitial stays up a second before it closes.
            assertTrue(open(app) { tap(tile) } >= 1000)
            assertEquals(screen, app.current.javaClass)
            assertTrue(showsNativeAd(app))
            // Finishing the opened screen and settling lets AppDriver pop it and resume Home for
            // the next tile.
            app.current.finish()
            app.settle()
        }
        assertTrue(open(app) { tap(find<View>(R.id.subtitleText)) } >= 1000)
        assertTrue(app.current is TranslationMainActivity && showsNativeAd(app))
    }

    @Test
    fun aFailedNativeLoadHidesTheFrameHomeShowedForIt() {
        val app = AppDriver().launch().tap("English")
        // No fill is switched on after the language tap but before Continue, so it is Home's
        // native load that fails.
        AdLoader.setNoFillForTest(true)
        app.tap("Continue")
        assertTrue(app.current is MainActivity)
        assertEquals(View.GONE, app.find<View>(R.id.nativeAdFrame).visibility)
    }

    @Test
    fun noAdsOnceTheyAreBought() {
        BillingClient.markPurchasedForTest("ads_purchased")
        val app = AppDriver().launch().tap("English").tap("Continue")
        assertTrue(!showsNativeAd(app))
        // Under a second means no interstitial delayed the opening of Phrases.
        assertTrue(open(app) { tap("Phrases") } < 1000)
        assertTrue(app.current is PhrasesMainActivity && !showsNativeAd(app))
    }
}
