package tasks

import android.os.AsyncTask
import helpers.AppPrefs
import utils.AppUtils

/**
 * Translates the joined English phrasebook text into the language at languagePos of AppPrefs'
 * tables off the main thread and hands the translation service's raw answer (a JSON array such as
 * ["Saludos\n#\nViajes"], "" on failure) to the callback on the main thread.
 */
@Suppress("DEPRECATION")
class PhraseLoadTask(
    private val sourceText: String,
    private val languagePos: Int,
    private val callback: (String) -> Unit,
) : AsyncTask<Void, Void, String>() {

    /**
     * languagePos must be a valid index into AppPrefs.languageCodes(). The source language is
     * always English.
     */
    @Deprecated("AsyncTask")
    override fun doInBackground(vararg params: Void?): String =
        AppUtils.translate(sourceText, AppPrefs.languageCodes()[languagePos], "en")

    @Deprecated("AsyncTask")
    override fun onPostExecute(result: String) {
        // Runs on the main thread with the raw answer. Parsing it is left to the callback.
        callback(result)
    }
}
