/*
 * Pairs a pronunciation text with an audio string, read from the JSON keys text and audio; either
 * stays null until set.
 */
package com.alvolor.all.languages.image.voice.text.translator.api.dictionerymodel;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public final class Phonetic {

    @Expose
    @SerializedName("audio")
    private String audio;

    @Expose
    @SerializedName("text")
    private String text;

    public final String getAudio() {
        return this.audio;
    }

    public final String getText() {
        return this.text;
    }

    public final void setAudio(String audio) {
        this.audio = audio;
    }

    public final void setText(String text) {
        this.text = text;
    }
}
