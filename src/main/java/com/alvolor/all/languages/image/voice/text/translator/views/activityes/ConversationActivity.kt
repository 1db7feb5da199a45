/*
 * Runs a two-way spoken translation screen: saved conversation records are loaded on an IO
 * coroutine, grouped by date into parent and child entries, and shown through the adapter. Each
 * mic button sets a direction mode and launches the system speech recognizer. A recognized phrase
 * flows through onSpeechResult, translateRecognized and translateInput, where it is translated,
 * stored through the DAO and added to the adapter. The language indexes, spokenText, currentMode
 * and conversationDate are shared fields, and the language indexes are re-read from prefs whenever
 * the labels refresh.
 */
package com.alvolor.all.languages.image.voice.text.translator.views.activityes

import ui.adapters.ConversationAdapter
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.alvolor.all.languages.image.voice.text.translator.utils.ConversationChildData
import com.alvolor.all.languages.image.voice.text.translator.utils.ConversationParentData
import com.alvolor.all.languages.image.voice.text.translator.views.bottomsheets.LanguageSelectionBottomSheet
import utils.InternetChecker
import utils.ViewUtils
import app.dao.ConversationDao
import app.databinding.ListItemBinding
import helpers.AppPrefs
import utils.AppUtils
import app.inject.InjectableConversationActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import prefs.PrefHelper
import records.ConversationRecord
import app.resources.ResIdBlockE

class ConversationActivity : InjectableConversationActivity() {
    lateinit var prefHelper: PrefHelper
    lateinit var dbConversation: ConversationDao
    lateinit var internetConnection: InternetChecker

    /**
     * Indexes into the AppPrefs languageCodes, speechCodes and languageNames arrays;
     * updateLanguageLabels and onResume overwrite them from prefs, so prefs are the lasting source
     * of the selection.
     */
    var fromLanguageIndex = 0
    var toLanguageIndex = 0

    lateinit var binding: ListItemBinding
    private val adapter: ConversationAdapter by lazy { ConversationAdapter(this) }
    /**
     * Date of the group that new entries join; starts as today in onCreate and becomes the first
     * loaded group's date, and translateInput compares it with today to decide whether to open a
     * new group.
     */
    var conversationDate: String = ""
    var parentList = ArrayList<ConversationParentData>()
    /**
     * Scratch buffer for one date group during loading; it is replaced after each group is built.
     */
    var childList = ArrayList<ConversationChildData>()

    /**
     * In mode 1 speech uses the from-language speech code and translateText gets the to-language
     * code then the from-language code; mode 2 reverses both.
     */
    var defaultMode = 1
    var alternateMode = 2

    /**
     * Registered as a field initializer because Activity Result API launchers must be registered
     * before the activity reaches STARTED.
     */
    private val speechLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        onSpeechResult(result)
    }

    /**
     * Set by the mic click handlers before recognition starts, and stored on each saved record as
     * its mode.
     */
    var currentMode = 1
    /**
     * Written by onSpeechResult and read later by the translation coroutine.
     */
    var spokenText: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ListItemBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        conversationDate = AppPrefs.currentDate()

        with(binding) {
            rvConversation.adapter = adapter
            iconView.setOnClickListener { onBackClick(it) }
            flagView.setOnClickListener { onSwapClick(it) }
            ViewUtils.setClickAction(clAnimFirst) { onFirstMicClick(it) }
            ViewUtils.setClickAction(clAnimSecond) { onSecondMicClick(it) }
            titleText.setOnClickListener { onFromLanguageClick(it) }
            subtitleText.setOnClickListener { onToLanguageClick(it) }
        }
        // Loading runs asynchronously, so the labels are set before the list arrives.
        loadConversations()
        updateLanguageLabels()
    }

    /**
     * Resets both lists, then reads every record on IO and groups them by date. groupBy keeps the
     * first-seen order of dates and the order of items inside each group, so records dated A, B, A
     * give parent A with two children followed by parent B with one.
     */
    fun loadConversations() {
        parentList = ArrayList()
        childList = ArrayList()
        CoroutineScope(Dispatchers.IO).launch {
            val conversationList = dbConversation.getAll()
            val groupedMap = conversationList.groupBy { it.date }
            for ((date, list) in groupedMap) {
                for (item in list) {
                    childList.add(
                        ConversationChildData(
                            item.id!!.toLong(),
                            item.date,
                            item.code,
                            item.mode,
                            item.fromIndex,
                            item.toIndex,
                            item.spokenText,
                            item.translatedText
                        )
                    )
                }
                // groupBy never produces an empty group, so index 0 exists; the parent takes the
                // id of its first child.
                val parent = ConversationParentData(
                    childList[0].cid,
                    date,
                    childList
                )
                parentList.add(parent)
                // A fresh list is needed because the previous one now belongs to the parent just
                // added.
                childList = ArrayList()
            }
            withContext(Dispatchers.Main) {
                if (parentList.isNotEmpty()) {
                    ViewUtils.hide(binding.conversationEmptyLayout)
                    // The first group's date is the date of the first record returned by getAll.
                    conversationDate = parentList[0].converDate
                    adapter.submitList(parentList)
                    ViewUtils.setVisible(binding.rvConversation, binding.rvConversation.visibility == View.GONE)
                } else {
                    ViewUtils.show(binding.conversationEmptyLayout)
                }
            }
        }
    }
    /**
     * Aborts with a toast when offline. Otherwise it translates spokenText on IO, then on Main
     * saves a record stamped with today's date, using the current time as its code, and updates
     * the adapter.
     */
    fun translateInput() {
        if (!internetConnection.isConnected()) {
            ViewUtils.showToast(this,getString(ResIdBlockE.translateNoInternet))
            return
        }

        // The list is shown, in case it is still hidden,
        // before translating.
        ViewUtils.show(binding.rvConversation)
        // Step 1: Perform translation in background thread
        CoroutineScope(Dispatchers.IO).launch {
            // With from index 0, to index 87 and mode 1, the call gets languageCodes()[87] then
            // languageCodes()[0]; in mode 2 it gets [0] then [87].
            val translatedText = AppUtils.translateText(
                spokenText,
                if (currentMode == 1) AppPrefs.languageCodes()[toLanguageIndex] else AppPrefs.languageCodes()[fromLanguageIndex],
                if (currentMode == 1) AppPrefs.languageCodes()[fromLanguageIndex] else AppPrefs.languageCodes()[toLanguageIndex]
            )

            // Return to main thread to update UI
            withContext(Dispatchers.Main) {
                // An empty translation is treated as failure: it shows a toast and nothing is
                // stored.
                if (translatedText.length > 0) {

                    ViewUtils.hide(binding.conversationEmptyLayout)
                    val date = AppPrefs.currentDate()
                    val time = AppPrefs.currentTime()

                    val conversationItem = ConversationRecord(
                        id = null,
                        date = date,
                        code = time,
                        mode = currentMode,
                        fromIndex = fromLanguageIndex,
                        toIndex = toLanguageIndex,
                        spokenText = spokenText,
                        translatedText = translatedText
                    )
                    // The id returned by insert becomes the child's cid and, for a new group, the
                    // parent's id.
                    val newId = dbConversation.insert(conversationItem)


                    // Three cases follow: there are no groups yet, the date has changed since
                    // conversationDate, or the entry is another one for the same date.
                    if (parentList.isEmpty()) {
                        conversationDate = AppPrefs.currentDate()
                        val childData = ConversationChildData(
                            newId,
                            AppPrefs.currentDate(),
                            AppPrefs.currentTime(),
                            currentMode,
                            fromLanguageIndex,
                            toLanguageIndex,
                            spokenText,
                            translatedText
                        )
                        val parentData = ConversationParentData(
                            newId,
                            conversationDate,
                            arrayListOf(childData)
                        )
                        parentList.add(parentData)
                        // The whole list is submitted only in the empty case; the other two cases
                        // go through adapter.insertParent or adapter.addChild.
                        adapter.submitList(parentList)
                        ViewUtils.show(binding.rvConversation)
                    } else {
                        // For example, with history loaded from an earlier day, conversationDate
                        // holds that day, so the first translation today opens a new parent dated
                        // today.
                        if (conversationDate != AppPrefs.currentDate()) {
                            conversationDate = AppPrefs.currentDate()
                            val childData = ConversationChildData(
                                newId,
                                AppPrefs.currentDate(),
                                AppPrefs.currentTime(),
                                currentMode,
                                fromLanguageIndex,
                                toLanguageIndex,
                                spokenText,
                                translatedText
                            )
                            val parentData = ConversationParentData(
                                newId,
                                conversationDate,
                                arrayListOf(childData)
                            )
                            adapter.insertParent(parentData)

                            // lifecycleScope cancels the delayed scroll if the activity is
                            // destroyed within the 3000 ms.
                            lifecycleScope.launch {
                                delay(3000)
                                binding.rvConversation.scrollToPosition(parentList.lastIndex)
                            }

                        } else {
                            val childData = ConversationChildData(
                                newId,
                                AppPrefs.currentDate(),
                                AppPrefs.currentTime(),
                                currentMode,
                                fromLanguageIndex,
                                toLanguageIndex,
                                spokenText,
                                translatedText
                            )
                            adapter.addChild(childData)
                        }

                    }
                } else {
                    ViewUtils.showToast(this@ConversationActivity,getString(ResIdBlockE.translationFailed))
                }
            }
        }
    }

    /**
     * A cancelled result or missing data is ignored silently. Only the first recognition result is
     * used, which matches EXTRA_MAX_RESULTS of 1. An empty phrase and a null or empty result list
     * show different toasts.
     */
    private fun onSpeechResult(result: ActivityResult) {
        val data = result.data
        if (result.resultCode != RESULT_OK || data == null) {
            return
        }
        val spokenTextList = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
        if (spokenTextList != null && spokenTextList.size > 0) {
            val recognizedText = spokenTextList[0]
            if (recognizedText != "") {
                spokenText = recognizedText
                translateRecognized()
            } else {
                ViewUtils.showToast(this, getString(ResIdBlockE.emptySpeech))
            }
        } else {
            ViewUtils.showToast(this,getString(ResIdBlockE.noSpeechResult))
        }
    }

    /**
     * Only logs; the mic handlers call it when voice input is disabled in prefs.
     */
    fun openTextInput() {
        ViewUtils.log(this,"textinput")
    }

    fun translateRecognized() {
        translateInput()
    }

    /**
     * Labels and indexes read the same two pref keys with defaults 0 and 87, so they always agree.
     * The stored values must lie within the languageNames array bounds.
     */
    private fun updateLanguageLabels() {
        with(binding) {
            titleText.text = AppPrefs.languageNames()[prefHelper.getInt(AppPrefs.conversationFromKey(), 0)]
            subtitleText.text = AppPrefs.languageNames()[prefHelper.getInt(AppPrefs.conversationToKey(), 87)]
            fromLanguageIndex = prefHelper.getInt(AppPrefs.conversationFromKey(), 0)
            toLanguageIndex = prefHelper.getInt(AppPrefs.conversationToKey(), 87)
        }
    }

    fun startSpeechRecognition() {
        // Any exception while building or launching the recognizer intent is caught and dropped
        // without a message.
        try {
            val speechIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            // Checks that at least one activity handles speech recognition before launching, and
            // shows a toast instead when none does.
            if (packageManager.queryIntentActivities(speechIntent, 0).size== 0) {
                ViewUtils.showToast(this,getString(ResIdBlockE.speechNotSupported))
                return
            }
            val speechIntent2 = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            // The spoken language follows the mode, and an empty speech code falls back to
            // "en_US".
            speechIntent2.putExtra(RecognizerIntent.EXTRA_LANGUAGE, if (currentMode == 1) { AppPrefs.speechCodes()[fromLanguageIndex].ifEmpty { "en_US" } } else {  AppPrefs.speechCodes()[toLanguageIndex].ifEmpty { "en_US" } })
            speechIntent2.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            speechIntent2.putExtra(RecognizerIntent.EXTRA_PROMPT,"Recording...\nPlease Speak")
            speechIntent2.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1)
            speechLauncher.launch(speechIntent2)
        } catch (e: Exception) {

        }
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    /**
     * Writes the swapped values to prefs first, because updateLanguageLabels re-reads prefs
     * afterwards. For example, from 0 and to 87 become from 87 and to 0.
     */
    private fun onSwapClick(view: View) {
        prefHelper.putInt(AppPrefs.conversationFromKey(), toLanguageIndex)
        prefHelper.putInt(AppPrefs.conversationToKey(), fromLanguageIndex)
        val temp = fromLanguageIndex
        fromLanguageIndex = toLanguageIndex
        toLanguageIndex = temp
        updateLanguageLabels()
    }

    private fun onFirstMicClick(view: View) {
        // The mode is set before the connectivity check, so it changes even when the device is
        // offline.
        currentMode = defaultMode

        if (internetConnection.isConnected()) {
            if (prefHelper.isVoiceInputEnabled()) {
                startSpeechRecognition()
            } else {
                openTextInput()
            }
        } else {
            ViewUtils.showToast(this,getString(ResIdBlockE.micNoInternet))
        }
    }

    private fun onSecondMicClick(view: View) {
        // Same flow as the first mic, but with alternateMode, which reverses the speech and
        // translation languages.
        currentMode = alternateMode
        ViewUtils.log(this,"click cl")
        if (internetConnection.isConnected()) {
            if (prefHelper.isVoiceInputEnabled()) {
                startSpeechRecognition()
            } else {
                openTextInput()
            }
        } else {
            ViewUtils.showToast(this,getString(ResIdBlockE.micNoInternet))
        }
    }

    private fun onFromLanguageClick(view: View) {
        // The callback only re-reads the selection from prefs through updateLanguageLabels.
        LanguageSelectionBottomSheet.newInstance("conversation_from") {
            onFromLanguageSelected()
        }.show(supportFragmentManager, "LanguageSelectionBottomSheet")
    }

    private fun onFromLanguageSelected() {
        updateLanguageLabels()
    }

    private fun onToLanguageClick(view: View) {
        LanguageSelectionBottomSheet.newInstance("conversation_to") {
            onToLanguageSelected()
        }.show(supportFragmentManager, "LanguageSelectionBottomSheet")
    }

    private fun onToLanguageSelected() {
        updateLanguageLabels()
    }

    override fun onResume() {
        super.onResume()
        // The indexes and labels are re-read from prefs on resume, because another screen may have
        // changed the selection.
        fromLanguageIndex = prefHelper.getInt(AppPrefs.conversationFromKey(), 0)
        toLanguageIndex = prefHelper.getInt(AppPrefs.conversationToKey(), 87)
        updateLanguageLabels()
    }
}
