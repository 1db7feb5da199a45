/*
 * Static setter that puts a loading dialog into a CameraTranslationActivity's progressDialog
 * field, replacing any earlier value.
 */
package app.inject;

import com.alvolor.all.languages.image.voice.text.translator.views.activityes.CameraTranslationActivity;

import app.dialogs.LoadingDialog;

import dagger.MembersInjector;

public abstract class CameraTranslationInjector implements MembersInjector {

    /**
     * The write is direct, so progressDialog must remain public.
     */
    public static void injectLoadingDialog(CameraTranslationActivity target, LoadingDialog loadingDialog) {
        target.progressDialog = loadingDialog;
    }
}
