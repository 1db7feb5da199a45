package prefs

import android.content.SharedPreferences
import helpers.AppPrefs

/**
 * The app's stored settings: one SharedPreferences value per setting.
 */
class PrefHelper(private val preferences: SharedPreferences) {

    fun getInt(key: String, defaultValue: Int): Int = preferences.getInt(key, defaultValue)

    fun putInt(key: String, value: Int) {
        // apply() writes in the background. This SharedPreferences reads the new value back at
        // once, but it may reach disk later.
        preferences.edit().putInt(key, value).apply()
    }

    /** The ad-removal product has been bought. */
    fun isAdFree(): Boolean = preferences.getBoolean(ADS_PURCHASED, false)

    fun setAdsPurchased(purchased: Boolean) {
        preferences.edit().putBoolean(ADS_PURCHASED, purchased).apply()
    }

    fun isPremium(): Boolean = preferences.getBoolean(PREMIUM, false)

    fun setPremium(premium: Boolean) {
        preferences.edit().putBoolean(PREMIUM, premium).apply()
    }

    /** True until the first-run language screen has been completed. */
    fun shouldShowLanguages(): Boolean = preferences.getBoolean(FIRST_LAUNCH, true)

    fun setFirstLaunch(firstLaunch: Boolean) {
        preferences.edit().putBoolean(FIRST_LAUNCH, firstLaunch).apply()
    }

    /** The app language chosen on the language screen, "" until one is chosen. */
    fun getLanguageCode(): String = preferences.getString(LANGUAGE_CODE, "") ?: ""

    fun setLanguageCode(code: String) {
        preferences.edit().putString(LANGUAGE_CODE, code).apply()
    }

    /** Position of the saved app language among AppPrefs.appLanguageCodes(), 0 when none. */
    fun getSavedAppLanguageIndex(): Int =
        AppPrefs.appLanguageCodes().indexOf(getLanguageCode()).coerceAtLeast(0)

    /**
     * Voice input counts as on until something stores false under this key.
     */
    fun isVoiceInputEnabled(): Boolean = preferences.getBoolean(VOICE_INPUT, true)

    /**
     * These names are the keys on the device. Renaming one drops the value already saved under it.
     */
    private companion object {
        const val ADS_PURCHASED = "ads_purchased"
        const val PREMIUM = "premium"
        const val FIRST_LAUNCH = "first_launch"
        const val LANGUAGE_CODE = "language_code"
        const val VOICE_INPUT = "voice_input"
    }
}
