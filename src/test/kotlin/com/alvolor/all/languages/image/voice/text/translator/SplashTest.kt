/*
 * Robolectric tests of the splash screen. A callback passed to AppDriver records the class of each
 * screen as it becomes current. Online, a dialog is shown and the splash hands over to the
 * language screen. Offline, no dialog appears and it hands over all the same. In both cases,
 * finishing the next screen leaves the app finished, so the splash does not come back.
 */
package com.alvolor.all.languages.image.voice.text.translator

import android.content.Context
import android.net.ConnectivityManager
import com.alvolor.all.languages.image.voice.text.translator.views.activityes.LanguagesActivity
import com.alvolor.all.languages.image.voice.text.translator.views.activityes.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    @Test
    fun theSplashAdLeadsOnToTheNextScreenOnce() {
        val opened = ArrayList<Class<*>>()
        val app = AppDriver { opened += it.current.javaClass }.launch()
        assertEquals(listOf(SplashActivity::class.java, LanguagesActivity::class.java), opened)
        assertTrue(ShadowDialog.getShownDialogs().isNotEmpty())
        app.current.finish()
        assertTrue(app.settle().finished)
    }

    @Test
    fun offlineTheSplashSkipsConsentAndAdsAndCloses() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, the splash skips its dialogs, as the empty shown-dialog list
        // confirms.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val opened = ArrayList<Class<*>>()
        val app = AppDriver { opened += it.current.javaClass }.launch()
        assertEquals(listOf(SplashActivity::class.java, LanguagesActivity::class.java), opened)
        assertTrue(ShadowDialog.getShownDialogs().isEmpty())
        app.current.finish()
        assertTrue(app.settle().finished)
    }
}
