package app.inject;

import com.alvolor.all.languages.image.voice.text.translator.views.activityes.CameraTranslationActivity;

import app.dialogs.LoadingDialog;

import p6.b_2;

/**
 * Stores the supplied loading dialog into the camera translation activity's field without any
 * checks.
 */
public abstract class CameraTranslationInjector implements b_2 {

    public static void injectDependency(CameraTranslationActivity target, LoadingDialog loadingDialog) {
        target.loadingDialog = loadingDialog;
    }
}
