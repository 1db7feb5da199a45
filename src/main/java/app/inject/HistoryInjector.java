/*
 * Static setter that assigns the history database to HistoryActivity's mHistoryDatabase field,
 * replacing any prior value.
 */
package app.inject;

import com.alvolor.all.languages.image.voice.text.translator.views.activityes.HistoryActivity;

import app.history.HistoryDatabase;

import dagger.MembersInjector;

public abstract class HistoryInjector implements MembersInjector {

    public static void injectDatabase(HistoryActivity target, HistoryDatabase historyDatabase) {
        target.mHistoryDatabase = historyDatabase;
    }
}
