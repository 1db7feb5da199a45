/*
 * Static setters that write a preferences helper and a loading dialog straight into a
 * CameraActivity's fields.
 */
package app.inject;

import com.alvolor.all.languages.image.voice.text.translator.views.activityes.CameraActivity;

import prefs.PrefHelper;

import app.dialogs.LoadingDialog;

import dagger.MembersInjector;

public abstract class CameraInjector implements MembersInjector {

    public static void injectPreferencesHelper(CameraActivity target, PrefHelper prefHelper) {
        target.prefHelper = prefHelper;
    }

    /**
     * The dialog lands in the field named progressDialog; because CameraActivity sits in another
     * package, that field must stay public for this write to compile.
     */
    public static void injectLoadingDialog(CameraActivity target, LoadingDialog progressDialog) {
        target.progressDialog = progressDialog;
    }
}
