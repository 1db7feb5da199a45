/*
 * Plain holder for one conversation message: its id, date, time, speaker type, two languages and
 * two texts.
 */
package com.alvolor.all.languages.image.voice.text.translator.utils

import androidx.annotation.Keep

@Keep
data class ConversationChildData(
    var cid: Long,
    var converDate: String,
    var time: String,
    var personType: Int,
    var chatLanguageFirst: Int,
    var chatLanguageSecond: Int,
    var chatTextFirst: String,
    var chatTextSecond: String
)
