/*
 * Groups one conversation's child messages under a single id and date.
 */
package com.alvolor.all.languages.image.voice.text.translator.utils

import androidx.annotation.Keep

@Keep
data class ConversationParentData(
    var converid: Long,
    var converDate: String,
    var conversation: ArrayList<ConversationChildData>
)
