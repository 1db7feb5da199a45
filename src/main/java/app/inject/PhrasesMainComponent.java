/*
 * Declares the method the activity component uses to inject a PhrasesMainActivity.
 */
package app.inject;

import com.alvolor.all.languages.image.voice.text.translator.views.activityes.PhrasesMainActivity;

public interface PhrasesMainComponent {
    void injectPhrasesMainActivity(PhrasesMainActivity phrasesMainActivity);
}
