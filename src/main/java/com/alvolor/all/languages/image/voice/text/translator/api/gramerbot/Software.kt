/*
 * Plain data holder for a software description: name, version, API version, premium flag, hint and
 * status.
 */
package com.alvolor.all.languages.image.voice.text.translator.api.gramerbot

import androidx.annotation.Keep

@Keep
data class Software(
    val name: String,
    val version: String,
    val apiVersion: Int,
    val premium: Boolean,
    val premiumHint: String,
    val status: String




)
