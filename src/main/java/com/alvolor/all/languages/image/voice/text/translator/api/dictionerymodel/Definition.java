/*
 * Holds one sense of a word: definition text, a usage example and synonyms, each bound by
 * @SerializedName to the JSON key of the same name.
 */
package com.alvolor.all.languages.image.voice.text.translator.api.dictionerymodel;

import androidx.annotation.Keep;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public final class Definition {

    @Expose
    @SerializedName("definition")
    private String definition;

    @Expose
    @SerializedName("example")
    private String example;

    /**
     * Setter and getter pass the same list reference through rather than a copy, so changes a
     * caller makes to it show up here; it is null until set.
     */
    @Expose
    @SerializedName("synonyms")
    private List<String> synonyms;

    public final String getDefinition() {
        return this.definition;
    }

    public final String getExample() {
        return this.example;
    }

    public final List<String> getSynonyms() {
        return this.synonyms;
    }

    public final void setDefinition(String definition) {
        this.definition = definition;
    }

    public final void setExample(String example) {
        this.example = example;
    }

    public final void setSynonyms(List<String> synonyms) {
        this.synonyms = synonyms;
    }
}
