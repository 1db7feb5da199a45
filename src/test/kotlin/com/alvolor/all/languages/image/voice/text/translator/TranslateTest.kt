/*
 * Robolectric tests of the translator screen against the HTTP server that StubServer runs. Each
 * test launches the app through AppDriver, passes the language screen, and opens
 * TranslationMainActivity from Home. It then checks the translated text, the clipboard, share
 * intents, speech playback and saved rows. Translation and speech come from StubServer.url, so
 * home() calls ensureRunning before the app sends any request. translate() types the text, taps
 * the button and then calls settle repeatedly until the result fills or a time limit passes.
 * Speech is observed through ShadowMediaPlayer's media info provider, which is called with each
 * source given to a player.
 */
package com.alvolor.all.languages.image.voice.text.translator

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.speech.RecognizerIntent
import android.view.View
import android.widget.EditText
import app.resources.ResIdBlockC
import app.speech.TranslationService
import com.alvolor.all.languages.image.voice.text.translator.views.activityes.FullActivity
import com.alvolor.all.languages.image.voice.text.translator.views.activityes.MainActivity
import com.alvolor.all.languages.image.voice.text.translator.views.activityes.TranslationMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TranslateTest {
    private val ctx get() = RuntimeEnvironment.getApplication()
    private val clipboard get() = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    private fun toast() = ShadowToast.getTextOfLatestToast()

    private fun home(): AppDriver {
        // The app's requests go to StubServer.url, so the server must answer before the translator
        // is opened.
        StubServer.ensureRunning()
        return AppDriver().launch().tap("English").tap("Continue")
    }

    private fun AppDriver.back() = apply { current.onBackPressed(); settle() }

    /** Opens the translator from Home's text box with English picked as the source. */
    private fun translator(app: AppDriver): TranslationMainActivity {
        // Home's subtitle text opens the translator. English is then picked on the first card, the
        // source side, as the check on firstTitle shows.
        app.tap((app.current as MainActivity).binding.subtitleText)
        return (app.current as TranslationMainActivity).also { pick(app, it.binding.firstCard, "English") }
    }

    private fun pick(app: AppDriver, card: View, language: String) {
        // Opens the language list from the card and filters it by the typed name. After settling,
        // it taps the row labelled with the name twice, for example English(English).
        app.tap(card).find<EditText>(ResIdBlockC.searchInput).setText(language)
        app.settle().tap("$language($language)")
    }

    /** Types [text], taps Translate and waits for the result (or [quiet] ms without one). */
    private fun translate(app: AppDriver, t: TranslationMainActivity, text: String, quiet: Long = 60000) {
        t.binding.translateEt.setText(text)
        app.tap(t.binding.fifthCard)
        val end = System.currentTimeMillis() + quiet
        // The loop ends when the result text is no longer empty or quiet ms have passed. With
        // quiet = 5000, a request that never answers gives up after about five seconds and leaves
        // hint empty.
        while (t.binding.hint.text.isEmpty() && System.currentTimeMillis() < end) app.settle()
    }

    private fun sharedText() =
        shadowOf(ctx).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)

    /**
     * The address the app is expected to play, with target language es and the text form-encoded.
     * For example, "Buenos días." becomes q=Buenos+d%C3%ADas.
     */
    private fun speechUrl(text: String) = StubServer.url + "/tts?tl=es&q=" + java.net.URLEncoder.encode(text, "UTF-8")

    @Test
    fun homeOpensTheTranslatorWhichTranslatesSavesCopiesSharesAndFillsTheBoxFromPasteAndVoice() {
        val app = home()
        clipboard.setPrimaryClip(ClipData.newPlainText("text", "See you tomorrow"))
        // On Home, the favorite card pastes: with text on the clipboard, it opens the translator
        // with that text in the box.
        app.tap((app.current as MainActivity).binding.favoriteCard)
        assertEquals("See you tomorrow", (app.current as TranslationMainActivity).binding.translateEt.text.toString())

        // The recogniser must be installed before the history card is tapped. The test below shows
        // the toast given without one.
        AppDriver.installSpeechRecogniser()
        app.back().tap((app.current as MainActivity).binding.historyCard)
        var t = app.current as TranslationMainActivity
        val asked = shadowOf(t).nextStartedActivityForResult.intent
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.action)
        // The voice request is answered by hand with one result, which then fills the box.
        shadowOf(t).receiveResult(asked, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("Where is the station")))
        assertEquals("Where is the station", t.binding.translateEt.text.toString())

        t = translator(app.back())
        assertEquals(listOf("English", "Spanish"), listOf(t.binding.firstTitle.text, t.binding.secondTitle.text).map { "$it" })
        // With the box still empty, the button only toasts and sends nothing.
        app.tap(t.binding.fifthCard)
        assertEquals("Please enter some text", toast())
        translate(app, t, "Good morning, my friend.")
        assertEquals("Buenos días, mi amigo.", t.binding.hint.text.toString())
        // Preview then leadIcon copies the result, and clicking image shares it through a chooser.
        app.tap(t.binding.preview).tap(t.binding.leadIcon)
        assertEquals("Buenos días, mi amigo.", clipboard.primaryClip!!.getItemAt(0).text)
        t.binding.image.performClick()
        assertEquals("Buenos días, mi amigo.", sharedText())

        app.tap(t.binding.actionButton)
        assertTrue(app.screenTexts().containsAll(listOf("English➜Spanish", "Good morning, my friend.")))
        // Clearing empties the box and also hides the whole result layout.
        app.back().tap(t.binding.clearText)
        assertEquals("", t.binding.translateEt.text.toString())
        assertEquals(View.GONE, t.binding.translateResultLayout.visibility)

        app.back().tap((app.current as MainActivity).binding.closeIcon).tap("Favourites")
        assertTrue(app.screenTexts().containsAll(listOf("English ➜ Spanish", "Buenos días, mi amigo.")))
    }

    @Test
    fun speaksTheResultInSpanishAndTheFullScreenViewCopiesSharesAndSpeaksIt() {
        val played = ArrayList<DataSource>()
        // The provider is called for each source handed to a player, so played keeps the order of
        // addresses. Each clip reports a length of 1000 ms and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider { played += it; ShadowMediaPlayer.MediaInfo(1000, 0) }
        val app = home()
        val t = translator(app)
        translate(app, t, "Good morning. My friend, how are you?")
        val result = "Buenos días. Mi amigo, cómo eres?"
        assertEquals(result, t.binding.hint.text.toString())

        app.tap(t.binding.speekIv)
        // The result is spoken sentence by sentence: its two sentences give two addresses, split
        // after "días.".
        assertEquals(listOf("Buenos días.", "Mi amigo, cómo eres?").map { DataSource.toDataSource(speechUrl(it)) }, played)
        val audio = URL(speechUrl("Buenos días.")).openConnection() as HttpURLConnection
        assertEquals(200, audio.responseCode)
        assertEquals("audio/wav", audio.contentType)
        // The server answers with WAV audio, whose first four bytes are RIFF.
        assertEquals("RIFF", String(audio.inputStream.readBytes().copyOf(4)))

        app.tap(t.binding.secondIcon)
        val full = app.current as FullActivity
        assertEquals(result, full.binding.titleText.text.toString())
        clipboard.clearPrimaryClip()
        app.tap(full.binding.menuButton)
        assertEquals(result, clipboard.primaryClip!!.getItemAt(0).text)
        full.binding.micButton.performClick()
        assertEquals(result, sharedText())
        played.clear()
        app.tap(full.binding.speekIv)
        // The full-screen view plays the whole result from a single address, not sentence by
        // sentence.
        assertEquals(listOf(DataSource.toDataSource(speechUrl(result))), played)

        // Stopped during the first sentence, the speaker starts again from it; closing the
        // translator ends the speech.
        app.back()
        // Each clip now lasts 60 s, so the first sentence is still playing when the speaker is
        // tapped again.
        ShadowMediaPlayer.setMediaInfoProvider { played += it; ShadowMediaPlayer.MediaInfo(60000, 0) }
        played.clear()
        app.tap(t.binding.speekIv).tap(t.binding.speekIv).tap(t.binding.speekIv)
        // Start, stop and start again play the first sentence twice.
        assertEquals(List(2) { DataSource.toDataSource(speechUrl("Buenos días.")) }, played)
        t.finish()
        app.settle()
        // Idling past the 60 s clip would let the next sentence start if speech were still
        // running. The count stays at 2 because finishing the translator ended it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertEquals(2, played.size)
    }

    @Test
    fun aPairTheServerLacksAndAnOfflinePhoneGiveNoResultAndNoRow() {
        val app = home()
        val t = translator(app)
        // With Japanese as the target, the wait for a result is cut to 5 s.
        pick(app, t.binding.secondCard, "Japanese")
        translate(app, t, "Good morning", quiet = 5000)
        assertEquals("", t.binding.hint.text.toString())
        // Nothing came back: the spinner goes and the button is there to try again.
        assertEquals(View.GONE, t.binding.progress.visibility)
        assertEquals(View.VISIBLE, t.binding.fifthCard.visibility)
        assertTrue(t.mHistoryDatabase.getAllHistory().isEmpty())

        // With no active network, both the translate button and the third card toast before any
        // request is sent. The reset makes sure the second check sees a new toast and not the
        // first one.
        shadowOf(ctx.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        app.tap(t.binding.fifthCard)
        assertEquals("No internet connection", toast())
        ShadowToast.reset()
        app.tap(t.binding.thirdCard)
        assertEquals("No internet connection", toast())
        assertTrue(t.mHistoryDatabase.getAllHistory().isEmpty())
    }

    @Test
    fun voiceAndPasteWithNothingToGiveLeaveTheBoxAndSaySo() {
        val app = home()
        // installSpeechRecogniser is not called in this test, so the history card toasts yet still
        // opens the translator.
        app.tap((app.current as MainActivity).binding.historyCard)
        assertEquals("No speech recogniser is installed", toast())
        val t = app.current as TranslationMainActivity
        clipboard.clearPrimaryClip()
        app.tap(t.binding.fourthCard)
        assertEquals("No text in clipboard", toast())
        assertEquals("", t.binding.translateEt.text.toString())
    }

    @Test
    fun theSpeakerCutsALongTextAtSentencesAndIntoRunsOfWordsOfAtMost200Characters() {
        // word1 to word9 are 5 characters and word10 to word60 are 6, so the text is 45 + 306 + 59
        // spaces = 410 characters. That needs three runs of at most 200, which with "Hello there!"
        // makes 4 segments. Joining the runs with spaces must give back the text, so cuts fall
        // only at spaces.
        val long = (1..60).joinToString(" ") { "word$it" }
        var segments = ArrayList<String>()
        TranslationService.translate("Hello there! $long") { segments = it }
        assertEquals("Hello there!", segments[0])
        assertTrue(segments.drop(1).all { it.length <= 200 } && segments.size == 4)
        assertEquals(long, segments.drop(1).joinToString(" "))
    }
}
