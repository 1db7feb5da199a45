/*
 * Static setters, each assigning one dependency (internet checker, loading dialog, preferences
 * helper or phrase DAO) to a DictionaryActivity field. None reads the old value or checks for
 * null.
 */
package app.inject;

import com.alvolor.all.languages.image.voice.text.translator.views.activityes.DictionaryActivity;

import app.dao.PhraseDao;

import prefs.PrefHelper;

import app.dialogs.LoadingDialog;

import utils.InternetChecker;

import dagger.MembersInjector;

public abstract class DictionaryInjector implements MembersInjector {

    /**
     * The checker is stored in internetConnection, not in a field named after this method.
     */
    public static void injectNetworkHelper(DictionaryActivity target, InternetChecker internetConnection) {
        target.internetConnection = internetConnection;
    }

    public static void injectLoadingDialog(DictionaryActivity target, LoadingDialog loadingDialog) {
        target.loadingDialog = loadingDialog;
    }

    public static void injectPreferencesHelper(DictionaryActivity target, PrefHelper prefHelper) {
        target.prefHelper = prefHelper;
    }

    /**
     * The phrase DAO is kept in the field wordHistoryDB.
     */
    public static void injectPhraseDao(DictionaryActivity target, PhraseDao wordHistoryDB) {
        target.wordHistoryDB = wordHistoryDB;
    }
}
