/*
 * Shows the phrases of one category, each paired with its translation, and lets the user copy,
 * share or hear the translation of any row. onCreate joins the category's phrases into one
 * separator-delimited text, which is cached in AnalyticsLogger fields. loadPhrases then translates
 * that text twice on an IO coroutine, once into the stored source language and once into the
 * stored target language, splits both results back into rows and passes them to PhrasesAdapter
 * through the shared phrases list. Language choices are read from PrefHelper on every use, so
 * choosing a language in a bottom sheet relabels the header and reloads the list. Row selection
 * and playback state live on each PhraseItem, and three index fields track which rows to reset
 * when another row is tapped, playback ends or the screen pauses.
 */
package com.alvolor.all.languages.image.voice.text.translator.views.activityes

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import com.alvolor.all.languages.image.voice.text.translator.R
import com.alvolor.all.languages.image.voice.text.translator.views.bottomsheets.LanguageSelectionBottomSheet
import app.databinding.ToolbarHomeBinding
import helpers.AnalyticsLogger
import helpers.AppPrefs
import utils.AppUtils
import app.dialogs.LoadingDialog
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.PhraseItem
import prefs.PrefHelper
import utils.CommonUtils
import utils.InternetChecker
import utils.ViewUtils

/**
 * Everything here runs on the main thread except the two translate calls, which read sourceText
 * and the language preferences from an IO coroutine.
 */
class PhrasesActivity : BaseActivity() {
    private var langPosition = 0
    /**
     * Index of the row whose speaker was tapped last, or -1 before any tap. onPause uses it to
     * turn that row's stop icon back into play.
     */
    private var clickedPosition = -1
    /**
     * Joined phrases of the chosen category, sent to the translator as one request. It stays null
     * when there are no extras or the category is outside 0 to 9.
     */
    private var sourceText: String? = null
    private var clipboardManager: ClipboardManager? = null
    /**
     * There is at most one player at a time: playAudio releases the old one before it creates a
     * new one, and releasePlayer sets this back to null.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var adapter: PhrasesAdapter? = null
    /**
     * Shared by the activity and the adapter, and rebuilt on each load. Elements are nullable, but
     * every read dereferences them with !!.
     */
    private val phrases: MutableList<PhraseItem?> = ArrayList<PhraseItem?>()
    /**
     * Row last passed to selectPosition from the speaker button, or -1. This lets the previous
     * row's playing flag be cleared when a different row starts.
     */
    private var selectedPosition = -1

    /**
     * Checked before every request and before playback. When offline, callers show a toast and
     * leave the list as it is.
     */
    @Inject
    lateinit var internetConnection: InternetChecker

    @Inject
    lateinit var prefHelper: PrefHelper

    /**
     * Shown while a load runs and dismissed on the main thread once both results are parsed, even
     * if no rows come out.
     */
    @Inject
    lateinit var myLoadingDialog: LoadingDialog

    /**
     * Root view of this screen. It provides the header cards, both language labels and
     * itemsRecycler.
     */
    lateinit var bindginPhrases: ToolbarHomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        bindginPhrases = ToolbarHomeBinding.inflate(layoutInflater)
        setContentView(bindginPhrases.root)

        // Edge-to-edge drawing puts content behind the system bars, so the toolbar is padded by
        // their insets. The insets are returned unconsumed so other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.toolbarMain)) { v: View, insets: WindowInsetsCompat ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // Kept for copyText, which skips copying if this is null.
        clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager

        // The header logo acts as the back button.
        bindginPhrases.logoImage.setOnClickListener(View.OnClickListener { onBackPressed() })
        adapter = PhrasesAdapter()
        // Opens the source-language picker under the "phrases_from" key. Its callback calls
        // updateLanguageLabels(true), which rereads the stored indices, refreshes both labels and
        // fetches new translations.
        bindginPhrases.firstCard
            .setOnClickListener(View.OnClickListener { v: View? ->
                val languageBottomSheet: LanguageSelectionBottomSheet = LanguageSelectionBottomSheet.newInstance(
                    "phrases_from"
                ) { this@PhrasesActivity.updateLanguageLabels(true) }
                languageBottomSheet.show(
                    this@PhrasesActivity.getSupportFragmentManager(),
                    "LanguageSelectionBottomSheet"
                )
            })
        // Same as the first card but with the "phrases_to" key, so it changes the target side
        // shown in subtitleText.
        bindginPhrases.secondCard
            .setOnClickListener(View.OnClickListener { v: View? ->
                val languageBottomSheet: LanguageSelectionBottomSheet = LanguageSelectionBottomSheet.newInstance(
                    "phrases_to"
                ) { this@PhrasesActivity.updateLanguageLabels(true) }
                languageBottomSheet.show(
                    this@PhrasesActivity.getSupportFragmentManager(),
                    "LanguageSelectionBottomSheet"
                )
            })
        // Without extras, sourceText stays null, no layout manager is set and nothing is loaded.
        // Only the language labels are filled in.
        val args = getIntent().getExtras()
        if (args != null) {
            // Selects which of the ten cached phrase sets is used. Any value outside 0 to 9
            // matches no branch.
            val category = args.getInt("category", 0)
            langPosition = args.getInt("langPos", 87)

            val phraseText = args.getString("name")
            // The category name becomes the toolbar title, trimmed of outer whitespace.
            findViewById<TextView>(R.id.toolbarTitle).setText(phraseText?.trim())

            // Join the category's phrases once and cache the result
            when (category) {
                0 -> {
                    // The cache is built only while it is empty. A separator goes before every
                    // item except the first, which keeps the field empty. Example: items "Hi" and
                    // "Bye" give "Hi\n#\nBye", with real newlines. Later visits reuse the joined
                    // text without reading AppPrefs again.
                    if (AnalyticsLogger.savedPhrases0 == "") {
                        for (text in AppPrefs.categoryPhrases0()) {
                            if (AnalyticsLogger.savedPhrases0 != "") {
                                AnalyticsLogger.savedPhrases0 += "\n#\n"
                            }
                            AnalyticsLogger.savedPhrases0 += text
                        }
                    }
                    sourceText = AnalyticsLogger.savedPhrases0
                }

                // Categories 1 to 9 repeat case 0 exactly, each with its own cache field and
                // AppPrefs source.
                1 -> {
                    if (AnalyticsLogger.savedPhrases1 == "") {
                        for (text in AppPrefs.categoryPhrases1()) {
                            if (AnalyticsLogger.savedPhrases1 != "") {
                                AnalyticsLogger.savedPhrases1 += "\n#\n"
                            }
                            AnalyticsLogger.savedPhrases1 += text
                        }
                    }
                    sourceText = AnalyticsLogger.savedPhrases1
                }

                2 -> {
                    if (AnalyticsLogger.savedPhrases2 == "") {
                        for (text in AppPrefs.categoryPhrases2()) {
                            if (AnalyticsLogger.savedPhrases2 != "") {
                                AnalyticsLogger.savedPhrases2 += "\n#\n"
                            }
                            AnalyticsLogger.savedPhrases2 += text
                        }
                    }
                    sourceText = AnalyticsLogger.savedPhrases2
                }

                3 -> {
                    if (AnalyticsLogger.savedPhrases3 == "") {
                        for (text in AppPrefs.categoryPhrases3()) {
                            if (AnalyticsLogger.savedPhrases3 != "") {
                                AnalyticsLogger.savedPhrases3 += "\n#\n"
                            }
                            AnalyticsLogger.savedPhrases3 += text
                        }
                    }
                    sourceText = AnalyticsLogger.savedPhrases3
                }

                4 -> {
                    if (AnalyticsLogger.savedPhrases4 == "") {
                        for (text in AppPrefs.categoryPhrases4()) {
                            if (AnalyticsLogger.savedPhrases4 != "") {
                                AnalyticsLogger.savedPhrases4 += "\n#\n"
                            }
                            AnalyticsLogger.savedPhrases4 += text
                        }
                    }
                    sourceText = AnalyticsLogger.savedPhrases4
                }

                5 -> {
                    if (AnalyticsLogger.savedPhrases5 == "") {
                        for (text in AppPrefs.categoryPhrases5()) {
                            if (AnalyticsLogger.savedPhrases5 != "") {
                                AnalyticsLogger.savedPhrases5 += "\n#\n"
                            }
                            AnalyticsLogger.savedPhrases5 += text
                        }
                    }
                    sourceText = AnalyticsLogger.savedPhrases5
                }

                6 -> {
                    if (AnalyticsLogger.savedPhrases6 == "") {
                        for (text in AppPrefs.categoryPhrases6()) {
                            if (AnalyticsLogger.savedPhrases6 != "") {
                                AnalyticsLogger.savedPhrases6 += "\n#\n"
                            }
                            AnalyticsLogger.savedPhrases6 += text
                        }
                    }
                    sourceText = AnalyticsLogger.savedPhrases6
                }

                7 -> {
                    if (AnalyticsLogger.savedPhrases7 == "") {
                        for (text in AppPrefs.categoryPhrases7()) {
                            if (AnalyticsLogger.savedPhrases7 != "") {
                                AnalyticsLogger.savedPhrases7 += "\n#\n"
                            }
                            AnalyticsLogger.savedPhrases7 += text
                        }
                    }
                    sourceText = AnalyticsLogger.savedPhrases7
                }

                8 -> {
                    if (AnalyticsLogger.savedPhrases8 == "") {
                        for (text in AppPrefs.categoryPhrases8()) {
                            if (AnalyticsLogger.savedPhrases8 != "") {
                                AnalyticsLogger.savedPhrases8 += "\n#\n"
                            }
                            AnalyticsLogger.savedPhrases8 += text
                        }
                    }
                    sourceText = AnalyticsLogger.savedPhrases8
                }

                9 -> {
                    if (AnalyticsLogger.savedPhrases9 == "") {
                        for (text in AppPrefs.categoryPhrases9()) {
                            if (AnalyticsLogger.savedPhrases9 != "") {
                                AnalyticsLogger.savedPhrases9 += "\n#\n"
                            }
                            AnalyticsLogger.savedPhrases9 += text
                        }
                    }
                    sourceText = AnalyticsLogger.savedPhrases9
                }
            }
            // Set before the first load, because the adapter is attached later from the coroutine.
            bindginPhrases.itemsRecycler.setLayoutManager(LinearLayoutManager(this))
            loadPhrases()
        }

        // Called with the default false so that onCreate fills the labels without starting a
        // second load.
        updateLanguageLabels()
    }

    /**
     * Translates the whole category twice and rebuilds the list. The first request gives the
     * phrase column and the second gives the translation column. Both must split into the same
     * number of parts, because rows are paired by index.
     */
    fun loadPhrases() {
        if (internetConnection.isConnected()) {
            myLoadingDialog.show()
            // The adapter is detached so stale rows vanish while the request runs. The same
            // adapter instance is attached again once phrases is rebuilt.
            bindginPhrases.itemsRecycler.setAdapter(null)
            lifecycleScope.launch(Dispatchers.IO) {
                // Source column: sourceText is translated into the language at the stored "from"
                // index, which defaults to 0. The third argument is "auto".
                val phrasesResult =
                    AppUtils.translate(
                        sourceText,
                        AppPrefs.languageCodes()[prefHelper.getInt(
                            AppPrefs.phrasesFromKey(), 0
                        )], "auto"
                    )
                // Translation column: the same text into the language at the stored "to" index,
                // with the same default as the header label.
                val translatedPhrasesResult =
                    AppUtils.translate(
                        sourceText,
                        AppPrefs.languageCodes()[prefHelper.getInt(
                            AppPrefs.phrasesToKey(), 87
                        )], "auto"
                    )


                // Every '[', ']' and '"' is removed from the result, which is then split on the
                // literal characters backslash, n, '#', backslash, n (a plain string split, not a
                // regex). It does not split on real newlines, so a result that contains real line
                // breaks stays in one piece. Quotes or brackets inside a phrase are removed too.
                val phrasesArray = phrasesResult.replace("[", "").replace("]", "")
                    .replace("\"", "").split("\\n#\\n")


                val translatedPhrasesArray =
                    translatedPhrasesResult.replace("[", "").replace("]", "").replace("\"", "")
                        .split("\\n#\\n")

                // The list and the views are changed only on the main thread, which keeps the
                // adapter and phrases in step.
                withContext(Dispatchers.Main) {
                    phrases.clear()
                    // If the counts differ, for example 40 source parts against 39 translated
                    // parts, phrases stays empty and no adapter is attached.
                    if (phrasesArray.size == translatedPhrasesArray.size) {
                        for (i in translatedPhrasesArray.indices) {
                            phrases.add(
                                PhraseItem(
                                    phrasesArray[i], translatedPhrasesArray[i]
                                )
                            )
                        }
                        bindginPhrases.itemsRecycler.setAdapter(adapter)
                    }
                    // Runs whether or not rows were added.
                    myLoadingDialog.dismiss()
                }
            }
        } else ViewUtils.showToast(
            this@PhrasesActivity,
            getString(R.string.no_internet_connection)
        )
    }

    /**
     * Fills subtitleText with the target language name and titleText with the source language
     * name, using the same stored indices and defaults as loadPhrases. When clear is true it also
     * reloads the translations.
     */
    private fun updateLanguageLabels(clear: Boolean = false) {
        bindginPhrases.subtitleText.setText(
            AppPrefs.languageNames()[prefHelper.getInt(
                AppPrefs.phrasesToKey(), 87
            )]
        )
        bindginPhrases.titleText.setText(
            AppPrefs.languageNames()[prefHelper.getInt(
                AppPrefs.phrasesFromKey(), 0
            )]
        )

        if (clear) loadPhrases()
    }

    /**
     * Only speaker taps call this. Example: row 2 is playing and row 5 is tapped, so row 2's
     * playing flag is cleared and redrawn, and selectedPosition becomes 5. Tapping the same row
     * again, or the first tap of all, only records the position.
     */
    private fun selectPosition(position: Int) {
        if (selectedPosition == -1) {
            selectedPosition = position
        } else if (selectedPosition != position) {
            phrases.get(selectedPosition)!!.setPlaying(false)
            adapter!!.notifyItemChanged(selectedPosition)
            selectedPosition = position
        }
    }

    /**
     * Streams speech for text from the URL that AppUtils.getTtsUrl builds. The toast appears first
     * because preparing the stream takes time. Any exception, including one from setDataSource,
     * ends the call silently.
     */
    private fun playAudio(position: Int, text: String, languageCode: String) {
        try {
            ViewUtils.showToast(this@PhrasesActivity, getString(R.string.please_be_patient))
            try {
                // Stops any sound still playing before a new player is created.
                releasePlayer()

                mediaPlayer = MediaPlayer()
                mediaPlayer!!.setDataSource(
                    this@PhrasesActivity,
                    Uri.parse(AppUtils.getTtsUrl(text, languageCode))
                )
                // When the clip ends, the row is flagged not playing and redrawn so its icon
                // returns to play. If phrases has changed meanwhile, the exception is ignored.
                mediaPlayer?.setOnCompletionListener { mp: MediaPlayer? ->
                    try {
                        this@PhrasesActivity.phrases.get(position)!!.setPlaying(false)
                        adapter!!.notifyItemChanged(position)
                    } catch (ignore: Exception) {
                    }
                }
                // prepareAsync keeps the main thread free. Playback begins only after the prepared
                // callback fires.
                mediaPlayer?.setOnPreparedListener { it.start() }
                mediaPlayer?.prepareAsync()
            } catch (e: Exception) {
                return
            }
        } catch (ignore: Exception) {
        }
    }

    /**
     * Puts text on the clipboard as plain text and confirms with a toast. If an exception is
     * thrown, a failure toast is shown instead.
     */
    private fun copyText(text: String?) {
        try {
            if (clipboardManager != null) {
                val clip = ClipData.newPlainText("copyTextLABEL", text)
                clipboardManager!!.setPrimaryClip(clip)
                ViewUtils.showToast(
                    this@PhrasesActivity,
                    getString(R.string.text_copied)
                )
            }
        } catch (e: Exception) {
            ViewUtils.showToast(
                this@PhrasesActivity,
                getString(R.string.could_not_copy_text)
            )
        }
    }

    /**
     * Hands the player to CommonUtils.release and then drops the reference, so later calls do
     * nothing until a new player is made. Errors are ignored.
     */
    private fun releasePlayer() {
        try {
            if (mediaPlayer != null) {
                CommonUtils.release(mediaPlayer!!)
                mediaPlayer = null
            }
        } catch (ignore: Exception) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Audio does not continue after the screen leaves the foreground. The last-tapped row is reset
     * from playing to idle and redrawn, so it does not show a stop icon for sound that has ended.
     */
    override fun onPause() {
        releasePlayer()

        try {
            if (clickedPosition != -1) {
                val phrase = phrases.get(clickedPosition)
                if (phrase != null && phrase.isPlaying()) {
                    phrase.setPlaying(false)
                    if (adapter != null) adapter!!.notifyItemChanged(clickedPosition)
                }
            }
        } catch (ignore: Exception) {
        }
        super.onPause()
    }


    /**
     * Binds rows from the activity's phrases list and handles the copy, speak, share and select
     * taps for each row. It is an inner class, so it reads the activity's fields and calls its
     * methods directly.
     */
    private inner class PhrasesAdapter : RecyclerView.Adapter<PhrasesAdapter.PhraseViewHolder>() {
        /**
         * The target language's speech code, read from the stored choice each time it is used.
         */
        private val languageCode: String get() = AppPrefs.getTtsLanguageCodes()[prefHelper.getInt(AppPrefs.phrasesToKey(), 87)]

        /**
         * Row currently expanded by a row tap, or -1. It is separate from the activity's
         * selectedPosition, which follows speaker taps.
         */
        private var selectedIndex = -1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhraseViewHolder {
            val view = LayoutInflater.from(this@PhrasesActivity)
                .inflate(R.layout.item_phrases, parent, false)
            return PhraseViewHolder(view)
        }

        /**
         * Draws a row from its PhraseItem flags. A selected row gets white phrase text, the
         * bg_primary background and a play or stop icon; an unselected row gets the bg_black_100
         * background and always a play icon. The two styles are swapped between playIcon and
         * rowLayout in the two branches.
         */
        override fun onBindViewHolder(holder: PhraseViewHolder, position: Int) {
            val item = phrases.get(position)

            holder.phraseView.setText(item!!.text().trim())
            holder.translationView.setText(
                item.translation().trim())

            if (item.isSelected()) {
                holder.phraseView
                    .setTextColor(getColor(R.color.white))

                ViewUtils.setSelectedStyle(holder.playIcon)
                // An empty speech code shows the stop icon on a selected row, whatever its playing
                // flag is.
                if (languageCode == "") {
                    AppUtils.setIcon(R.drawable.ic_stop, holder.iconView)
                } else if (item.isPlaying()) {
                    AppUtils.setIcon(R.drawable.ic_stop, holder.iconView)
                } else {
                    AppUtils.setIcon(R.drawable.ic_play, holder.iconView)
                }

                ViewUtils.setUnselectedStyle(holder.rowLayout)

                holder.backgroundLayout.setBackground(
                    ContextCompat.getDrawable(
                        this@PhrasesActivity,
                        R.drawable.bg_primary
                    )
                )
            } else {
                // The playing flag is ignored here, so an unselected row never shows stop.
                holder.backgroundLayout.setBackground(
                    ContextCompat.getDrawable(
                        this@PhrasesActivity,
                        R.drawable.bg_black_100
                    )
                )
                ViewUtils.setUnselectedStyle(holder.playIcon)
                holder.phraseView
                    .setTextColor(
                        getColor(R.color.black_800)
                    )
                ViewUtils.setSelectedStyle(holder.rowLayout)

                AppUtils.setIcon(R.drawable.ic_play, holder.iconView)
            }
        }

        override fun getItemCount(): Int {
            return phrases.size
        }


        /**
         * Finds the row views once. The constructor sets the dark-theme colours and the speaker
         * visibility only when the holder is created, so they are not updated again when the
         * holder is rebound.
         */
        inner class PhraseViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            val phraseView: TextView = itemView.findViewById(R.id.phraseEditText)
            val playIcon: ImageView = itemView.findViewById(R.id.playIcon)
            val iconView: ImageView = itemView.findViewById(R.id.iconView)
            val translationView: TextView = itemView.findViewById(R.id.translationText)
            val backgroundLayout: LinearLayout = itemView.findViewById(R.id.backgroundLayout)
            val rowLayout: RelativeLayout = itemView.findViewById(R.id.rowHolder)

            init {
                val copyLayout: LinearLayout = itemView.findViewById(R.id.copyHolder)
                val speakerLayout: LinearLayout = itemView.findViewById(R.id.speakerHolder)
                val shareLayout: LinearLayout = itemView.findViewById(R.id.shareHolder)
                // Handle dark theme
                if (AppUtils.isDarkMode()) {
                    phraseView.setTextColor(Color.WHITE)
                    translationView.setTextColor(Color.WHITE)
                    iconView.setColorFilter(Color.WHITE)
                    itemView.findViewById<TextView>(R.id.copyText).setTextColor(Color.WHITE)
                    itemView.findViewById<ImageView>(R.id.copyIcon).setColorFilter(Color.WHITE)
                    itemView
                        .findViewById<TextView>(R.id.speakerText)
                        .setTextColor(Color.WHITE)
                    itemView
                        .findViewById<ImageView>(R.id.speakerIcon)
                        .setColorFilter(Color.WHITE)
                    itemView
                        .findViewById<TextView>(R.id.shareText)
                        .setTextColor(Color.WHITE)
                }

                // Set visibility of speaker based on language code
                ViewUtils.setVisible(speakerLayout, languageCode != "")

                // Copy icon click listener
                copyLayout.setOnClickListener(View.OnClickListener { v: View? ->
                    val pos = getAdapterPosition()
                    // Taps that arrive while a row is being removed or rebound have NO_POSITION
                    // and are ignored.
                    if (pos != RecyclerView.NO_POSITION) {
                        copyText(phrases.get(pos)!!.translation().trim())
                    }
                })

                // Turns playback on or off for this row, flipping the flag before the player
                // starts so the icon changes at once. The row index is stored in clickedPosition
                // for onPause. Any exception, including one from a null item, is ignored.
                speakerLayout.setOnClickListener(View.OnClickListener { v: View? ->
                    try {
                        clickedPosition = getAdapterPosition()

                        if (clickedPosition != RecyclerView.NO_POSITION) {
                            if (languageCode == "") {
                                ViewUtils.showToast(
                                    this@PhrasesActivity,
                                    getString(R.string.no_text_to_speech_support_yet)
                                )
                            } else {
                                val item = phrases.get(clickedPosition)
                                if (internetConnection.isConnected()) {
                                    // Stopping clears the flag and releases the player. Starting
                                    // sets the flag and calls playAudio with the trimmed
                                    // translation.
                                    if (item!!.isPlaying()) {
                                        item.setPlaying(false)
                                        this@PhrasesAdapter.notifyItemChanged(clickedPosition)
                                        releasePlayer()
                                    } else {
                                        item.setPlaying(true)
                                        this@PhrasesAdapter.notifyItemChanged(clickedPosition)
                                        playAudio(
                                            clickedPosition,
                                            item.translation().trim(),
                                            languageCode
                                        )
                                    }

                                    // Runs after both starting and stopping, so the earlier
                                    // playing row is reset when another row is used.
                                    selectPosition(clickedPosition)
                                } else {
                                    ViewUtils.showToast(
                                        this@PhrasesActivity,
                                        getString(R.string.no_internet_connection)
                                    )
                                }
                            }
                        }
                    } catch (ignore: Exception) {
                    }
                })

                // Shares only the trimmed translation, not the source phrase.
                shareLayout.setOnClickListener(View.OnClickListener { v: View? ->
                    val pos = getAdapterPosition()
                    if (pos != RecyclerView.NO_POSITION) {
                        AppUtils.shareText(
                            phrases.get(pos)!!.translation().trim(),
                            this@PhrasesActivity)
                    }
                })
                // Toggles selection and keeps at most one row selected. Example: row 3 is selected
                // and row 7 is tapped. Row 3 is deselected, its playing flag is cleared, the
                // player is released and row 3 is redrawn; then row 7 becomes selected. Tapping
                // row 7 again deselects it and stops its sound.
                itemView.setOnClickListener(View.OnClickListener { v: View? ->
                    try {
                        val position = adapterPosition
                        if (position != RecyclerView.NO_POSITION) {
                            val item = phrases.get(position)
                            item!!.setSelected(!item.isSelected())

                            // The previous row is reset only when a different row is tapped. For
                            // the same row, the toggle above already applies.
                            if (position != selectedIndex) {
                                if (selectedIndex != -1) {
                                    phrases.get(selectedIndex)!!.setSelected(false)
                                    phrases.get(selectedIndex)!!.setPlaying(false)
                                    releasePlayer()
                                    this@PhrasesAdapter.notifyItemChanged(selectedIndex)
                                }
                            }

                            // A row that has just been deselected must not keep a playing flag or
                            // sound.
                            if (!item.isSelected()) {
                                item.setPlaying(false)
                                releasePlayer()
                            }
                            this@PhrasesAdapter.notifyItemChanged(position)
                            // Recorded even when the row was just deselected, so the next tap on
                            // another row still tries to reset this one.
                            selectedIndex = position
                        }
                    } catch (e: Exception) {
                    }
                })
            }
        }
    }
}
