package app.inject;

import com.alvolor.all.languages.image.voice.text.translator.views.activityes.CropImageActivity;

import app.dialogs.LoadingDialog;

import p6.b_2;

/**
 * Holds the static field setter used to fill the crop screen's progress dialog.
 */
public abstract class CropImageInjector implements b_2 {

    public static void injectDependency(CropImageActivity target, LoadingDialog progressDialog) {
        target.progressDialog = progressDialog;
    }
}
