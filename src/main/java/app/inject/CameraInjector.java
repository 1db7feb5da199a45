package app.inject;

import com.alvolor.all.languages.image.voice.text.translator.views.activityes.CameraActivity;

import app.preferences.PrefHelper;

import app.dialogs.LoadingDialog;

import p6.b_2;

/**
 * Field setters for the camera activity; the loading dialog is stored under the field name
 * progressDialog.
 */
public abstract class CameraInjector implements b_2 {

    public static void injectFirst(CameraActivity target, PrefHelper prefHelper) {
        target.prefHelper = prefHelper;
    }

    public static void injectSecond(CameraActivity target, LoadingDialog progressDialog) {
        target.progressDialog = progressDialog;
    }
}
