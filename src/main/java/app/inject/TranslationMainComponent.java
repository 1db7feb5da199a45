/*
 * Declares the method the activity component uses to inject a TranslationMainActivity.
 */
package app.inject;

import com.alvolor.all.languages.image.voice.text.translator.views.activityes.TranslationMainActivity;

public interface TranslationMainComponent {
    void injectTranslationMainActivity(TranslationMainActivity translationMainActivity);
}
