/*
 * Checks the premium screen and how a completed purchase changes home and the splash, using
 * BillingClient's test controls. When the store sells nothing, tapping buy shows a toast. When
 * "ads_purchased" is marked as bought, the premium card and the native ad frame are hidden, and
 * the splash shows no wait dialog.
 */
package com.alvolor.all.languages.image.voice.text.translator

import android.view.View
import android.widget.LinearLayout
import com.alvolor.all.languages.image.voice.text.translator.views.activityes.MainActivity
import com.alvolor.all.languages.image.voice.text.translator.views.activityes.PremiumActivity
import com.android.billingclient.api.BillingClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PremiumTest {
    /**
     * The purchase state is reset after each test so a mark made in one test does not carry into
     * the next.
     */
    @After
    fun noPurchase() = BillingClient.resetForTest()

    @Test
    fun theStoreSellsNothingSoBuyingSaysItIsUnavailable() {
        // "PRO" on home opens the premium screen.
        val app = AppDriver().launch().tap("English").tap("Continue").tap("PRO")
        assertTrue(app.current is PremiumActivity)
        assertTrue("Buy once" in app.texts())

        // The tap leaves the user on the premium screen with a toast.
        app.tap("Remove ads")
        assertEquals("The purchase isn't available right now", ShadowToast.getTextOfLatestToast())
        assertTrue(app.current is PremiumActivity)
    }

    @Test
    fun aBoughtProductRemovesTheAdsFromHomeAndTheSplash() {
        // This is marked before launch, so the purchase check already sees it at startup.
        BillingClient.markPurchasedForTest("ads_purchased")
        val app = AppDriver().launch().tap("English").tap("Continue")
        assertEquals(View.GONE, app.find<View>(R.id.premiuemCv).visibility)
        assertEquals(View.GONE, app.find<LinearLayout>(R.id.nativeAdFrame).visibility)

        // The splash shows its "please wait" dialog only before an ad.
        val dialogs = ShadowDialog.getShownDialogs().size
        val again = AppDriver().launch()
        assertTrue(again.current is MainActivity)
        // An unchanged count means the second launch reached home without the wait dialog.
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
        assertEquals(View.GONE, again.find<LinearLayout>(R.id.nativeAdFrame).visibility)
    }
}
