package app.inject;

import com.alvolor.all.languages.image.voice.text.translator.views.activityes.HistoryActivity;

import app.history.HistoryDatabase;

import p6.b_2;

/**
 * Stores the supplied history database into the history activity's field without any checks.
 */
public abstract class HistoryInjector implements b_2 {

    public static void injectDependency(HistoryActivity target, HistoryDatabase historyDatabase) {
        target.historyDatabase = historyDatabase;
    }
}
