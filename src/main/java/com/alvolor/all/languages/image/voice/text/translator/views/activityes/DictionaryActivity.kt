/*
 * A dictionary lookup screen for English words. The user types a word, or speaks it, and search()
 * checks the input, the listening flag and the connection. It then shows a loading dialog and
 * starts two lookups. One is a Retrofit call whose list of entries is flattened into
 * newline-joined definition, part-of-speech and example text. The other is a TranslationTask whose
 * result reveals the result panel. Voice input returns through voiceLauncher, which writes the
 * first recognized phrase into the field and calls search(). Stored words are read from the phrase
 * DAO on a background coroutine and offered as dropdown suggestions in the input field.
 */
package com.alvolor.all.languages.image.voice.text.translator.views.activityes

import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alvolor.all.languages.image.voice.text.translator.api.dictionerymodel.Definition
import com.alvolor.all.languages.image.voice.text.translator.api.dictionerymodel.Dictionery
import app.dao.PhraseDao
import app.databinding.SettingsBinding
import helpers.AnalyticsLogger
import helpers.AppPrefs
import utils.AppUtils
import app.dialogs.LoadingDialog
import app.inject.InjectableDictionaryActivity
import network.DictionaryService
import prefs.PrefHelper
import app.resources.ResIdBlockB
import app.resources.ResIdBlockE
import tasks.TranslationTask
import utils.DictionaryViewModel
import utils.InternetChecker
import utils.CommonUtils
import utils.ViewUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Keeps the last search in plain fields: fetchDefinitions writes the section texts, and
 * onTranslationResult writes searchedWord; the injected helpers and the binding are shared by
 * every handler below.
 */
class DictionaryActivity : InjectableDictionaryActivity() {

    /**
     * Shown by search() and dismissed from several places: the definitions callback on failure,
     * error and success, and onTranslationResult.
     */
    @Inject
    lateinit var loadingDialog: LoadingDialog

    /**
     * Gates both voice input and search, so neither starts a request while offline.
     */
    @Inject
    lateinit var internetConnection: InternetChecker

    /**
     * Read once, from loadWordHistory during onCreate, to fill the input's suggestion list.
     */
    @Inject
    lateinit var wordHistoryDB : PhraseDao

    /**
     * Holds the stored target-language index that onResume reads before any search can use it.
     */
    @Inject
    lateinit var prefHelper: PrefHelper
    /**
     * Assigned in onCreate before refreshUi, the observer or any listener is set up, since all of
     * them read it.
     */
    lateinit var binding: SettingsBinding
    lateinit var viewModel: DictionaryViewModel


    /**
     * Replaced on every online search; the previous task reference is dropped, not stopped, here.
     */
    private var translationTask: TranslationTask? = null
    /**
     * Set back to null by releaseMediaPlayer, so a null value means no player is held.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Cleared by resetSpeechIcon; while it is true, search() refuses to run and only shows a wait
     * message.
     */
    private var listening = false
    /**
     * Index into AppPrefs.languageCodes() for the translation target; onResume clamps it to the
     * last language name, so a stored 120 with 100 names becomes 99.
     */
    private var languageIndex = 0
    private lateinit var mArrayAdapter: ArrayAdapter<String>
    private var wordCount = 0
    lateinit var retrofit: Retrofit
    lateinit var service: DictionaryService
    /**
     * These keep the last non-empty section text; a later search whose section comes back empty
     * hides the view but leaves the old string here.
     */
    private var definitionText = ""
    private var partOfSpeechText = ""
    private var pendingText = ""
    private var examplesText = ""
    /**
     * Holds the trimmed translation result, not the word that was typed.
     */
    private var searchedWord = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        binding = SettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Scoped to this activity, so the same ViewModel instance is returned across configuration
        // changes.
        viewModel = ViewModelProvider(this)[DictionaryViewModel::class.java]

        refreshUi()

        // Setup ViewModel observer
        viewModel.getState().observe(this) { value ->
            onViewModelUpdate(value)
        }

        // Setup Retrofit config
        retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("translator.dictionary", "https://api.dictionaryapi.dev/api/v2/entries/en/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        // Retrofit is built with Gson conversion and a base URL from the translator.dictionary
        // system property, falling back to a built-in default; the service must exist before any
        // search calls fetchDefinitions.
        service = retrofit.create(DictionaryService::class.java)

        // Load Cached Words
        loadWordHistory()

        AppUtils.focusInput(binding.etWord)

        // Initialize UI components
        initializeViews()
    }

    /**
     * The player is released after super.onDestroy(); cachedWords and wordCount are reset along
     * with it.
     */
    override fun onDestroy() {
        super.onDestroy()
        releaseMediaPlayer()
        cachedWords.clear()
        wordCount = 0
    }

    /**
     * Resets the speech label and icon, and frees the player, before the activity pauses, so
     * nothing keeps playing in the background.
     */
    override fun onPause() {
        resetSpeechIcon()
        releaseMediaPlayer()
        super.onPause()
    }

    /**
     * Re-reads the target language on each resume, so a choice changed elsewhere applies to the
     * next search.
     */
    override fun onResume() {
        super.onResume()
        languageIndex = prefHelper.getInt(
            AppPrefs.dictionaryTranslateKey(),
            0
        )
        // Keeps the index inside the language list when the stored value is too large; a negative
        // value is not adjusted.
        if (languageIndex >= AppPrefs.languageNames().size) {
            languageIndex = AppPrefs.languageNames().size - 1
        }
        // Reading the binding fails early if it is not initialized
        binding
    }

    // --- Initialization ---
    private fun initializeViews() {
        // Only afterTextChanged acts; the other two callbacks are required by TextWatcher and do
        // nothing.
        binding.etWord.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Playback is stopped only while results are shown and the listening flag is set.
                if (binding.rlMain.visibility == View.VISIBLE && listening) {
                    releaseMediaPlayer()
                }
            }
        })

        binding.clearButton.setOnClickListener(View.OnClickListener { clearInput() })

        binding.backButton.setOnClickListener(View.OnClickListener { onBackClicked(it) })

        binding.etWord.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, event -> onEditorAction(actionId) })

        // The view bound as languageRow starts voice input and languageDropdown runs a search,
        // while historyRow gets a handler that does nothing.
        binding.languageRow.setOnClickListener(View.OnClickListener { view -> this.onVoiceClicked(view) })

        binding.languageDropdown.setOnClickListener(View.OnClickListener { view -> this.onSearchClicked(view) })

        binding.historyRow.setOnClickListener(View.OnClickListener { view -> this.onNoOpClick(view) })
    }

    /**
     * Emptying the field also swaps the result panel back to the empty-state layout.
     */
    private fun clearInput() {
        binding.etWord.setText("")
        ViewUtils.hide(binding.rlMain)
        ViewUtils.show(binding.decEmptyLayout)
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    private fun onEditorAction(actionId: Int): Boolean {
        // Other keyboard actions return false so the system handles them as usual. Search
        // consumes the action even when the field is empty, so it never falls through to the
        // default handling.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false
        }
        // A search key press on an empty field is consumed without logging or searching.
        if (ViewUtils.hasText(binding.etWord)) {
            AnalyticsLogger.logEvent(this, "MAIN_DICTIONARY_SEARCH_BTN_CLICK")
            search()
        }
        return true
    }

    /**
     * Connectivity is checked before the recognizer is offered, since a search follows the voice
     * result.
     */
    private fun onVoiceClicked(view: View) {
        if (this.internetConnection.isConnected()) {
            startVoiceRecognition()
        } else {
            showToast(getString(ResIdBlockE.noInternet))
        }
    }

    private fun onSearchClicked(view: View) {
        AnalyticsLogger.logEvent(this, "MAIN_DICTIONARY_SEARCH_BTN_CLICK")
        search()
    }

    private fun onNoOpClick(view: View) {}

    /**
     * Both this and the definitions callback dismiss the dialog, whichever finishes first;
     * exceptions from dismissing are swallowed here.
     */
    private fun onTranslationResult(result: String) {
        try {
            loadingDialog.dismiss()
        } catch (ignored: Exception) {}
        // A blank result leaves the panel as it is; otherwise the panel shows the typed word, and
        // the translation is kept in searchedWord.
        if (result.trim().length != 0) {
            ViewUtils.show(binding.rlMain)
            ViewUtils.show(binding.tvText)
            binding.tvText.text = binding.etWord.text.toString().trim()
            searchedWord = result.trim()
        }
    }

    /**
     * Launches only if some installed activity handles speech recognition; otherwise a toast is
     * shown, and any exception is swallowed.
     */
    private fun startVoiceRecognition() {
        try {
            if (packageManager.queryIntentActivities(
                    Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH),
                    0
                ).size != 0
            ) {
                val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                intent.putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE,
                    "en_US"
                )
                intent.putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                )
                intent.putExtra(
                    RecognizerIntent.EXTRA_PROMPT,
                    "Recording...\nPlease Speak"
                )
                // Only one result is requested, which is why voiceLauncher reads index 0.
                intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1)
                voiceLauncher.launch(intent)
            } else {
                ViewUtils.showToast(
                    this, "Voice recognition not available in device"
                )
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * The state value is ignored; every update just calls refreshUi.
     */
    private fun onViewModelUpdate(state: Int?) {
        refreshUi()
    }

    /**
     * Puts the speech row back to its idle label and speaker icon; failures are printed rather
     * than thrown, since this runs from onPause.
     */
    private fun resetSpeechIcon() {
        try {
            listening = false
            binding.searchBar.secondRow.setText(getText(ResIdBlockE.speakLabel))
            AppUtils.setIcon(
                ResIdBlockB.speakerIcon,
                binding.searchBar.ivToSpeak
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Safe to call repeatedly: once the player is released and nulled, later calls do nothing.
     */
    private fun releaseMediaPlayer() {
        try {
            if (mediaPlayer != null) {
                CommonUtils.release(
                    mediaPlayer!!
                )
                mediaPlayer = null
            }
        } catch (e: Exception) {
        }
    }

    /**
     * enqueue runs the request in the background and delivers callbacks on the Android main
     * thread, which is why the callback can touch views directly.
     */
    private fun fetchDefinitions(searchedText: String) {
        try {
            service.getWordEntries(searchedText).apply {
                enqueue(object : Callback<List<Dictionery>> {
                    override fun onFailure(call: Call<List<Dictionery>>, t: Throwable) {
                        loadingDialog.dismiss()
                    }

                    override fun onResponse(call: Call<List<Dictionery>>, response: Response<List<Dictionery>>) {
                        if (response.isSuccessful) {
                            val dictionaries: List<Dictionery> = response.body()
                                ?: return
                            // Initialize empty strings for descriptions
                            var definitionLines = ""
                            var partOfSpeechLines = ""
                            var exampleLines = ""
                            var synonymLines = ""
                            // Every entry's meanings are flattened. A noun meaning with two
                            // definitions plus a verb meaning with one gives three definition
                            // lines, three example lines and two part-of-speech lines, "noun" and
                            // "verb".
                            for (dictionary in dictionaries) {
                                val meanings = dictionary.getMeanings()
                                if (meanings != null) {
                                    for (meaning in meanings) {
                                        if (meaning != null) {
                                            try {
                                                val definitions: List<Definition>? = meaning.getDefinitions()
                                                if (definitions != null) {
                                                    for (definition in definitions) {
                                                        try {
                                                            definitionLines =
                                                                definitionLines + definition?.getDefinition() + "\n"
                                                            if (definition != null) {
                                                                val synonyms: List<String>? = definition.getSynonyms()
                                                                if (synonyms != null) {
                                                                    for (synonym in synonyms) {
                                                                        synonymLines =
                                                                            synonymLines + synonym + "\n"
                                                                    }
                                                                }
                                                            }
                                                            // A missing example still adds a newline, so example
                                                            // lines stay aligned with definition lines; a
                                                            // section made only of blank lines trims to empty
                                                            // and is hidden below.
                                                            exampleLines += (definition?.getExample() ?: "") + "\n"

                                                            binding.tvText.text = binding.etWord.text.toString().trim()
                                                        } catch (ignored: Exception) {}
                                                    }
                                                }
                                            } catch (ignored: Exception) {}
                                        }
                                        // One line is added per meaning, and a null meaning adds
                                        // an empty line.
                                        partOfSpeechLines = partOfSpeechLines + (meaning?.getPartOfSpeech() ?: "") + "\n"
                                    }
                                }
                            }

                            // The panel is shown and the empty state hidden even when every
                            // section below turns out empty.
                            ViewUtils.show(binding.rlMain)
                            ViewUtils.hide(binding.decEmptyLayout)
                            binding.tvText.text = binding.etWord.text.toString().trim()
                            // Each section is shown only when it has non-whitespace text, and only
                            // then is its text saved to the matching field.
                            if (definitionLines.trim().isNotEmpty()) {
                                ViewUtils.show(binding.tvDefinationText)
                                ViewUtils.show(binding.tvDefinationResult)
                                ViewUtils.show(binding.llDefinationContainer)
                                binding.tvDefinationResult.text = definitionLines
                                definitionText = definitionLines
                            } else {
                                ViewUtils.hide(binding.tvDefinationText)
                                ViewUtils.hide(binding.tvDefinationResult)
                                ViewUtils.hide(binding.llDefinationContainer)
                            }
                            if (partOfSpeechLines.trim().isNotEmpty()) {
                                ViewUtils.show(binding.tvPartofSpeechText)
                                ViewUtils.show(binding.tvPartofSpeechResult)
                                binding.tvPartofSpeechResult.text = partOfSpeechLines
                                partOfSpeechText = partOfSpeechLines
                            } else {
                                ViewUtils.hide(binding.tvPartofSpeechText)
                                ViewUtils.hide(binding.tvPartofSpeechResult)
                            }
                            if (exampleLines.trim().isNotEmpty()) {
                                ViewUtils.show(binding.tvExamplesText)
                                ViewUtils.show(binding.tvExamplesResult)
                                binding.tvExamplesResult.text = exampleLines
                                examplesText = exampleLines
                            } else {
                                ViewUtils.hide(binding.tvExamplesText)
                                ViewUtils.hide(binding.tvExamplesResult)
                            }
                            loadingDialog.dismiss()
                        } else {
                            // A non-2xx response closes the dialog and shows a request-failed
                            // toast; a network failure only closes it.
                            loadingDialog.dismiss()
                            showToast(getString(ResIdBlockE.requestFailed))
                            return
                        }
                    }
                })
                return
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Checks run in order: empty input, then an unfinished voice capture, then connectivity. Only
     * when all three pass are the dialog and both lookups started.
     */
    private fun search() {

        if (binding.etWord.text.toString().trim().isEmpty()) {
            showToast(getString(ResIdBlockE.enterWord))
            return
        }
        if (listening) {
            showToast(getString(ResIdBlockE.waitForSpeech))
            return
        }
        if (this.internetConnection.isConnected()) {
            loadingDialog.show(
                getString(ResIdBlockE.loadingTitle),
                getString(ResIdBlockE.loadingMessage)
            )
            fetchDefinitions(binding.etWord.text.toString().trim())
            // Translates the same trimmed word from en_US to the code at languageIndex, so the
            // index must already be clamped by onResume.
            translationTask = TranslationTask(
                this,
                binding.etWord.text.toString().trim(),
                "en_US",
                AppPrefs.languageCodes()[languageIndex],
                "json"
            )
            translationTask?.setOnResultListener{onTranslationResult(it)}
            translationTask?.execute()
            return
        }
        showToast(getString(ResIdBlockE.noInternet))
    }

    private var words : List<String> = emptyList()
    private var cachedWords = arrayListOf<String>()
    /**
     * With an empty history no adapter is set, and the field offers no suggestions.
     */
    private fun loadWordHistory() {
        // The database is read on the IO dispatcher, for as long as the screen lives. Building the
        // adapter and setting it on the field happen back on the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            // Runs on the IO dispatcher, so the DAO call stays off the main thread.
            words = wordHistoryDB.getAllWords()

            withContext(Dispatchers.Main) {
                if (words.isNotEmpty()) {
                    mArrayAdapter = ArrayAdapter(
                        this@DictionaryActivity,
                        android.R.layout.simple_dropdown_item_1line,
                        words
                    )
                    binding.etWord.setAdapter(mArrayAdapter)
                }
            }
        }
    }

    private fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
    fun refreshUi() {
    }

    /**
     * Registered as a property initializer, so it exists before the activity starts, as the
     * Activity Result API requires.
     */
    private val voiceLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.let { results ->
                    if (results.isNotEmpty() && results[0] != "") {
                        AnalyticsLogger.logEvent(
                            this,
                            "MAIN_DICTIONARY_SEARCH_VOICE_CLICK"
                        )
                        binding.etWord.setText(results[0])
                        // Moves the cursor to the end of the recognized text before searching.
                        binding.etWord.setSelection(binding.etWord.length())
                        search()
                    }
                }
            }
        }
}
