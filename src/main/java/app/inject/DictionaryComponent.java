/*
 * Declares the method the activity component uses to fill a DictionaryActivity's fields.
 */
package app.inject;

import com.alvolor.all.languages.image.voice.text.translator.views.activityes.DictionaryActivity;

public interface DictionaryComponent {
    void injectDictionaryActivity(DictionaryActivity dictionaryActivity);
}
