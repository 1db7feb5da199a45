/*
 * Declares the method the activity component uses to inject a HistoryActivity.
 */
package app.inject;

import com.alvolor.all.languages.image.voice.text.translator.views.activityes.HistoryActivity;

public interface HistoryComponent {
    void injectHistoryActivity(HistoryActivity historyActivity);
}
