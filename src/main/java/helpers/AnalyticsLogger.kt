package helpers

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Logs app events locally (no analytics service here) and keeps the phrasebook's joined English
 * texts: the category names (sourceText) and each category's phrases (savedPhrases0..9).
 */
object AnalyticsLogger {
    /**
     * Only shows up in the log line.
     */
    private var adsAllowed = true

    @JvmStatic
    fun setAdsAllowed(allowed: Boolean) {
        adsAllowed = allowed
    }

    @JvmStatic
    fun logEvent(context: Context, event: String) {
        Log.i("AnalyticsLogger", "$event (ads allowed: $adsAllowed)")
    }

    private val sourceLiveData = MutableLiveData<Boolean>()

    /** Tells observers that sourceText changed. */
    fun getSourceLiveData(): LiveData<Boolean> = sourceLiveData

    var sourceText: String = ""
        set(value) {
            field = value
            // postValue works from any thread. Posts close together may reach observers once, so
            // observers should read sourceText rather than count updates.
            sourceLiveData.postValue(true)
        }

    /**
     * Entries 0 to 9 match the category ids in AppPrefs; setting them notifies no one.
     */
    @JvmField var savedPhrases0 = ""
    @JvmField var savedPhrases1 = ""
    @JvmField var savedPhrases2 = ""
    @JvmField var savedPhrases3 = ""
    @JvmField var savedPhrases4 = ""
    @JvmField var savedPhrases5 = ""
    @JvmField var savedPhrases6 = ""
    @JvmField var savedPhrases7 = ""
    @JvmField var savedPhrases8 = ""
    @JvmField var savedPhrases9 = ""
}
