/*
 * Runs a translation editor screen where text arrives by typing, by clipboard paste, by speech
 * recognition or from a crop hand-off, chosen by the "text" launch extra. Source and target
 * language indices live in preferences and are copied into fields whenever labels refresh.
 * Translate runs a TranslateTask that reports the translated text to onTranslationResult and the
 * new history row id to onRecordInserted. The speaker button asks TranslationService for a list of
 * segments and plays them one after another through a single MediaPlayer, with playbackIndex,
 * audioQueue and isVoicePlaying shared between the callbacks. A text watcher on the input stops
 * playback and updates the clear and translate buttons on every edit.
 */
package com.alvolor.all.languages.image.voice.text.translator.views.activityes

import android.content.ClipboardManager
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import ads.NativeAdStyle
import app.databinding.EditorBinding
import helpers.AnalyticsLogger
import helpers.AppPrefs
import utils.AppUtils
import app.history.HistoryDatabase
import app.inject.AppBaseActivity
import app.resources.ResIdBlockA
import app.resources.ResIdBlockB
import app.resources.ResIdBlockE
import app.speech.TranslationService
import app.splash.SplashListener
import app.tasks.TranslateTask
import utils.AdConfig
import utils.AdLoader
import utils.CommonUtils
import utils.ViewUtils
import com.alvolor.all.languages.image.voice.text.translator.views.bottomsheets.LanguageSelectionBottomSheet

/**
 * The two language index fields are copies of the preference values, and updateLanguageLabels
 * refreshes them. Translation reads preferences directly, while speaking and full screen read the
 * fields.
 */
class TranslationMainActivity : AppBaseActivity() {

    /**
     * Inflated in onCreate. Every listener and the text watcher reach views through it, so nothing
     * may use it before setContentView.
     */
    lateinit var binding: EditorBinding
    /**
     * Read by the translate task and by toggleFavorite. It is lateinit, so it must be assigned
     * before either of them runs.
     */
    lateinit var mHistoryDatabase: HistoryDatabase

    /**
     * Id of the history row from the latest translation. While it is null, toggleFavorite returns
     * without doing anything.
     */
    private var lastRecordId: Long? = null
    /**
     * Comes from the "text" extra. "pasteCv", "voice", "main" and "crop" each start the screen
     * differently.
     */
    private var launchSource: String? = null

    // Voice playback state
    private var playbackIndex: Int = 0
    /**
     * Holds the ttsMode of the current playback, or -1 before any. startSpeaking compares against
     * it so that a second tap on the same speaker stops playback instead of restarting it.
     */
    private var activeSpeakMode: Int = -1
    /**
     * Set when a speak request starts, before any audio exists, and cleared only by
     * resetSpeakIcon.
     */
    private var isVoicePlaying: Boolean = false
    /**
     * Segment strings from TranslationService. onAudioListReady replaces the list as a whole, and
     * it is cleared when the segments run out or playback fails.
     */
    private var audioQueue: ArrayList<String> = ArrayList()
    /**
     * At most one player exists at a time, because playTtsUrl releases the previous one through
     * stopPlayback before creating another.
     */
    private var mediaPlayer: MediaPlayer? = null

    // Language selection state
    private var fromLanguageIndex: Int = 0
    /**
     * Both indices point into the AppPrefs language arrays. When nothing is stored, the fallbacks
     * are 0 and 87.
     */
    private var toLanguageIndex: Int = 0
    private var languagesSwapped: Boolean = false
    /**
     * Holds the input text while swapLanguages exchanges the input and result views.
     */
    private var swapText: String? = null

    /**
     * Registered as a field initializer because registerForActivityResult must run before the
     * activity is started. Each result goes to handleVoiceResult.
     */
    private val speechRecognitionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleVoiceResult(result)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = EditorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (AdConfig.isNativeAdEnabled()) {
            AdLoader.loadNativeAd(binding.nativeAdFrame)
            showNative(
                binding.nativeAdFrame,
                false,
                "main",
                "MAIN_NATIVE_KEY",
                NativeAdStyle.LARGE_BOTTOM_CTA,
            )
        } else {
            AdLoader.showNativeAd(binding.nativeAdFrame, isAdPlaceHolder = false)
        }

        // Any value other than the ones listed below does nothing in this block.
        launchSource = intent?.getStringExtra("text")
        launchSource?.let { source ->
            when (source) {
                "pasteCv" -> pasteFromClipboardDelayed()
                "voice" -> startVoiceRecognition()
                "main" -> {
                    // Don't show keyboard if native ad is enabled
                    if (!AdConfig.isNativeAdEnabled()) {
                        scheduleKeyboardFocus()
                    }
                }
            }
        }

        if (launchSource!!.isNotEmpty() && launchSource == "crop") {
            // The text watcher is attached further down, so this setText does not run it. The
            // clear button and the active tint therefore have to be set here by hand.
            binding.translateEt.setText(CommonUtils.cropText())
            if (CommonUtils.cropText().isNotEmpty()) {
                ViewUtils.show(binding.clearText)
                binding.fifthCard.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        mContext,
                        ResIdBlockA.buttonActive,
                    )
                )
                binding.fifthCard.isEnabled = true
            }
        }
        // Loads both indices before any listener can read them.
        updateLanguageLabels()

        // Click listeners
        binding.fifthCard.setOnClickListener { v -> onTranslateClick(binding, v) }
        binding.thirdCard.setOnClickListener { v -> handleVoiceClick(v) }
        binding.backIcon.setOnClickListener { v -> handleBackClick(v) }
        binding.menuButton.setOnClickListener { v -> swapLanguages(binding, v) }
        binding.firstCard.setOnClickListener { v -> handleFromLanguageClick(v) }
        binding.secondCard.setOnClickListener { v -> handleToLanguageClick(v) }
        binding.actionButton.setOnClickListener { v -> openHistory(v) }
        binding.fourthCard.setOnClickListener { v -> onPasteClick(v) }
        // Attached after the crop text is set, so it reacts only to later edits.
        binding.translateEt.addTextChangedListener(TranslateTextWatcher(binding, this))
        binding.clearText.setOnClickListener { v -> clearInput(v) }
        binding.preview.setOnClickListener { v -> toggleFavorite(binding, v) }
        binding.speekIv.setOnClickListener { v -> speakInput(binding, v) }
        binding.leadIcon.setOnClickListener { v -> onCopyClick(binding, v) }
        binding.image.setOnClickListener { v -> onShareClick(binding, v) }
        binding.secondIcon.setOnClickListener { v -> onFullScreenClick(v) }
    }

    /**
     * The preferences are read twice: once into the fields and once for the labels. With nothing
     * stored, the first title shows languageNames()[0] and the second shows languageNames()[87].
     */
    private fun updateLanguageLabels() {
        fromLanguageIndex = prefHelper.getInt(AppPrefs.translateFromKey(), 0)
        toLanguageIndex = prefHelper.getInt(AppPrefs.translateToKey(), 87)
        binding.secondTitle.text =
            AppPrefs.languageNames()[prefHelper.getInt(AppPrefs.translateToKey(), 87)]
        binding.firstTitle.text =
            AppPrefs.languageNames()[prefHelper.getInt(AppPrefs.translateFromKey(), 0)]
    }

    private fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Voice input needs both a connection and a non-empty speech code for the source language.
     * Otherwise the toast names the language by appending it to the message.
     */
    private fun handleVoiceClick(v: View) {
        if (internetController.isConnected()) {
            if (AppPrefs.speechCodes()[fromLanguageIndex] == "") {
                showToast(
                    getString(ResIdBlockE.voiceInputUnsupported) + AppPrefs.languageNames()[fromLanguageIndex]
                )
                return
            }
            AnalyticsLogger.logEvent(this, "MAIN_TRANSLATE_VOICEINPUT_BTN")
            startVoiceRecognition()
            return
        }
        showToast(getString(ResIdBlockE.noInternet))
    }

    /* -------------------------
               Language selection
           ------------------------- */
    private fun handleBackClick(v: View?) {
        // Routed through onBackPressed so the back icon follows the same interstitial path as the
        // system back action.
        onBackPressed()
    }

    private fun handleFromLanguageClick(v: View) {
        // The selection callback only re-reads preferences through updateLanguageLabels. This
        // class never writes the chosen index itself.
        val bottomSheet = LanguageSelectionBottomSheet.newInstance("translate_from") {
            // Callback when language is selected
            onFromLanguageSelected()
        }
        bottomSheet.show(supportFragmentManager, "LanguageSelectionBottomSheet")
    }

    private fun handleToLanguageClick(v: View) {
        val bottomSheet = LanguageSelectionBottomSheet.newInstance("translate_to") {
            // Callback when language is selected
            onToLanguageSelected()
        }
        bottomSheet.show(supportFragmentManager, "LanguageSelectionBottomSheet")
    }

    private fun onFromLanguageSelected() {
        updateLanguageLabels()
    }

    private fun onToLanguageSelected() {
        updateLanguageLabels()
    }

    /**
     * Refused while the input is disabled. Otherwise the input and result texts trade places and
     * the two stored indices are exchanged. For example, from 0 and to 87 become from 87 and to 0.
     */
    private fun swapLanguages(b: EditorBinding, v: View) {
        if (!b.translateEt.isEnabled) {
            showToast(getString(ResIdBlockE.swapUnavailable))
            return
        }

        AnalyticsLogger.logEvent(this, "MAIN_TRANSLATE_SWAP_LANGUAGES_BTN")
        swapText = b.translateEt.text.toString()
        // Setting the input text runs the text watcher, which stops any playback.
        b.translateEt.setText(b.hint.text.toString())
        b.hint.text = swapText
        languagesSwapped = true

        // The indices are re-read from preferences so the swap works from the persisted values
        // rather than the fields.
        fromLanguageIndex = prefHelper.getInt(AppPrefs.translateFromKey(), 0)
        toLanguageIndex = prefHelper.getInt(AppPrefs.translateToKey(), 87)

        val temp = fromLanguageIndex
        fromLanguageIndex = toLanguageIndex
        toLanguageIndex = temp

        prefHelper.putInt(AppPrefs.translateFromKey(), fromLanguageIndex)
        prefHelper.putInt(AppPrefs.translateToKey(), toLanguageIndex)
        updateLanguageLabels()

        // Places the cursor at the end of the text that moved into the input.
        b.translateEt.setSelection(b.translateEt.length())
    }

    /* -------------------------
       TTS / Voice playback
       ------------------------- */

    fun startSpeaking(ttsMode: Int, text: String, languageIndex: Int) {
        // Empty text, a missing TTS code for the language, or no connection each end with a toast.
        // If audio is already playing it is stopped first. When the same mode is tapped again the
        // method returns there, so the tap acts as a stop; a different mode starts again from
        // segment 0.
        try {
            if (text == "") {
                showToast(getString(ResIdBlockE.textEmpty))
                return
            }
            val languageCode = AppPrefs.getTtsLanguageCodes()[languageIndex]

            if (languageCode == "") {
                showToast(getString(ResIdBlockE.speechUnsupported) + AppPrefs.languageNames()[languageIndex])
                return
            }

            if (internetController.isConnected()) {

                if (isVoicePlaying) {
                    resetSpeakingState()

                    // Tapping the same speaker again only stops playback
                    if (activeSpeakMode != ttsMode) {
                        playbackIndex = 0
                        audioQueue.clear()
                    } else {
                        return
                    }
                }
                activeSpeakMode = ttsMode
                // Set before the audio is fetched, so a tap that comes while the segments are
                // still loading already counts as a stop.
                isVoicePlaying = true

                if (ttsMode == 2) {
                    AppUtils.setIcon(ResIdBlockB.speakerActive, binding.speekIv)
                } else {
                    AppUtils.setIcon(ResIdBlockB.speakerActive, binding.speekIv)
                }
                // The segment list reaches onAudioListReady through this callback, and playback
                // starts there.
                TranslationService.translate(text) { list: ArrayList<String> ->
                    onAudioListReady(languageCode, list)
                }
            } else {
                showToast(getString(ResIdBlockE.noInternet))
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Plays the segment at playbackIndex and then advances the index. For three segments, segment
     * 0 plays and the index becomes 1; each completion then plays the next segment through
     * playNextSegment until the index reaches 3.
     */
    private fun onAudioListReady(languageCode: String, list: ArrayList<String>) {
        audioQueue = list
        showToast(getString(ResIdBlockE.speakingStarted))
        try {
            if (playbackIndex < audioQueue.size) {
                val url: String = audioQueue[playbackIndex]
                playTtsUrl(url, languageCode)
            }
            playbackIndex++
        } catch (e: Exception) {
        }
    }

    /**
     * prepareAsync keeps the fetch off the calling thread. Playback starts only in the prepared
     * listener, and each completion chains to the next segment. If setup fails, the index and the
     * queue are reset.
     */
    private fun playTtsUrl(url: String, languageCode: String) {
        try {
            stopPlayback()
            mediaPlayer = MediaPlayer()
            try {
                val ttsUrl = AppUtils.getTtsUrl(url, languageCode)
                mediaPlayer?.setDataSource(this, Uri.parse(ttsUrl))
                mediaPlayer?.setOnCompletionListener { player ->
                    playNextSegment(
                        languageCode,
                        player
                    )
                }
                mediaPlayer?.setOnPreparedListener { player ->
                    startPlayer(
                        player
                    )
                }
                mediaPlayer?.prepareAsync()
            } catch (e: Exception) {
                playbackIndex = 0
                audioQueue.clear()
            }
        } catch (e: Exception) {
            playbackIndex = 0
            audioQueue.clear()
        }
    }

    /**
     * When the index equals the queue size, every segment has played. The state, the index and the
     * queue are then reset so the next request starts fresh.
     */
    private fun playNextSegment(languageCode: String, player: MediaPlayer?) {
        try {
            if (playbackIndex < audioQueue.size) {
                val url: String = audioQueue[playbackIndex]
                playTtsUrl(url, languageCode)
                playbackIndex++
            } else {
                resetSpeakingState()
                playbackIndex = 0
                audioQueue.clear()
            }
        } catch (e: Exception) {
            resetSpeakingState()
            playbackIndex = 0
            audioQueue.clear()
        }
    }


    /* -------------------------
       Voice recognition
       ------------------------- */

    private fun startVoiceRecognition() {
        // Checks that some activity can handle speech recognition before launching it. The
        // language comes from the stored source index, and only one result is asked for.
        try {
            val speechIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            val resolveInfos = packageManager.queryIntentActivities(speechIntent, 0)
            if (resolveInfos.size != 0) {
                val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                intent.putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE,
                    AppPrefs.speechCodes()[prefHelper.getInt(
                        AppPrefs.translateFromKey(),
                        0
                    )]
                )
                intent.putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                )
                intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Recording...\nPlease Speak")
                intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1)
                speechRecognitionLauncher.launch(intent)
            } else {
                showToast(this.getString(ResIdBlockE.speechRecognizerMissing))
            }
        } catch (ignored: Exception) {
        }
    }

    private fun handleVoiceResult(result: ActivityResult) {
        // A cancelled recognition usually returns without data, and this exits silently in that
        // case.
        if (result.data == null) return

        val intent = result.data
        val results = intent!!.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)

        if (results == null || results.size <= 0) {
            showToast(this.getString(ResIdBlockE.voiceResultMissing))
            return
        }
        val voiceResult = results[0]

        if (voiceResult == "") {
            showToast(this.getString(ResIdBlockE.voiceResultEmpty))
            return
        }

        // Setting the text runs the text watcher, which shows the clear button and applies the
        // active tint.
        binding.translateEt.setText(voiceResult)
        binding.translateEt.setSelection(binding.translateEt.text?.length ?: 0)

        // The recognized text is kept even without a connection; only a warning is shown.
        if (!internetController.isConnected()) {
            showToast(this.getString(ResIdBlockE.noInternet))
        }
    }

    fun pasteFromClipboardDelayed() {
        // Reads the clipboard on the main thread, 200 ms after the call.
        Handler(Looper.getMainLooper()).postDelayed({ this.onPasteDelayed() }, 200L)
    }

    fun scheduleKeyboardFocus() {
        // post runs the focus request after the view has processed its pending work, which lets
        // the keyboard attach to it.
        binding.translateEt.post { showKeyboard() }
    }

    /* -------------------------
       View actions
       ------------------------- */

    private fun showKeyboard() {
        binding.translateEt.requestFocus()
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.translateEt, InputMethodManager.SHOW_FORCED)
    }

    private fun openHistory(v: View) {
        startActivity(Intent(this, HistoryActivity::class.java))
    }

    private fun clearInput(v: View) {
        // setText runs the watcher right away, which applies a gray tint. The buttonInactive tint
        // set just after replaces it.
        binding.translateEt.setText("")
        binding.fifthCard.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(mContext, ResIdBlockA.buttonInactive))
        if (binding.translateResultLayout.visibility == View.VISIBLE) binding.translateResultLayout.visibility = View.GONE
        if (AdConfig.isNativeAdEnabled()) {
            if (binding.nativeAdFrame.visibility != View.VISIBLE) AdLoader.loadNativeAd(
                binding.nativeAdFrame
            )
        }
    }

    /**
     * Flips the favorite flag of the last inserted record between 0 and 1 and shows the matching
     * icon. For example, 0 becomes 1 and the filled icon appears.
     */
    private fun toggleFavorite(b: EditorBinding, v: View) {
        val recordId = lastRecordId ?: return

        val item = mHistoryDatabase.getEntry(recordId.toInt())
        val newFavoriteValue = if (item.favorite == 0) 1 else 0
        mHistoryDatabase.setFavorite(item.id, newFavoriteValue)

        if (newFavoriteValue == 1) {
            b.preview.setImageDrawable(getDrawable(ResIdBlockB.favoriteFilled))
        } else {
            b.preview.setImageDrawable(getDrawable(ResIdBlockB.favoriteOutline))
        }
    }

    private fun speakInput(b: EditorBinding, v: View) {
        // Speaks the result text in the target language using mode 2.
        startSpeaking(2, b.hint.text.toString().trim(), toLanguageIndex)
    }

    private fun onCopyClick(b: EditorBinding, v: View) {
        AppUtils.copyText(b.hint.text.toString(), this)
    }

    private fun onShareClick(b: EditorBinding, v: View) {
        AppUtils.shareText(b.hint.text.toString(), this)
    }

    private fun onFullScreenClick(v: View) {
        try {
            // Opens full screen only when there is a result, and passes the result text together
            // with the target index.
            if (binding.hint.text != "") {
                startActivity(
                    Intent(this, FullActivity::class.java)
                        .putExtra(
                            "text",
                            binding.hint.text.toString()
                        )
                        .putExtra("langPos", toLanguageIndex)
                )
            } else {
                showToast(getString(ResIdBlockE.nothingToExpand))
            }
        } catch (_: Exception) {
        }
    }


    /* -------------------------
       Clipboard & translation
       ------------------------- */

    fun pasteFromClipboard() {
        // Only the first clip item is read. An item without text gets its own toast, and a pasted
        // text runs the watcher.
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val primaryClip = clipboard.primaryClip
        if (primaryClip != null && primaryClip.itemCount != 0) {
            val itemAt = primaryClip.getItemAt(0)
            val pasteText = if (itemAt?.text != null) itemAt.text.toString() else ""
            if (pasteText.isNotEmpty()) {
                binding.translateEt.setText(pasteText)
            } else {
                showToast("Clipboard has no text content")
            }
        } else {
            showToast("No text in clipboard")
        }
    }

    private fun onPasteDelayed() {
        pasteFromClipboard()
    }

    private fun onPasteClick(v: View) {
        pasteFromClipboard()
    }

    /**
     * Input that is blank after trimming is rejected, but the untrimmed text is what gets
     * translated. The button stays hidden and the progress indicator visible until
     * onTranslationResult runs.
     */
    private fun onTranslateClick(b: EditorBinding, v: View) {
        val inputText = binding.translateEt.text
        if (inputText.trim().isNotEmpty()) {
            if (!internetController.isConnected()) {
                showToast(this.getString(ResIdBlockE.noInternet))
                return
            }

            binding.fifthCard.visibility = View.INVISIBLE
            binding.progress.visibility = View.VISIBLE

            // Both language indices come from preferences, not from the fields. The result and the
            // inserted row id come back through the two callbacks.
            val task = TranslateTask(
                historyDatabase = mHistoryDatabase,
                sourceText = b.translateEt.text.toString(),
                fromLang = prefHelper.getInt(AppPrefs.translateFromKey(), 0),
                toLang = prefHelper.getInt(AppPrefs.translateToKey(), 87),
                resultCallback = { translatedText ->
                    onTranslationResult(translatedText)
                },
                insertCallback = { itemId ->
                    onRecordInserted(itemId)
                }
            )
            task.execute()

        } else {
            showToast("Please enter some text")
        }
    }

    /**
     * The progress indicator and the translate button set in onTranslateClick are restored
     * whatever the result; a null result shows nothing more, so the user can try again.
     */
    private fun onTranslationResult(translatedText: String?) {
        binding.fifthCard.visibility = View.VISIBLE
        binding.progress.visibility = View.GONE
        translatedText?.let {
            hideKeyboard()
            if (AdConfig.isNativeAdEnabled()) AdLoader.showNativeAd(
                binding.nativeAdFrame,
                isAdPlaceHolder = false
            )
            binding.translateResultLayout.visibility = View.VISIBLE
            binding.hint.text = it
            // If the target language has no TTS code, the speaker shows as disabled.
            if (AppPrefs.getTtsLanguageCodes()[toLanguageIndex] == "") {
                AppUtils.setIcon(ResIdBlockB.speakerDisabled, binding.speekIv)
            }
        }
    }

    /**
     * A null id keeps the previous lastRecordId, so the favorite button still acts on the earlier
     * record.
     */
    private fun onRecordInserted(itemId: Long?) {
        itemId?.let {
            lastRecordId = it
            Log.d("TranslationAsync", "Inserted record ID: $it")
        }
    }

    /**
     * This is a no-op when nothing is playing, so it is cheap to call on every text change. A
     * stopped playback starts again from the first segment.
     */
    private fun resetSpeakingState() {
        if (isVoicePlaying) {
            resetSpeakIcon()
            stopPlayback()
            playbackIndex = 0
        }
    }

    /**
     * Uses the input's window token, so this works only while the input is attached.
     */
    fun hideKeyboard() {
        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(binding.translateEt.windowToken, 0)
    }

    /**
     * There is no super call here. The screen closes only when the interstitial reports
     * onAdFinished, which opens MainActivity and then finishes this activity.
     */
    override fun onBackPressed() {
        interstitialController.get()
            .showAd(
                this@TranslationMainActivity,
                true,
                object : SplashListener {
                    override fun onAdFinished() {
                        startActivity(
                            Intent(
                                this@TranslationMainActivity,
                                MainActivity::class.java
                            )
                        )
                        finish()
                    }
                },
                "Translation",
                timeout = 2L
            )
    }

    /**
     * Clears the playing flag. The idle icon appears if the target language supports speech;
     * otherwise a disabled icon with an inactive tint is shown.
     */
    fun resetSpeakIcon() {
        isVoicePlaying = false
        if (AppPrefs.getTtsLanguageCodes()[toLanguageIndex].isEmpty()) {
            AppUtils.setIcon(ResIdBlockB.speakerDisabled, binding.speekIv)
            binding.speekIv.setColorFilter(ContextCompat.getColor(this, ResIdBlockA.iconInactive))
        } else {
            AppUtils.setIcon(ResIdBlockB.speakerIdle, binding.speekIv)
        }
    }

    private fun startPlayer(player: MediaPlayer) {
        // Called from the prepared listener once the data source is ready.
        player.start()
    }

    /**
     * The field is set to null after release, so repeated calls and the next playTtsUrl do not
     * touch the released player.
     */
    private fun stopPlayback() {
        try {
            val player = mediaPlayer
            if (player != null) {
                CommonUtils.release(player)
                mediaPlayer = null
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * When ViewUtils.hasText reports text and the clear button is hidden, the watcher shows the
     * button, applies the active tint, stops playback and returns. Other edits that leave text
     * only stop playback. Empty input hides the clear button and the result, grays the button and
     * stops playback.
     */
    class TranslateTextWatcher(
        private val binding: EditorBinding,
        private val activity: TranslationMainActivity
    ) : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            val inputView = binding.translateEt
            if (ViewUtils.hasText(inputView)) {
                if (binding.clearText.visibility == View.GONE) {
                    ViewUtils.show(binding.clearText)
                    binding.fifthCard.backgroundTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                activity.mContext,
                                ResIdBlockA.buttonActive
                            )
                        )
                    activity.resetSpeakingState()
                    return
                }
            }
            if (ViewUtils.isEmpty(inputView)) {
                ViewUtils.hide(binding.clearText)
                // Clearing the result means the speaker, copy and share actions then work on empty
                // text.
                binding.hint.text = ""
                ViewUtils.hide(binding.translateResultLayout)
                if (AdConfig.isNativeAdEnabled()) {
                    // Loads the native ad again only when its frame is not already visible.
                    if (activity.binding.nativeAdFrame.visibility != View.VISIBLE) AdLoader.loadNativeAd(
                        activity.binding.nativeAdFrame
                    )
                }
                binding.fifthCard.backgroundTintList = ColorStateList.valueOf(Color.GRAY)
                activity.resetSpeakingState()
            } else {
                activity.resetSpeakingState()
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player so audio does not keep playing after the activity is destroyed.
        stopPlayback()
    }
}
