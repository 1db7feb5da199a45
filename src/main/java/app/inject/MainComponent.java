/*
 * Declares the method the activity component uses to inject a MainActivity.
 */
package app.inject;

import com.alvolor.all.languages.image.voice.text.translator.views.activityes.MainActivity;

public interface MainComponent {
    void injectMainActivity(MainActivity mainActivity);
}
