/*
 * Static setter that gives a FavoritesActivity its history database by assigning the public
 * historyDatabase field directly.
 */
package app.inject;

import com.alvolor.all.languages.image.voice.text.translator.views.activityes.FavoritesActivity;

import app.history.HistoryDatabase;

import dagger.MembersInjector;

public abstract class FavoritesInjector implements MembersInjector {

    public static void injectDatabase(FavoritesActivity target, HistoryDatabase historyDatabase) {
        target.historyDatabase = historyDatabase;
    }
}
