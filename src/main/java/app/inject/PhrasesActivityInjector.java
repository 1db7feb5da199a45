package app.inject;

import com.alvolor.all.languages.image.voice.text.translator.views.activityes.PhrasesActivity;

import app.preferences.PrefHelper;

import app.dialogs.LoadingDialog;

import app.network.InternetChecker;

import p6.b_2;

/**
 * Static setters that assign each dependency straight into a public field of the target activity;
 * nothing is checked, so a null argument is stored as is.
 */
public abstract class PhrasesActivityInjector implements b_2 {

    public static void injectFirst(PhrasesActivity target, InternetChecker internetConnection) {
        target.internetConnection = internetConnection;
    }

    public static void injectSecond(PhrasesActivity target, LoadingDialog loadingDialog) {
        target.loadingDialog = loadingDialog;
    }

    public static void injectThird(PhrasesActivity target, PrefHelper prefHelper) {
        target.prefHelper = prefHelper;
    }
}
