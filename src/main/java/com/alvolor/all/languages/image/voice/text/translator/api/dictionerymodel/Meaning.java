/*
 * Groups the Definition entries that share one part of speech, read from the JSON keys definitions
 * and partOfSpeech.
 */
package com.alvolor.all.languages.image.voice.text.translator.api.dictionerymodel;

import androidx.annotation.Keep;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public final class Meaning {

    /**
     * The held list is the caller's own reference, not a copy, and is null until set.
     */
    @Expose
    @SerializedName("definitions")
    private List<Definition> definitions;

    @Expose
    @SerializedName("partOfSpeech")
    private String partOfSpeech;

    public final List<Definition> getDefinitions() {
        return this.definitions;
    }

    public final String getPartOfSpeech() {
        return this.partOfSpeech;
    }

    public final void setDefinitions(List<Definition> definitions) {
        this.definitions = definitions;
    }

    public final void setPartOfSpeech(String partOfSpeech) {
        this.partOfSpeech = partOfSpeech;
    }
}
