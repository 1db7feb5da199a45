/*
 * Drives the home screen under Robolectric through AppDriver, covering the language sheet, the
 * swap button, the four tiles and the exit dialog. Every test starts from home(), which passes the
 * first screen by picking English and tapping Continue. The from and to labels are read from fixed
 * positions in the screen's text list. Toasts are read through ShadowToast, and back presses are
 * followed by settle() so the next screen is in place before any assertion.
 */
package com.alvolor.all.languages.image.voice.text.translator

import android.widget.ImageView
import com.alvolor.all.languages.image.voice.text.translator.views.activityes.CameraTranslationActivity
import com.alvolor.all.languages.image.voice.text.translator.views.activityes.ConversationActivity
import com.alvolor.all.languages.image.voice.text.translator.views.activityes.DictionaryActivity
import com.alvolor.all.languages.image.voice.text.translator.views.activityes.MainActivity
import com.alvolor.all.languages.image.voice.text.translator.views.activityes.PhrasesMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * Asserting MainActivity here makes a test fail at once if the first-run screens no longer
     * lead home.
     */
    private fun home() = AppDriver().launch().tap("English").tap("Continue").also { assertTrue(it.current is MainActivity) }

    /**
     * The third and fourth on-screen texts are taken as the from and to labels; the end index 4 is
     * exclusive, so exactly two are returned, and a screen with fewer than four texts throws.
     */
    private fun labels(app: AppDriver) = app.screenTexts().let { it.subList(2, 4) }

    @Test
    fun languageSheetSearchesSetsTheLabelAndRefusesTheOtherSide() {
        val app = home()
        // Before anything is picked, the labels hold the defaults.
        assertEquals(listOf("Afrikaans", "Spanish"), labels(app))

        app.tap("Afrikaans").type("ENG")
        // "ENG" matches both "Bengali" and "English", so the search ignores case and matches
        // anywhere in the name; drop(3) skips the sheet's own first three texts.
        assertEquals(listOf("Bengali(Bengali)", "English(English)"), app.texts().drop(3))
        app.tap("English(English)")
        assertEquals(listOf("English", "Spanish"), labels(app))

        app.tap("Spanish").type("SPÁN")
        // "SPÁN" still finds Spanish, so the search also looks past the accent.
        assertEquals(listOf("Spanish(Spanish)"), app.texts().drop(3))
        app.type("engl").tap("English(English)")
        // Picking the language that already sits on the other side gives this toast and leaves the
        // sheet open.
        assertEquals("From and To languages must be different.", ShadowToast.getTextOfLatestToast())
        app.current.onBackPressed()
        app.settle()
        // After back closes the sheet, both labels are unchanged from before the refused pick.
        assertEquals(listOf("English", "Spanish"), labels(app))
    }

    @Test
    fun swapExchangesTheLanguages() {
        val app = home()
        // In this layout the view with id favoriteIcon acts as the swap button.
        app.tap(app.find<ImageView>(R.id.favoriteIcon))
        assertEquals(listOf("Spanish", "Afrikaans"), labels(app))
    }

    @Test
    fun eachTileOpensItsScreenAfterTheInterstitial() {
        val app = home()
        for ((tile, screen) in listOf(
            "Conversation" to ConversationActivity::class.java,
            "Camera Translation" to CameraTranslationActivity::class.java,
            "Dictionary" to DictionaryActivity::class.java,
            "Phrases" to PhrasesMainActivity::class.java,
        )) {
            app.tap(tile)
            // Each tile opens its screen directly after the interstitial; the exact class is
            // compared, not a subclass.
            assertEquals(screen, app.current.javaClass)
            app.current.finish()
            // Settling after finish() brings MainActivity back to the front before the next tile
            // is tapped.
            app.settle()
            assertTrue(app.current is MainActivity)
        }
    }

    @Test
    fun backAsksBeforeLeaving() {
        val app = home()
        app.current.onBackPressed()
        // A rotation re-creates the sheet with no one to answer it, so it closes.
        app.settle().recreate()
        assertNull(app.dialog())
        app.current.onBackPressed()
        app.settle()
        // "Stay" closes the dialog and leaves home running.
        app.tap("Stay")
        assertTrue(app.current is MainActivity && !app.current.isFinishing)

        // The reference is kept because after "Exit" the driver's current activity may no longer
        // be home.
        val home = app.current
        home.onBackPressed()
        app.settle()
        app.tap("Exit")
        assertTrue(home.isFinishing)
    }
}
