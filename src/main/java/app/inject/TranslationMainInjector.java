/*
 * Static setter that assigns the history database to TranslationMainActivity's mHistoryDatabase
 * field, replacing any earlier value.
 */
package app.inject;

import com.alvolor.all.languages.image.voice.text.translator.views.activityes.TranslationMainActivity;

import app.history.HistoryDatabase;

import dagger.MembersInjector;

public abstract class TranslationMainInjector implements MembersInjector {

    public static void injectHistoryDatabase(TranslationMainActivity target, HistoryDatabase historyDatabase) {
        target.mHistoryDatabase = historyDatabase;
    }
}
