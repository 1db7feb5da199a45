/*
 * Declares the method the activity component uses to inject a LanguagesActivity.
 */
package app.inject;

import com.alvolor.all.languages.image.voice.text.translator.views.activityes.LanguagesActivity;

public interface LanguagesComponent {
    void injectLanguagesActivity(LanguagesActivity languagesActivity);
}
