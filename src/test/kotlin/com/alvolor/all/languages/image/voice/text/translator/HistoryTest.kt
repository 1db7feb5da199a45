/*
 * Robolectric tests of the history and favourites screens and of TranslateTask. Three rows are
 * stored in HistoryDatabase before launch, and the list shows them newest first. Stars toggle
 * favourites, a long-press selection deletes rows, and favourites can be removed from their own
 * screen. The helpers reach row views through the list's view holders, so those rows must already
 * be laid out.
 */
package com.alvolor.all.languages.image.voice.text.translator

import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.history.HistoryDatabase
import app.tasks.TranslateTask
import com.alvolor.all.languages.image.voice.text.translator.views.activityes.HistoryActivity
import com.alvolor.all.languages.image.voice.text.translator.views.activityes.MainActivity
import helpers.AppPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    /**
     * Lazy, so the database is built on first use inside the test, with Robolectric's application.
     */
    private val db by lazy { HistoryDatabase(RuntimeEnvironment.getApplication()) }

    /** Three saved translations, then Home, Settings and the screen titled [screen]. */
    private fun open(screen: String): AppDriver {
        for (text in listOf("one", "two", "three")) db.insert(text, "$text-es", "English", "Spanish", "01 Jan 2026")
        val app = AppDriver().launch().tap("English").tap("Continue")
        return app.tap((app.current as MainActivity).binding.closeIcon).tap(screen)
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, and the !! then
     * throws.
     */
    private fun row(app: AppDriver, position: Int): View =
        (app.current as HistoryActivity).binding.messagesList.findViewHolderForAdapterPosition(position)!!.itemView

    private fun star(app: AppDriver, position: Int) = row(app, position).findViewById<ImageView>(R.id.favoriteIv)

    /**
     * Source texts of the rows whose favorite is 1, read from the database rather than the screen.
     */
    private fun favourites() = db.getAllHistory().filter { it.favorite == 1 }.map { it.sourceText }

    @Test
    fun historyListsStarsAndDeletesSelectedRowsAndFavouritesListsAndRemoves() {
        val app = open("History")
        assertEquals(listOf("three", "two", "one"), app.screenTexts().filter { it in listOf("one", "two", "three") })
        // Position 1 is two, since the rows show newest first: three, two, one.
        app.tap(star(app, 1))
        assertEquals(listOf("two"), favourites())
        assertEquals(R.drawable.ic_favorite_filled, shadowOf(star(app, 1).drawable).createdFromResId)

        // The long press starts a selection with three, the tap on position 2 adds one, and the
        // action button deletes both.
        row(app, 0).performLongClick()
        app.tap(row(app, 2)).tap((app.current as HistoryActivity).binding.actionButton)
        assertEquals(listOf("two"), db.getAllHistory().map { it.sourceText })
        assertTrue("three" !in app.screenTexts() && "one" !in app.screenTexts() && "two" in app.screenTexts())

        app.current.onBackPressed()
        app.settle().tap("Favourites")
        assertTrue(app.screenTexts().containsAll(listOf("English ➜ Spanish", "two", "two-es")))
        app.tap(app.current.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0).findViewById<View>(R.id.actionIcon))
        assertEquals(listOf<String>(), favourites())
        assertTrue("two" !in app.screenTexts())
    }

    @Test
    fun aStarTappedTwiceIsOffAgainAndASelectionTappedAgainEnds() {
        val app = open("History")
        app.tap(star(app, 0)).tap(star(app, 0))
        assertEquals(listOf<String>(), favourites())
        assertEquals(R.drawable.favorite_outline, shadowOf(star(app, 0).drawable).createdFromResId)

        val delete = (app.current as HistoryActivity).binding.actionButton
        row(app, 0).performLongClick()
        assertEquals(View.VISIBLE, delete.visibility)
        // Tapping the only selected row again empties the selection and hides the delete button; a
        // plain tap after that selects nothing.
        app.tap(row(app, 0))
        assertEquals(View.GONE, delete.visibility)
        app.tap(row(app, 1))
        assertEquals(View.GONE, delete.visibility)
    }

    @Test
    fun translateTaskSavesEachTranslationAsARowNewestFirst() {
        StubServer.ensureRunning()
        val names = AppPrefs.languageNames()
        val results = ArrayList<Any?>()
        for ((i, text) in listOf("Good morning", "Thank you").withIndex()) {
            // Both callbacks append to results, so each run adds two values: the translation, then
            // a Long.
            TranslateTask(db, text, names.indexOf("English"), names.indexOf("Spanish"), { results += it }, { results += it }).execute()
            val end = System.currentTimeMillis() + 60000
            // After run i the list must hold 2 * i + 2 values, for example 4 after the second run.
            // Idling the main looper delivers what the task posted, and check stops the wait after
            // a minute.
            while (results.size < 2 * i + 2) {
                check(System.currentTimeMillis() < end)
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
        }
        assertEquals(listOf<Any?>("Buenos días", 1L, "Gracias", 2L), results)
        // Thank you, saved last, is listed first, and both rows carry today's date from
        // AppPrefs.currentDate.
        assertEquals(listOf("Thank you|Gracias|English|Spanish|" + AppPrefs.currentDate(), "Good morning|Buenos días|English|Spanish|" + AppPrefs.currentDate()),
            db.getAllHistory().map { listOf(it.sourceText, it.targetText, it.sourceLanguage, it.targetLanguage, it.date).joinToString("|") })
    }
}
