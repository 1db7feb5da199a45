package app.tasks

import app.history.HistoryDatabase
import helpers.AppPrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.AppUtils

/**
 * Translates text between the languages at two positions of AppPrefs' tables off the main thread,
 * saves the pair as a history row, then reports the translation and the row's id on the main
 * thread (null for each when the translation failed).
 */
class TranslateTask(
    private val historyDatabase: HistoryDatabase,
    private val sourceText: String,
    private val fromLang: Int,
    private val toLang: Int,
    private val resultCallback: (String?) -> Unit,
    private val insertCallback: (Long?) -> Unit,
) {
    fun execute() {
        CoroutineScope(Dispatchers.IO).launch {
            val codes = AppPrefs.languageCodes()
            // An empty translation counts as failure. Nothing is saved, and both callbacks get
            // null.
            val translation = AppUtils.translateText(sourceText, codes[toLang], codes[fromLang]).ifEmpty { null }
            val id = translation?.let {
                val names = AppPrefs.languageNames()
                // insert gives -1 when the row can't be written, so insertCallback may receive -1
                // as well as null.
                historyDatabase.insert(sourceText, it, names[fromLang], names[toLang], AppPrefs.currentDate())
            }
            // Both callbacks run on the main thread, the result first.
            withContext(Dispatchers.Main) {
                resultCallback(translation)
                insertCallback(id)
            }
        }
    }
}
