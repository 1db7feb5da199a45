/*
 * Pairs a country name with a language name, plus a selected flag that defaults to false.
 */
package com.alvolor.all.languages.image.voice.text.translator.utils

import androidx.annotation.Keep

@Keep
data class LanguagesData(
    var countryName: String,
    var languageName: String,
    var isLanguageSelected: Boolean = false
)
