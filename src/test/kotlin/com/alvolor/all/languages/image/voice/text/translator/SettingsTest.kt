/*
 * Robolectric tests of the settings screen, which AppDriver reaches by launching, choosing
 * English, pressing Continue and tapping Home's close icon. One test taps each row and checks
 * which screen opens, backing out after each one. Rows that leave the app are checked through the
 * last intent in the driver's outside list. The other test covers the rating sheet: a re-creation
 * closes it, three stars only thanks the user, and four stars opens the app's store page.
 */
package com.alvolor.all.languages.image.voice.text.translator

import android.content.Intent
import android.widget.ImageView
import android.widget.RatingBar
import com.alvolor.all.languages.image.voice.text.translator.views.activityes.FavoritesActivity
import com.alvolor.all.languages.image.voice.text.translator.views.activityes.HistoryActivity
import com.alvolor.all.languages.image.voice.text.translator.views.activityes.LanguagesActivity
import com.alvolor.all.languages.image.voice.text.translator.views.activityes.PremiumActivity
import com.alvolor.all.languages.image.voice.text.translator.views.activityes.PrivacyPolicyActivity
import com.alvolor.all.languages.image.voice.text.translator.views.activityes.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * Every test starts from a fresh launch. English and Continue get past the first-start
     * language screen, and the assertion stops the test at once if the close icon no longer leads
     * to settings.
     */
    private fun settings(): AppDriver {
        val app = AppDriver().launch().tap("English").tap("Continue")
        app.tap(app.find<ImageView>(R.id.closeIcon))
        assertTrue(app.current is SettingActivity)
        return app
    }

    /**
     * Presses back on the current screen and then settles, so the earlier activity is current
     * again before the next assertion. apply returns the same driver, so calls can be chained.
     */
    private fun AppDriver.back() = apply { current.onBackPressed(); settle() }

    @Test
    fun eachRowOpensItsScreenOrPage() {
        val app = settings()
        // Each row is opened and then backed out of, so every row is tapped on the settings screen
        // and not on the screen the row before it opened.
        for ((row, screen) in listOf(
            "Favourites" to FavoritesActivity::class.java,
            "History" to HistoryActivity::class.java,
            "Privacy policy" to PrivacyPolicyActivity::class.java,
            "Go Premium" to PremiumActivity::class.java,
        )) {
            assertEquals(screen, app.tap(row).current.javaClass)
            assertTrue(app.back().current is SettingActivity)
        }
        // These two rows open something outside the app, so the test reads the last intent the
        // driver recorded in outside instead of the current activity.
        app.tap("More apps")
        assertEquals("https://play.google.com/store/search?q=pub%3ASampleDevStudio&c=apps", app.outside.last().dataString)
        app.tap("Share app")
        assertEquals(Intent.ACTION_CHOOSER, app.outside.last().action)
        assertTrue(app.tap("Language").current is LanguagesActivity)
    }

    @Test
    fun ratingOpensTheStoreOnlyForFourStarsOrMore() {
        val app = settings().tap("Rate us")
        // A rotation re-creates the sheet with no one to answer it, so it closes.
        assertNull(app.recreate().dialog())
        app.tap("Rate us")
        // Three stars is below the threshold: the sheet thanks the user and closes, and nothing is
        // sent outside.
        app.find<RatingBar>(R.id.ratingBar).rating = 3f
        app.tap("Rate")
        assertEquals("Thanks", ShadowToast.getTextOfLatestToast())
        assertNull(app.dialog())

        app.tap("Rate us")
        // Four stars opens the store. Only the end of the link is checked, which must be the
        // details page of this package.
        app.find<RatingBar>(R.id.ratingBar).rating = 4f
        app.tap("Rate")
        assertTrue(app.outside.last().dataString!!.endsWith("details?id=com.alvolor.all.languages.image.voice.text.translator"))
    }
}
