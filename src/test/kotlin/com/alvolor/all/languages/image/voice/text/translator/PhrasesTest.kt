/*
 * Exercises the phrase screens against StubServer: the category grid, phrase rows in two
 * languages, and copy, share and listen on each row. It also checks how the screens behave when
 * the network goes away and comes back. Languages are changed through pick(), which types the name
 * into the sheet's search box and waits for the dialog to close. Network loss is simulated by
 * setting the shadowed ConnectivityManager's active network info to null, and later restoring the
 * saved value. Waits poll settle() with a time limit instead of relying on a single settle.
 */
package com.alvolor.all.languages.image.voice.text.translator

import android.content.ClipboardManager
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvolor.all.languages.image.voice.text.translator.views.activityes.PhrasesActivity
import helpers.AppPrefs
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

@RunWith(RobolectricTestRunner::class)
class PhrasesTest {
    /**
     * Getters, so each use reads the current test's application and its connectivity shadow.
     */
    private val context get() = RuntimeEnvironment.getApplication()
    private val connectivity get() = shadowOf(context.getSystemService(ConnectivityManager::class.java))

    /**
     * The sheet lists a language as "Name(Name)", which is why the tap uses that form after the
     * search narrows the list.
     */
    private fun AppDriver.pick(shown: String, name: String) {
        tap(shown)
        find<EditText>(app.resources.ResIdBlockC.searchInput).setText(name)
        // The language change reloads the rows, so the wait lasts until no dialog is open.
        settle().tap("$name($name)").waitUntil { dialog() == null }
    }

    private fun AppDriver.waitUntil(done: AppDriver.() -> Boolean): AppDriver {
        val end = System.currentTimeMillis() + 60000
        // The loop ends when the condition holds or after 60 seconds; it returns without failing,
        // so the caller's assertion reports the timeout.
        while (!done() && System.currentTimeMillis() < end) settle()
        return this
    }

    /** The phrase rows shown: each phrase beside its translation. */
    private fun AppDriver.rows(): List<Pair<String, String>> {
        val list = current.findViewById<RecyclerView>(R.id.itemsRecycler)
        // Only children the RecyclerView has laid out are read, so rows scrolled off screen are
        // left out.
        return (0 until list.childCount).map { list.getChildAt(it) }.map {
            it.findViewById<TextView>(R.id.phraseEditText).text.toString() to it.findViewById<TextView>(R.id.translationText).text.toString()
        }
    }

    private fun openPhrases(): AppDriver {
        // The stub server must be running before the phrase screens make their first request.
        StubServer.ensureRunning()
        return AppDriver().launch().tap("English").tap("Continue").tap("Phrases")
    }

    @Test
    fun categoriesOpenInTwoLanguagesToCopyShareAndPlayAndReloadOnceOnline() {
        val app = openPhrases()
        val grid = app.current.findViewById<RecyclerView>(R.id.resultsRecycler)
        // The categories are laid out in a grid of two columns.
        assertEquals(2, (grid.layoutManager as GridLayoutManager).spanCount)
        // The grid shows one cell for each phrase category stored in AppPrefs.
        assertEquals(AppPrefs.getPhrases().size, grid.adapter!!.itemCount)
        assertTrue(app.texts().containsAll(listOf("Greetings", "Travel", "Restaurant", "Shopping")))

        app.tap("Greetings").waitUntil { dialog() == null }
        assertTrue(app.current is PhrasesActivity)
        app.pick("Afrikaans", "English") // to Spanish, the default
        // Each row pairs the English phrase with its Spanish translation from the stub.
        assertEquals(listOf("Hello" to "Hola", "Good morning" to "Buenos días"), app.rows().take(2))

        app.tap("Copy")
        // Copy puts the first row's translation on the clipboard.
        assertEquals("Hola", context.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        // Read the chooser before the driver settles (it takes up every started intent).
        app.current.findViewById<RecyclerView>(R.id.itemsRecycler).getChildAt(0).findViewById<View>(R.id.shareHolder).performClick()
        // The chooser is read at once, because the next settle would consume this started intent.
        val chooser = shadowOf(context).nextStartedActivity
        assertEquals("Hola", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))

        var played: DataSource? = null
        // The provider records the data source the player was given and reports 1000 ms of audio.
        ShadowMediaPlayer.setMediaInfoProvider { played = it; ShadowMediaPlayer.MediaInfo(1000, 0) }
        app.tap("Listen")
        // Speech is fetched from the stub's /tts endpoint with the target language code and the
        // text as query parameters.
        val speech = StubServer.url + "/tts?tl=es&q=Hola"
        assertEquals(DataSource.toDataSource(speech), played)
        val audio = URL(speech).openConnection() as HttpURLConnection
        // The stub serves that URL as WAV audio.
        assertEquals("audio/wav", audio.contentType)
        // Another target language reloads the rows, which then speak it.
        app.pick("Spanish", "Catalan")
        app.tap("Listen")
        // After the switch to Catalan, Listen asks for tl=ca for the same text.
        assertEquals(DataSource.toDataSource(StubServer.url + "/tts?tl=ca&q=Hola"), played)

        // Two backs return to home, where the Phrases tile is tapped again with no network.
        app.current.onBackPressed()
        app.settle().current.onBackPressed()
        // The current network is saved so it can be restored later.
        val network = context.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        connectivity.setActiveNetworkInfo(null)
        app.settle().tap("Phrases")
        assertEquals(context.getString(R.string.load_offline_message), ShadowToast.getTextOfLatestToast())
        app.tap("Tap to try again")
        // A retry while still offline gives a different message from the first load.
        assertEquals(context.getString(R.string.retry_offline_message), ShadowToast.getTextOfLatestToast())
        connectivity.setActiveNetworkInfo(network)
        // Once the network is back, a retry reloads the categories.
        app.tap("Tap to try again").waitUntil { "Greetings" in texts() }
        assertTrue(app.texts().containsAll(listOf("Greetings", "Travel", "Restaurant", "Shopping")))
    }

    @Test
    fun rowsOnlyShowWhenBothLanguagesTranslateAndNeedTheNetwork() {
        val app = openPhrases().tap("Greetings").waitUntil { dialog() == null }
        app.pick("Afrikaans", "English")
        // With no translation for this pair, the list shows no rows.
        app.pick("Spanish", "German") // a pair the service cannot translate
        assertEquals(emptyList<Pair<String, String>>(), app.rows())

        connectivity.setActiveNetworkInfo(null)
        app.pick("German", "Catalan")
        // Changing the language while offline gives the no-connection toast.
        assertEquals(context.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast())
    }
}
