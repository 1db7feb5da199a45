/*
 * Plain data holder with one flag that marks results as incomplete.
 */
package com.alvolor.all.languages.image.voice.text.translator.api.gramerbot

import androidx.annotation.Keep

@Keep
data class Warnings(
    val incompleteResults: Boolean

)
