package app.inject;

import com.alvolor.all.languages.image.voice.text.translator.views.activityes.FavoritesActivity;

import app.history.HistoryDatabase;

import p6.b_2;

/**
 * Stores the supplied history database into the favorites activity's field without any checks.
 */
public abstract class FavoritesInjector implements b_2 {

    public static void injectDependency(FavoritesActivity target, HistoryDatabase historyDatabase) {
        target.historyDatabase = historyDatabase;
    }
}
