/*
 * Declares the method the activity component uses to inject a FullActivity.
 */
package app.inject;

import com.alvolor.all.languages.image.voice.text.translator.views.activityes.FullActivity;

public interface FullComponent {
    void injectFullActivity(FullActivity fullActivity);
}
