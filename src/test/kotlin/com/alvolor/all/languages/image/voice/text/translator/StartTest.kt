/*
 * Robolectric test of the start path. The first launch shows the language list. Choosing Japanese
 * and pressing Continue leads to Home and sets the default locale to ja, and a second launch goes
 * straight to Home.
 */
package com.alvolor.all.languages.image.voice.text.translator

import com.alvolor.all.languages.image.voice.text.translator.views.activityes.LanguagesActivity
import com.alvolor.all.languages.image.voice.text.translator.views.activityes.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun firstStartAsksForTheLanguageAndLaterStartsGoHome() {
        val app = AppDriver().launch()
        assertTrue(app.current is LanguagesActivity)

        app.tap("Japanese").tap("Continue")
        assertTrue(app.current is MainActivity)
        assertEquals("ja", Locale.getDefault().language)

        // The choice made above carries over, so launching again skips the language screen.
        app.launch()
        assertTrue(app.current is MainActivity)
    }
}
