/*
 * Static setters that write an internet checker, a loading dialog and a preferences helper into
 * PhrasesActivity fields; each simply overwrites its field.
 */
package app.inject;

import com.alvolor.all.languages.image.voice.text.translator.views.activityes.PhrasesActivity;

import prefs.PrefHelper;

import app.dialogs.LoadingDialog;

import utils.InternetChecker;

import dagger.MembersInjector;

public abstract class PhrasesActivityInjector implements MembersInjector {

    /**
     * The checker goes into internetConnection, whatever this method's name suggests.
     */
    public static void injectNetworkHelper(PhrasesActivity target, InternetChecker internetConnection) {
        target.internetConnection = internetConnection;
    }

    /**
     * The dialog is stored in myLoadingDialog, so code reading a field named loadingDialog will
     * not see it.
     */
    public static void injectLoadingDialog(PhrasesActivity target, LoadingDialog loadingDialog) {
        target.myLoadingDialog = loadingDialog;
    }

    public static void injectPrefHelper(PhrasesActivity target, PrefHelper prefHelper) {
        target.prefHelper = prefHelper;
    }
}
