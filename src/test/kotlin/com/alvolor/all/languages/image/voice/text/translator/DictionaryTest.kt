/*
 * Robolectric tests of the dictionary screen. A typed or spoken word shows its definitions, parts
 * of speech and examples, and an unknown word, a blank box or a missing network each gives its
 * toast. open sets up StubServer, Retrofit's platform and a speech recogniser before launch, then
 * walks to the screen. search presses the keyboard's search key, and waitFor repeats settle until
 * the result shows.
 */
package com.alvolor.all.languages.image.voice.text.translator

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.speech.RecognizerIntent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.alvolor.all.languages.image.voice.text.translator.views.activityes.DictionaryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

// Retrofit picks its platform once per class loader; a sandbox of its own lets open() pick it
// here, whatever screens other test classes opened before.
@Config(instrumentedPackages = ["retrofit2"])
@RunWith(RobolectricTestRunner::class)
class DictionaryTest {
    private val context get() = RuntimeEnvironment.getApplication()

    private fun open(): AppDriver {
        StubServer.ensureRunning()
        AppDriver.useDeviceRuntimeForRetrofit()
        AppDriver.installSpeechRecogniser()
        return AppDriver().launch().tap("English").tap("Continue").tap("Dictionary")
    }

    private fun AppDriver.search(word: String): AppDriver {
        // IME_ACTION_SEARCH passed to onEditorAction does what the keyboard's search key does, so
        // the lookup starts as from the keyboard.
        find<EditText>(R.id.etWord).apply { setText(word) }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        return settle()
    }

    private fun AppDriver.shown(id: Int) = find<TextView>(id).text.toString()

    private fun AppDriver.waitFor(word: String): AppDriver {
        val end = System.currentTimeMillis() + 60000
        // Waiting ends only when tvText reads the word and no dialog shows, or after a minute.
        while ((shown(R.id.tvText) != word || dialog() != null) && System.currentTimeMillis() < end) settle()
        return this
    }

    @Test
    fun aTypedOrSpokenWordShowsItsDefinitionsPartsOfSpeechAndExamples() {
        val app = open()
        assertTrue(app.current is DictionaryActivity)
        // A word without examples hides their views; the next word's examples show again.
        app.search("aardvark").waitFor("aardvark")
        assertEquals(View.GONE, app.find<View>(R.id.tvExamplesResult).visibility)
        app.search("run").waitFor("run")
        assertEquals(View.VISIBLE, app.find<View>(R.id.tvExamplesResult).visibility)
        // Each definition and each part of speech ends in a newline, so run's two parts read
        // noun\nverb\n.
        assertTrue(app.shown(R.id.tvDefinationResult).startsWith("a score in baseball made by a runner touching all four bases safely\n"))
        assertEquals("noun\nverb\n", app.shown(R.id.tvPartofSpeechResult))
        assertTrue(app.shown(R.id.tvExamplesResult).startsWith("the Yankees scored 3 runs in the bottom of the 9th\n"))

        app.tap(app.find<View>(R.id.languageRow))
        // Tapping the language row starts speech recognition. Requests are read until the
        // recogniser's request, which is answered with house.
        val asked = generateSequence { shadowOf(app.current).nextStartedActivityForResult }.map { it.intent }
            .first { it.action == RecognizerIntent.ACTION_RECOGNIZE_SPEECH }
        shadowOf(app.current).receiveResult(asked, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("house")))
        app.settle().waitFor("house")
        // The spoken word lands in the search box and is looked up as a typed word would be.
        assertEquals("house", app.shown(R.id.etWord))
        assertTrue(app.shown(R.id.tvDefinationResult).startsWith("a dwelling that serves as living quarters for one or more families\n"))
    }

    @Test
    fun unknownEmptyAndOfflineSearchesGiveTheirMessages() {
        val app = open()
        app.search("xqzzyx")
        val end = System.currentTimeMillis() + 60000
        // A dialog shows while the lookup runs, and once it closes the unknown word has ended in
        // requestFailed.
        while (app.dialog() != null && System.currentTimeMillis() < end) app.settle()
        assertEquals(context.getString(R.string.requestFailed), ShadowToast.getTextOfLatestToast())

        // Two spaces count as no word, so the dropdown tap gives enterWord instead of a lookup.
        app.find<EditText>(R.id.etWord).setText("  ")
        app.tap(app.find<View>(R.id.languageDropdown))
        assertEquals(context.getString(R.string.enterWord), ShadowToast.getTextOfLatestToast())

        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        app.search("dog")
        assertEquals(context.getString(R.string.noInternet), ShadowToast.getTextOfLatestToast())
        // Clearing the toasts lets the next check show that the microphone tap itself, not the
        // earlier search, gave noInternet.
        ShadowToast.reset()
        app.tap(app.find<View>(R.id.languageRow))
        assertEquals(context.getString(R.string.noInternet), ShadowToast.getTextOfLatestToast())
    }
}
