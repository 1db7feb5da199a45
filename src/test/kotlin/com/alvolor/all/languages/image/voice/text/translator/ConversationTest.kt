/*
 * Robolectric tests of the conversation screen, with StubServer and a speech recogniser set up
 * first. Each speaker's words go to the recogniser in that speaker's language, are translated and
 * are listed under the day. The lines survive a reopen, the flag swaps the languages, offline taps
 * are refused, and empty or failed turns save nothing. The helpers pick languages through the
 * search box, answer recognition requests, and wait for the list to match.
 */
package com.alvolor.all.languages.image.voice.text.translator

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.speech.RecognizerIntent
import android.view.View
import android.widget.EditText
import com.alvolor.all.languages.image.voice.text.translator.db.MyAppDatabase
import com.alvolor.all.languages.image.voice.text.translator.views.activityes.ConversationActivity
import helpers.AppPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import records.ConversationRecord

@RunWith(RobolectricTestRunner::class)
class ConversationTest {
    private val context get() = RuntimeEnvironment.getApplication()

    private fun open(): AppDriver {
        StubServer.ensureRunning()
        AppDriver.installSpeechRecogniser()
        return AppDriver().launch().tap("English").tap("Continue").tap("Conversation")
    }

    /**
     * Taps the language shown, types the name into the search box and taps the row that reads
     * name(name), for example English(English).
     */
    private fun AppDriver.pick(shown: String, name: String) {
        tap(shown)
        find<EditText>(app.resources.ResIdBlockC.searchInput).setText(name)
        settle().tap("$name($name)")
    }

    /** Taps a microphone and answers as the recogniser does; returns the language it was asked to hear. */
    private fun AppDriver.speak(mic: Int, said: String): String? {
        tap(current.findViewById<View>(mic))
        // The first recognition request in the queue is taken as the recogniser's, and the screen
        // then receives the spoken text as the only entry of EXTRA_RESULTS.
        val asked = recognitions().first()
        shadowOf(current).receiveResult(asked, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(said)))
        settle()
        return asked.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE)
    }

    /**
     * Each pull takes one request off Robolectric's queue, and the sequence ends when the queue is
     * empty, so reading it consumes the requests it passes.
     */
    private fun AppDriver.recognitions() = generateSequence { shadowOf(current).nextStartedActivityForResult }
        .map { it.intent }.filter { it.action == RecognizerIntent.ACTION_RECOGNIZE_SPEECH }

    /** The days and lines shown (without the times), once they read [expected] or a minute has passed. */
    private fun AppDriver.lines(expected: List<String>): List<String> {
        val end = System.currentTimeMillis() + 60000
        // The first three texts are skipped; positions 1 and 2 hold the language names, as the
        // swap check reads them. Times such as 09:00 AM are dropped.
        fun shown() = texts().drop(3).filter { !it.matches(Regex("\\d\\d:\\d\\d [AP]M")) }
        // After a minute it returns whatever shows, so a mismatch fails in assertEquals.
        while (shown() != expected && System.currentTimeMillis() < end) settle()
        return shown()
    }

    @Test
    fun twoSpeakersAreTranslatedKeptForTodayAndSwapped() {
        val app = open()
        assertTrue(app.current is ConversationActivity)
        app.pick("Afrikaans", "English")
        val today = AppPrefs.currentDate()
        assertEquals("en-US", app.speak(R.id.clAnimFirst, "Good morning"))
        assertEquals(listOf(today, "Good morning", "Buenos días"), app.lines(listOf(today, "Good morning", "Buenos días")))
        assertEquals("es-ES", app.speak(R.id.clAnimSecond, "Buenos días"))
        val both = listOf(today, "Good morning", "Buenos días", "Buenos días", "Good morning")
        assertEquals(both, app.lines(both))

        // The lines must come back after leaving and reopening the screen.
        app.current.onBackPressed()
        app.settle().tap("Conversation")
        assertEquals(both, app.lines(both))

        app.tap(app.current.findViewById<View>(R.id.flagView))
        assertEquals(listOf("Spanish", "English"), app.texts().subList(1, 3))

        // With no active network the first microphone only toasts micNoInternet, and a recognition
        // count of zero shows that no request was started.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        app.tap(app.current.findViewById<View>(R.id.clAnimFirst))
        assertEquals(context.getString(R.string.micNoInternet), ShadowToast.getTextOfLatestToast())
        assertEquals(0, app.recognitions().count())
    }

    @Test
    fun newDayGoesOnTopAndFailedOrEmptyTurnsSaveNothing() {
        val en = AppPrefs.languageNames().indexOf("English")
        // A row dated 2020 is stored before launch, so today's lines must appear above it.
        MyAppDatabase(context).conversationDao()
            .insert(ConversationRecord(null, "01 Jan 2020", "09:00 AM", 1, en, 87, "Old line", "Línea vieja"))
        val app = open()
        val old = listOf("01 Jan 2020", "Old line", "Línea vieja")
        assertEquals(old, app.lines(old))
        app.pick("Afrikaans", "English")
        app.speak(R.id.clAnimFirst, "Thank you")
        val all = listOf(AppPrefs.currentDate(), "Thank you", "Gracias") + old
        assertEquals(all, app.lines(all))

        app.speak(R.id.clAnimFirst, "")
        assertEquals(context.getString(R.string.emptySpeech), ShadowToast.getTextOfLatestToast())
        app.pick("Spanish", "German") // a pair the service cannot translate
        app.speak(R.id.clAnimFirst, "Hello")
        // The failure comes after the network call, so settle repeats until its toast shows or a
        // minute passes.
        val end = System.currentTimeMillis() + 60000
        while (ShadowToast.getTextOfLatestToast() != context.getString(R.string.translationFailed) &&
            System.currentTimeMillis() < end) app.settle()
        assertEquals(context.getString(R.string.translationFailed), ShadowToast.getTextOfLatestToast())

        // The list after reopening is the same as before the empty and failed turns, so neither
        // turn was saved.
        app.current.onBackPressed()
        app.settle().tap("Conversation")
        assertEquals(all, app.lines(all))
    }
}
