package app.inject;

import com.alvolor.all.languages.image.voice.text.translator.views.activityes.TranslationMainActivity;

import app.history.HistoryDatabase;

import p6.b_2;

/**
 * Stores the supplied history database into the main translation activity's field without any
 * checks.
 */
public abstract class TranslationMainInjector implements b_2 {

    public static void injectDependency(TranslationMainActivity target, HistoryDatabase historyDatabase) {
        target.historyDatabase = historyDatabase;
    }
}
