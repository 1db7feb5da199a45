/*
 * Builds its language tables once, when the object is first used, by splitting one row list into
 * four parallel arrays. Position i means the same language in all four, so callers pass and store
 * positions, not codes; PhraseLoadTask, for one, indexes languageCodes() with its languagePos. The
 * preference-key functions return fixed strings that PrefHelper reads and writes under. The
 * phrasebook side pairs each category's number with the categoryPhrases function of the same
 * suffix, and every one of those builds a new array on each call. PrefHelper's saved app-language
 * index is a position in appLanguageCodes(), so "zh" gives 4.
 */
package helpers

import com.alvolor.all.languages.image.voice.text.translator.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The app's fixed tables: the languages it translates between (name, translation code, speech
 * recogniser code, speech-audio code; "" where a language has no voice input or output), the
 * preference keys the language pickers write and the screens read, the app languages, and the
 * phrasebook's categories and English phrases.
 */
object AppPrefs {

    /**
     * Exists only to build the four arrays below; an empty speechCode or ttsCode marks a language
     * with no voice input or no spoken audio.
     */
    private class Language(val name: String, val code: String, val speechCode: String, val ttsCode: String)

    /**
     * Row order sets every position. Inserting or removing a row shifts the language at each later
     * position, which changes what an already stored or passed position refers to. The columns can
     * differ: the Hebrew row gives code "iw", speech code "he-IL" and audio code "he", and
     * Norwegian gives "no", "nb-NO" and "nb".
     */
    private val languages = listOf(
        Language("Afrikaans", "af", "af-ZA", "af"),
        Language("Albanian", "sq", "sq-AL", "sq"),
        Language("Amharic", "am", "am-ET", "am"),
        Language("Arabic", "ar", "ar-SA", "ar"),
        Language("Armenian", "hy", "hy-AM", "hy"),
        Language("Azerbaijani", "az", "az-AZ", "az"),
        Language("Basque", "eu", "eu-ES", "eu"),
        Language("Belarusian", "be", "", "be"),
        Language("Bengali", "bn", "bn-IN", "bn"),
        Language("Bosnian", "bs", "bs-BA", "bs"),
        Language("Bulgarian", "bg", "bg-BG", "bg"),
        Language("Catalan", "ca", "ca-ES", "ca"),
        Language("Cebuano", "ceb", "", ""),
        Language("Chinese (Simplified)", "zh-CN", "zh-CN", "zh"),
        Language("Chinese (Traditional)", "zh-TW", "zh-TW", "zh"),
        Language("Corsican", "co", "", ""),
        Language("Croatian", "hr", "hr-HR", "hr"),
        Language("Czech", "cs", "cs-CZ", "cs"),
        Language("Danish", "da", "da-DK", "da"),
        Language("Dutch", "nl", "nl-NL", "nl"),
        Language("English", "en", "en-US", "en"),
        Language("Esperanto", "eo", "", "eo"),
        Language("Estonian", "et", "et-EE", "et"),
        Language("Finnish", "fi", "fi-FI", "fi"),
        Language("French", "fr", "fr-FR", "fr"),
        Language("Frisian", "fy", "", ""),
        Language("Galician", "gl", "gl-ES", ""),
        Language("Georgian", "ka", "ka-GE", "ka"),
        Language("German", "de", "de-DE", "de"),
        Language("Greek", "el", "el-GR", "el"),
        Language("Gujarati", "gu", "gu-IN", "gu"),
        Language("Haitian Creole", "ht", "", "ht"),
        Language("Hausa", "ha", "", ""),
        Language("Hawaiian", "haw", "", "haw"),
        Language("Hebrew", "iw", "he-IL", "he"),
        Language("Hindi", "hi", "hi-IN", "hi"),
        Language("Hmong", "hmn", "", ""),
        Language("Hungarian", "hu", "hu-HU", "hu"),
        Language("Icelandic", "is", "is-IS", "is"),
        Language("Igbo", "ig", "", ""),
        Language("Indonesian", "id", "id-ID", "id"),
        Language("Irish", "ga", "", "ga"),
        Language("Italian", "it", "it-IT", "it"),
        Language("Japanese", "ja", "ja-JP", "ja"),
        Language("Javanese", "jw", "jv-ID", ""),
        Language("Kannada", "kn", "kn-IN", "kn"),
        Language("Kazakh", "kk", "kk-KZ", "kk"),
        Language("Khmer", "km", "km-KH", ""),
        Language("Kinyarwanda", "rw", "", ""),
        Language("Korean", "ko", "ko-KR", "ko"),
        Language("Kurdish", "ku", "", "ku"),
        Language("Kyrgyz", "ky", "", "ky"),
        Language("Lao", "lo", "lo-LA", ""),
        Language("Latin", "la", "", "la"),
        Language("Latvian", "lv", "lv-LV", "lv"),
        Language("Lithuanian", "lt", "lt-LT", "lt"),
        Language("Luxembourgish", "lb", "", "lb"),
        Language("Macedonian", "mk", "mk-MK", "mk"),
        Language("Malagasy", "mg", "", ""),
        Language("Malay", "ms", "ms-MY", "ms"),
        Language("Malayalam", "ml", "ml-IN", "ml"),
        Language("Maltese", "mt", "", "mt"),
        Language("Maori", "mi", "", "mi"),
        Language("Marathi", "mr", "mr-IN", "mr"),
        Language("Mongolian", "mn", "mn-MN", ""),
        Language("Myanmar (Burmese)", "my", "my-MM", "my"),
        Language("Nepali", "ne", "ne-NP", "ne"),
        Language("Norwegian", "no", "nb-NO", "nb"),
        Language("Nyanja (Chichewa)", "ny", "", ""),
        Language("Odia (Oriya)", "or", "", "or"),
        Language("Pashto", "ps", "", ""),
        Language("Persian", "fa", "fa-IR", "fa"),
        Language("Polish", "pl", "pl-PL", "pl"),
        Language("Portuguese", "pt", "pt-BR", "pt"),
        Language("Punjabi", "pa", "pa-IN", "pa"),
        Language("Romanian", "ro", "ro-RO", "ro"),
        Language("Russian", "ru", "ru-RU", "ru"),
        Language("Samoan", "sm", "", ""),
        Language("Scots Gaelic", "gd", "", "gd"),
        Language("Serbian", "sr", "sr-RS", "sr"),
        Language("Sesotho", "st", "", ""),
        Language("Shona", "sn", "", ""),
        Language("Sindhi", "sd", "", "sd"),
        Language("Sinhala", "si", "si-LK", "si"),
        Language("Slovak", "sk", "sk-SK", "sk"),
        Language("Slovenian", "sl", "sl-SI", "sl"),
        Language("Somali", "so", "", ""),
        Language("Spanish", "es", "es-ES", "es"),
        Language("Sundanese", "su", "su-ID", ""),
        Language("Swahili", "sw", "sw-KE", "sw"),
        Language("Swedish", "sv", "sv-SE", "sv"),
        Language("Tagalog", "tl", "fil-PH", ""),
        Language("Tajik", "tg", "", ""),
        Language("Tamil", "ta", "ta-IN", "ta"),
        Language("Tatar", "tt", "", "tt"),
        Language("Telugu", "te", "te-IN", "te"),
        Language("Thai", "th", "th-TH", "th"),
        Language("Turkish", "tr", "tr-TR", "tr"),
        Language("Turkmen", "tk", "", "tk"),
        Language("Ukrainian", "uk", "uk-UA", "uk"),
        Language("Urdu", "ur", "ur-PK", "ur"),
        Language("Uyghur", "ug", "", "ug"),
        Language("Uzbek", "uz", "uz-UZ", "uz"),
        Language("Vietnamese", "vi", "vi-VN", "vi"),
        Language("Welsh", "cy", "", "cy"),
        Language("Xhosa", "xh", "", ""),
        Language("Yiddish", "yi", "", ""),
        Language("Yoruba", "yo", "", ""),
        Language("Zulu", "zu", "zu-ZA", ""),
    )

    /**
     * map keeps list order, so names[i], codes[i], speech[i] and tts[i] always describe the same
     * row.
     */
    private val names = languages.map { it.name }.toTypedArray()
    private val codes = languages.map { it.code }.toTypedArray()
    private val speech = languages.map { it.speechCode }.toTypedArray()
    private val tts = languages.map { it.ttsCode }.toTypedArray()

    /**
     * Each getter returns the same array every time, so a caller that writes into it changes it
     * for every other caller.
     */
    @JvmStatic fun languageNames(): Array<String> = names
    @JvmStatic fun languageCodes(): Array<String> = codes
    /**
     * Look voice codes up by position rather than reusing a translation code: Tagalog is "tl" for
     * translation but "fil-PH" here, Javanese "jw" but "jv-ID".
     */
    @JvmStatic fun speechCodes(): Array<String> = speech
    /**
     * Both Chinese rows give "zh", and Cebuano gives "" here and in speechCodes, meaning no audio
     * and no voice input.
     */
    @JvmStatic fun getTtsLanguageCodes(): Array<String> = tts

    /** Codes of the languages offered on the first-run language screen. */
    @JvmStatic fun appLanguageCodes(): Array<String> =
        arrayOf("en", "es", "ar", "ja", "zh", "uz", "uk", "hi", "af")

    /**
     * Each translate, conversation and phrases pair has a from key and a to key; the dictionary
     * has one. Changing a string leaves values saved under the old key unread.
     */
    @JvmStatic fun translateFromKey() = "translate_from"
    @JvmStatic fun translateToKey() = "translate_to"
    @JvmStatic fun conversationFromKey() = "conversation_from"
    @JvmStatic fun conversationToKey() = "conversation_to"
    @JvmStatic fun dictionaryTranslateKey() = "dictionary_translate"
    @JvmStatic fun phrasesFromKey() = "phrases_from"
    @JvmStatic fun phrasesToKey() = "phrases_to"

    /**
     * A new formatter on every call means no SimpleDateFormat is shared between threads;
     * Locale.ENGLISH keeps the month abbreviation English whatever the device language.
     */
    @JvmStatic fun currentDate(): String = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(Date())
    /**
     * Twelve-hour clock with a zero-padded hour and an AM/PM marker, such as "09:05 PM".
     */
    @JvmStatic fun currentTime(): String = SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(Date())

    /**
     * Each category number equals its list position and the suffix of its categoryPhrases function
     * and of AnalyticsLogger's savedPhrases field, so reordering rows breaks that pairing.
     */
    private val categories = listOf(
        PhraseItem(0, "Greetings", R.drawable.ic_phrase_greetings),
        PhraseItem(1, "Travel", R.drawable.ic_phrase_travel),
        PhraseItem(2, "Restaurant", R.drawable.ic_phrase_restaurant),
        PhraseItem(3, "Shopping", R.drawable.ic_phrase_shopping),
        PhraseItem(4, "Hotel", R.drawable.ic_phrase_hotel),
        PhraseItem(5, "Directions", R.drawable.ic_phrase_directions),
        PhraseItem(6, "Emergency", R.drawable.ic_phrase_emergency),
        PhraseItem(7, "Health", R.drawable.ic_phrase_health),
        PhraseItem(8, "Time", R.drawable.ic_phrase_time),
        PhraseItem(9, "Conversation", R.drawable.ic_phrase_conversation),
    )

    /** The phrasebook's categories, in display order. */
    @JvmStatic fun getPhrases(): List<PhraseItem> = categories

    /**
     * Category 0, Greetings. Every category returns eight English phrases, and each call builds a
     * fresh array the caller may change.
     */
    @JvmStatic fun categoryPhrases0() = arrayOf(
        "Hello", "Good morning", "Good evening", "How are you?", "I am fine, thank you",
        "Nice to meet you", "Goodbye", "See you tomorrow",
    )

    /**
     * Category 1, Travel.
     */
    @JvmStatic fun categoryPhrases1() = arrayOf(
        "Where is the station?", "A ticket to the city, please", "When does the train leave?",
        "Is this seat free?", "Where is the airport?", "I have lost my luggage",
        "How much is the ticket?", "I am a tourist",
    )

    /**
     * Category 2, Restaurant.
     */
    @JvmStatic fun categoryPhrases2() = arrayOf(
        "A table for two, please", "Can I see the menu?", "I would like some water",
        "The food is very good", "I do not eat meat", "The bill, please", "Is there a restaurant near here?",
        "Thank you for the meal",
    )

    /**
     * Category 3, Shopping.
     */
    @JvmStatic fun categoryPhrases3() = arrayOf(
        "How much does this cost?", "It is too expensive", "Do you have a smaller size?",
        "Can I pay by card?", "I am only looking", "Where is the market?", "I want to buy this",
        "When does the shop open?",
    )

    /**
     * Category 4, Hotel.
     */
    @JvmStatic fun categoryPhrases4() = arrayOf(
        "I have a reservation", "Do you have a free room?", "How much is a room for one night?",
        "Is breakfast included?", "The key, please", "The room is very clean", "What time is checkout?",
        "Can you call a taxi?",
    )

    /**
     * Category 5, Directions.
     */
    @JvmStatic fun categoryPhrases5() = arrayOf(
        "Where is the bank?", "Turn left", "Turn right", "Go straight ahead", "Is it far?",
        "It is near the church", "Where is the bus stop?", "I am lost",
    )

    /**
     * Category 6, Emergency.
     */
    @JvmStatic fun categoryPhrases6() = arrayOf(
        "Help!", "Call the police", "Call an ambulance", "There is a fire", "I need a doctor",
        "Where is the hospital?", "My passport was stolen", "Leave me alone",
    )

    /**
     * Category 7, Health.
     */
    @JvmStatic fun categoryPhrases7() = arrayOf(
        "I am sick", "I have a headache", "Where is the pharmacy?", "I need medicine",
        "I am allergic to milk", "My stomach hurts", "I have a fever", "I feel better",
    )

    /**
     * Category 8, Time.
     */
    @JvmStatic fun categoryPhrases8() = arrayOf(
        "What time is it?", "It is ten o'clock", "Today is Monday", "See you next week",
        "I am late", "We have one hour", "The shop closes at night", "Tomorrow morning",
    )

    /**
     * Category 9, Conversation, the last number in categories.
     */
    @JvmStatic fun categoryPhrases9() = arrayOf(
        "What is your name?", "My name is John", "Where are you from?", "I come from England",
        "Do you speak English?", "I do not understand", "Can you repeat that?", "Thank you very much",
    )
}
