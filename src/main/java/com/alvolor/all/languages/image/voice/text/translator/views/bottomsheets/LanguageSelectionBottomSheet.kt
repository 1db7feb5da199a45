/*
 * Shows a searchable, full-height bottom sheet list of language names and saves the one the user
 * taps under a preference chosen by the keyFrom argument. onCreateView reads the saved indexes for
 * that key to fill the title and subtitle, builds the adapter with the current and opposite-side
 * languages, and starts prePagerList, which builds the list off the main thread and hands it back
 * on Main to attach the RecyclerView. Typing in the search box re-filters orignelList into
 * filterdList by a lowercase, accent-free substring match. A tap runs applyAppLanguage, which maps
 * the tapped item back to its full-list index, writes it, tells the caller through
 * onDismissCallback once, and closes the sheet.
 */
package com.alvolor.all.languages.image.voice.text.translator.views.bottomsheets

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.SearchScreenBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.alvolor.all.languages.image.voice.text.translator.utils.LanguagesData
import dagger.hilt.android.AndroidEntryPoint
import prefs.PrefHelper
import helpers.AppPrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.adapters.LanguageSelectAdapter
import java.text.Normalizer
import java.util.Locale
import javax.inject.Inject

/**
 * Hilt fills prefHelper through the generated Hilt_ base class, so it is ready by the time
 * onCreateView reads it.
 */
@AndroidEntryPoint
class LanguageSelectionBottomSheet : Hilt_LanguageSelectionBottomSheet() {

    /**
     * Set only by newInstance and not kept in the arguments Bundle; run either by a selection or
     * by onDestroyView, and cleared after a selection so it runs once.
     */
    private var onDismissCallback: (() -> Unit)? = null
    lateinit var binding: SearchScreenBinding
    @Inject
    lateinit var prefHelper: PrefHelper
    /**
     * Chooses which preference is read and written; read from the arguments in onCreateView and
     * required to be non-null there.
     */
    private var keyFrom :String ?= null
    /**
     * Saved index of the language being edited for keyFrom, used to pick selectedLanguage; 0 for
     * keys with no saved preference.
     */
    private var positions: Int = 0
    private var selectedLanguage: String = ""
    private var selectedLanguagesData: LanguagesData? = null
    /**
     * Index into orignelList, not into the filtered list, so it follows AppPrefs.languageNames()
     * order; -1 stops applyAppLanguage from saving.
     */
    private var selectedIndex: Int = 0
    /**
     * Preference key that applyAppLanguage writes selectedIndex under; stays empty for keyFrom
     * values its when block does not list.
     */
    private var selectedKey = ""
    private lateinit var languagesAdapter: LanguageSelectAdapter
    /**
     * Rows the adapter currently shows; rebuilt from orignelList on every search change.
     */
    private val filterdList = ArrayList<LanguagesData>()
    /**
     * Full list in languageNames() order, filled once when prePagerList calls back; the base for
     * every filter and index lookup.
     */
    private val orignelList = ArrayList<LanguagesData>()


    companion object {
        fun newInstance(
            keyFrom: String,
            onDismissCallback: (() -> Unit)? = null
        ): LanguageSelectionBottomSheet {
            // keyFrom goes into the arguments Bundle so onCreateView can read it, while the
            // callback is stored as a plain field.
            val fragment = LanguageSelectionBottomSheet()
            val args = Bundle()
            args.putString("keyFrom", keyFrom)
            fragment.arguments = args
            fragment.onDismissCallback = onDismissCallback
            return fragment
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        keyFrom = arguments?.getString("keyFrom")
        binding = SearchScreenBinding.inflate(layoutInflater,container,false)

        // Saved index for the side being edited; "to" sides default to 87 and "from" sides to 0,
        // so with nothing saved translate_to uses languageNames()[87].
        val savedLanguageIndex = when (keyFrom) {
            "translate_to" -> prefHelper.getInt(AppPrefs.translateToKey(), 87)
            "translate_from" -> prefHelper.getInt(AppPrefs.translateFromKey(), 0)
            "conversation_to" -> prefHelper.getInt(AppPrefs.conversationToKey(), 87)
            "conversation_from" -> prefHelper.getInt(AppPrefs.conversationFromKey(), 0)
            "dictionary_translate" -> prefHelper.getInt(AppPrefs.dictionaryTranslateKey(), 0)
            "phrases_from" -> prefHelper.getInt(AppPrefs.phrasesFromKey(), 0)
            "phrases_to" -> prefHelper.getInt(AppPrefs.phrasesToKey(), 87)
            else -> 0
        }
        positions = savedLanguageIndex
        // Must run after binding is inflated, since it writes the title and subtitle.
        setInitialLanguages()

         // App-language keys take a code from appLanguageCodes() at the saved app language index;
         // every other key takes the language name at positions. The adapter and prePagerList
         // compare rows against this value.
         selectedLanguage = when (keyFrom) {
            "change_app_language", "from_splash" ->
                AppPrefs.appLanguageCodes()[prefHelper.getSavedAppLanguageIndex()]
            else -> AppPrefs.languageNames()[positions]
        }
        // Shadows the positions field with the saved (from, to) pair; keyFrom!! throws if the
        // fragment was created without the argument newInstance puts.
        val positions = getLanguagePositions(keyFrom!!)

        // The language on the opposite side of the pair, shown alongside the selection
        val blockedLanguage = when (keyFrom) {
            "translate_to" -> AppPrefs.languageNames()[positions.first]
            "translate_from" -> AppPrefs.languageNames()[positions.second]
            "conversation_to" -> AppPrefs.languageNames()[positions.first]
            "conversation_from" -> AppPrefs.languageNames()[positions.second]
            "phrases_from" -> AppPrefs.languageNames()[positions.second]
            "phrases_to" -> AppPrefs.languageNames()[positions.first]
            else -> ""
        }

        // The click lambda stores the tapped item and looks it up in orignelList, because the
        // adapter may be showing a filtered subset; applyAppLanguage then saves and closes.
        languagesAdapter = LanguageSelectAdapter(
            selectedLanguage,
            blockedLanguage,
        ) { language ->
            selectedLanguagesData = language
            // With a search showing one row, tapping it still yields that item's position in the
            // full list, for example 30 rather than 0.
            selectedIndex = orignelList.indexOf(selectedLanguagesData)
            applyAppLanguage()
        }



            // The callback runs on Main after the list is built in the background; the
            // RecyclerView is wired up only then, and only for a non-empty list.
            prePagerList { itemResult ->
                if (itemResult.isNotEmpty()) {
                    try {
                        binding.list.setHasFixedSize(true)
                        binding.list.layoutManager =
                            LinearLayoutManager(binding.list.context, LinearLayoutManager.VERTICAL, false)
                        binding.list.itemAnimator = DefaultItemAnimator()
                        binding.list.adapter = languagesAdapter
                        // orignelList is filled here, so a search typed before this point filters
                        // an empty list.
                        orignelList.addAll(itemResult)
                        languagesAdapter.updateLanguages(itemResult, true)
                    } catch (e: Exception) {
                    }
                }
            }


        // Tapping this button puts the sheet into the expanded state, the same call onStart makes.
        binding.clearButton.setOnClickListener {
            val bottomSheet = dialog?.findViewById<View>(
                com.google.android.material.R.id.design_bottom_sheet
            )
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        // Filtering runs on each text change, not after editing ends, so every keystroke rebuilds
        // filterdList.
        binding.searchInput.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                filterLanguages(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        return binding.root
    }

    /**
     * A blank query restores the full list. Otherwise the query and each countryName are trimmed,
     * lowercased and normalized, and a row matches when its name contains the query: "Españ"
     * becomes "espan" and matches a name "Español" read as "espanol".
     */
    private fun filterLanguages(query: String) {
        filterdList.clear()
        val cleanQuery = normalize(query.trim().lowercase(Locale.getDefault()))
        Log.d("FilterDebug", "Normalized Query: $cleanQuery")
        if (cleanQuery.isEmpty()) {
            filterdList.addAll(orignelList)
        } else {

            val filtered = orignelList.filter { language ->
                val normalizedLanguageName = normalize(language.countryName.trim().lowercase(Locale.getDefault()))
                Log.d(
                    "FilterDebug",
                    "Comparing: $cleanQuery with Language: $normalizedLanguageName"
                )
                normalizedLanguageName.contains(cleanQuery)
            }
            Log.d("FilterDebug", "Filtered list size: ${filtered.size}")
            filterdList.addAll(filtered)
        }
        // updateLanguages gets the same filterdList instance each time, followed by a full refresh
        // of every row.
        languagesAdapter.updateLanguages(filterdList, true)
        languagesAdapter.notifyDataSetChanged()

    }

    // Returns the saved (from, to) positions for the given key
    private fun getLanguagePositions(key: String): Pair<Int, Int> {
        // Keys sharing a pair of preferences return the same (from, to); dictionary_translate
        // reads one key for both halves, so both match once it is saved, and any other key gets
        // (0, 87).
        return when (key) {
            "translate_to", "translate_from" -> {
                val from = prefHelper.getInt(AppPrefs.translateFromKey(), 0)
                val to = prefHelper.getInt(AppPrefs.translateToKey(), 87)
                Pair(from, to)
            }

            "conversation_to", "conversation_from" -> {
                val from = prefHelper.getInt(AppPrefs.conversationFromKey(), 0)
                val to = prefHelper.getInt(AppPrefs.conversationToKey(), 87)
                Pair(from, to)
            }

            "dictionary_translate" -> {
                val from = prefHelper.getInt(AppPrefs.dictionaryTranslateKey(), 0)
                val to = prefHelper.getInt(AppPrefs.dictionaryTranslateKey(), 87)
                Pair(from, to)
            }

            "phrases_from", "phrases_to" -> {
                val from = prefHelper.getInt(AppPrefs.phrasesFromKey(), 0)
                val to = prefHelper.getInt(AppPrefs.phrasesToKey(), 87)
                Pair(from, to)
            }

            else -> Pair(0, 87)
        }
    }



    /**
     * Its when block does nothing if no item was tapped. For each listed key it picks the
     * preference key, falls back to 0 for "from" sides or 87 for "to" sides when the item is not
     * in orignelList, and shows the name in the title ("from" sides) or subtitle ("to" sides);
     * from_splash writes the same key as change_app_language.
     */
    private fun applyAppLanguage() {
        selectedLanguagesData?.let { data ->
            val languageIndex = this.orignelList.indexOf(data)
            when (keyFrom) {
                "change_app_language" -> {
                    selectedKey = "change_app_language"
                    selectedIndex = if (languageIndex!=-1) languageIndex else 0
                    this.binding.emptyTitle.text = data.languageName
                }
                "from_splash" -> {
                    selectedKey = "change_app_language"
                    selectedIndex = if (languageIndex!=-1) languageIndex else 0
                    this.binding.emptyTitle.text = data.languageName
                }
                "translate_to" -> {
                    selectedKey = AppPrefs.translateToKey()
                    selectedIndex = if (languageIndex!=-1) languageIndex else 87
                    this.binding.emptySubtitle.text = data.languageName
                }
                "translate_from" -> {
                    selectedKey = AppPrefs.translateFromKey()
                    selectedIndex = if (languageIndex!=-1) languageIndex else 0
                    this.binding.emptyTitle.text = data.languageName
                }
                "conversation_from" -> {
                    selectedKey = AppPrefs.conversationFromKey()
                    selectedIndex = if (languageIndex!=-1) languageIndex else 0
                    this.binding.emptyTitle.text = data.languageName
                }

                "conversation_to" -> {
                    selectedKey = AppPrefs.conversationToKey()
                    selectedIndex = if (languageIndex!=-1) languageIndex else 87
                    this.binding.emptySubtitle.text = data.languageName
                }
                "dictionary_translate" -> {
                    selectedKey = AppPrefs.dictionaryTranslateKey()
                    selectedIndex = if (languageIndex!=-1) languageIndex else 0
                    this.binding.emptyTitle.text = data.languageName
                }
                "phrases_from" -> {
                    selectedKey = AppPrefs.phrasesFromKey()
                    selectedIndex = if (languageIndex!=-1) languageIndex else 0
                    this.binding.emptyTitle.text = data.languageName
                }
                "phrases_to" -> {
                    selectedKey = AppPrefs.phrasesToKey()
                    selectedIndex = if (languageIndex!=-1) languageIndex else 87
                    this.binding.emptySubtitle.text = data.languageName
                }
                else -> {

                }
            }
        }
        // For keys outside the when, selectedIndex keeps the click handler's indexOf result, so -1
        // skips both the save and the dismissal.
        if (selectedIndex != -1) {
            prefHelper.putInt(selectedKey, selectedIndex)
            onDismissCallback?.invoke()
            // Told once: the view's destruction below does not tell the caller again.
            onDismissCallback = null
            // dismissAllowingStateLoss closes the sheet even after the host's state is saved,
            // where dismiss would throw.
            dismissAllowingStateLoss()
        }

    }

    /**
     * Builds one LanguagesData per name on Dispatchers.Default, marking only rows equal to
     * selectedLanguage, then switches to Main before calling back, because the callback touches
     * views.
     */
    private fun prePagerList(singleList: (ArrayList<LanguagesData>) -> Unit) {
        val recourseList = ArrayList<LanguagesData>()
        CoroutineScope(Dispatchers.Default).launch {
            val languageNames = AppPrefs.languageNames()
            languageNames.forEach {
                val isSelected = it == selectedLanguage
                recourseList.add(LanguagesData(it, it, isSelected))
            }
            withContext(Dispatchers.Main) {
                singleList(recourseList)
                // filterdList starts as the full list; filterLanguages clears it before each
                // rebuild.
                filterdList.addAll(recourseList)
            }
        }
    }

    /**
     * Both sides of a pair read the same (from, to) preferences whichever side is being edited, so
     * the title shows the "from" language and the subtitle the "to" language; applyAppLanguage
     * later overwrites one of them after a tap.
     */
    private fun setInitialLanguages() {
        val (fromPosition, toPosition) = when (keyFrom) {
            "translate_from" -> Pair(
                prefHelper.getInt(AppPrefs.translateFromKey(), 0),
                prefHelper.getInt(AppPrefs.translateToKey(), 87)
            )
            "translate_to" -> Pair(
                prefHelper.getInt(AppPrefs.translateFromKey(), 0),
                prefHelper.getInt(AppPrefs.translateToKey(), 87)
            )
            "conversation_from" -> Pair(
                prefHelper.getInt(AppPrefs.conversationFromKey(), 0),
                prefHelper.getInt(AppPrefs.conversationToKey(), 87)
            )
            "conversation_to" -> Pair(
                prefHelper.getInt(AppPrefs.conversationFromKey(), 0),
                prefHelper.getInt(AppPrefs.conversationToKey(), 87)
            )
            "dictionary_translate" -> Pair(
                prefHelper.getInt(AppPrefs.dictionaryTranslateKey(), 0),
                prefHelper.getInt(AppPrefs.dictionaryTranslateKey(), 87)
            )
            "phrases_from" -> Pair(
                prefHelper.getInt(AppPrefs.phrasesFromKey(), 0),
                prefHelper.getInt(AppPrefs.phrasesToKey(), 87)
            )
            "phrases_to" -> Pair(
                prefHelper.getInt(AppPrefs.phrasesFromKey(), 0),
                prefHelper.getInt(AppPrefs.phrasesToKey(), 87)
            )
            else -> Pair(0, 87)
        }

        // Indexes straight into languageNames(), so saved values must lie within its range.
        val fromLanguage = AppPrefs.languageNames()[fromPosition]
        val toLanguage = AppPrefs.languageNames()[toPosition]

        binding.emptyTitle.text = fromLanguage
        binding.emptySubtitle.text=toLanguage
    }

    /**
     * NFD splits accented letters into a base letter plus combining marks, and the regex deletes
     * the marks: "é" becomes "e", so "Français" turns into "Francais".
     */
    private fun normalize(text: String): String {
        val temp = Normalizer.normalize(text, Normalizer.Form.NFD)
        val regex = "[\\p{InCombiningDiacriticalMarks}]".toRegex()
        return regex.replace(temp, "")
    }

    /**
     * The callback runs whenever the view is destroyed, unless a selection has already invoked it
     * in applyAppLanguage.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        onDismissCallback?.invoke()
    }


    /**
     * Runs each time the dialog starts, so the sheet opens expanded; skipCollapsed makes a
     * downward drag hide it instead of stopping at the collapsed height.
     */
    override fun onStart() {
        super.onStart()
        val bottomSheet = dialog?.findViewById<View>(
            com.google.android.material.R.id.design_bottom_sheet
        )
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }
    }
}
