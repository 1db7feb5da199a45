/*
 * Top of a dictionary entry tree: a word with its origin, a list of Phonetic entries and a list of
 * Meaning objects, each of which in turn holds Definition entries. Fields map to JSON keys through
 * @SerializedName and are read and written through plain getters and setters.
 */
package com.alvolor.all.languages.image.voice.text.translator.api.dictionerymodel;

import androidx.annotation.Keep;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public final class Dictionery {

    /**
     * Every field starts null and getters return it unchecked, so callers must handle a missing
     * list or string.
     */
    @Expose
    @SerializedName("meanings")
    private List<Meaning> meanings;

    @Expose
    @SerializedName("origin")
    private String origin;

    @Expose
    @SerializedName("phonetics")
    private List<Phonetic> phonetics;

    @Expose
    @SerializedName("word")
    private String word;

    public final List<Meaning> getMeanings() {
        return this.meanings;
    }

    public final String getOrigin() {
        return this.origin;
    }

    public final List<Phonetic> getPhonetics() {
        return this.phonetics;
    }

    public final String getWord() {
        return this.word;
    }

    public final void setMeanings(List<Meaning> meanings) {
        this.meanings = meanings;
    }

    public final void setOrigin(String origin) {
        this.origin = origin;
    }

    public final void setPhonetics(List<Phonetic> phonetics) {
        this.phonetics = phonetics;
    }

    public final void setWord(String word) {
        this.word = word;
    }
}
