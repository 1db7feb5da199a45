/*
 * Declares the one method the generated component uses to inject a LanguageSelectionBottomSheet.
 */
package com.alvolor.all.languages.image.voice.text.translator.views.bottomsheets;

public interface LanguageSelectionBottomSheet_GeneratedInjector {
    void injectLanguageSelectionBottomSheet(LanguageSelectionBottomSheet languageSelectionBottomSheet);
}
