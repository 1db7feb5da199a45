/*
 * Static setter that assigns a loading dialog to a CropImageActivity's progressDialog field,
 * overwriting what was there.
 */
package app.inject;

import com.alvolor.all.languages.image.voice.text.translator.views.activityes.CropImageActivity;

import app.dialogs.LoadingDialog;

import dagger.MembersInjector;

public abstract class CropImageInjector implements MembersInjector {

    /**
     * Direct field write, so progressDialog must stay public.
     */
    public static void injectLoadingDialog(CropImageActivity target, LoadingDialog progressDialog) {
        target.progressDialog = progressDialog;
    }
}
