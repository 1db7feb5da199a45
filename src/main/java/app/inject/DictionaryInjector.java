package app.inject;

import com.alvolor.all.languages.image.voice.text.translator.views.activityes.DictionaryActivity;

import app.dictionary.WordHistoryDB;

import app.preferences.PrefHelper;

import app.dialogs.LoadingDialog;

import app.network.InternetChecker;

import p6.b_2;

/**
 * Four independent field setters for the dictionary activity; each overwrites its field on every
 * call and accepts null without complaint.
 */
public abstract class DictionaryInjector implements b_2 {

    public static void injectFirst(DictionaryActivity target, InternetChecker internetConnection) {
        target.internetConnection = internetConnection;
    }

    public static void injectSecond(DictionaryActivity target, LoadingDialog loadingDialog) {
        target.loadingDialog = loadingDialog;
    }

    public static void injectThird(DictionaryActivity target, PrefHelper prefHelper) {
        target.prefHelper = prefHelper;
    }

    public static void injectFourth(DictionaryActivity target, WordHistoryDB wordHistoryDB) {
        target.wordHistoryDB = wordHistoryDB;
    }
}
