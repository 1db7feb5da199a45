package app.inject;

import com.alvolor.all.languages.image.voice.text.translator.views.activityes.FullActivity;

import app.network.InternetChecker;

import p6.b_2;

/**
 * Assigns the internet checker into the full activity's networkChecker field.
 */
public abstract class FullInjector implements b_2 {

    public static void injectDependency(FullActivity target, InternetChecker networkChecker) {
        target.networkChecker = networkChecker;
    }
}
