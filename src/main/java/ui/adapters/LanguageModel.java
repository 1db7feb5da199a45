/*
 * Immutable language entry of a display name and a code; LanguageListAdapter matches selection by
 * the code. The constructor takes the name first and the code second, the reverse of the field
 * order. equals compares both fields with Objects.equals, hashCode is languageName.hashCode() * 31
 * + languageCode.hashCode(), and toString labels the output langModel.
 */
package ui.adapters;

import java.util.Objects;

public final class LanguageModel {
    public final String languageCode;
    public final String languageName;

    public LanguageModel(String languageName, String languageCode) {
        this.languageName = languageName;
        this.languageCode = languageCode;
    }

    public final String getLanguageCode() {
        return this.languageCode;
    }

    public final String getLanguageName() {
        return this.languageName;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LanguageModel)) {
            return false;
        }
        LanguageModel other = (LanguageModel) obj;


        if (!Objects.equals(this.languageName, other.languageName)) {
            return false;
        }
        if (!Objects.equals(this.languageCode, other.languageCode)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = this.languageName.hashCode();
        return (result * 31) + this.languageCode.hashCode();
    }

    public String toString() {
        return "langModel(languageName=" + this.languageName + ", languageCode=" + this.languageCode + ")";
    }
}
