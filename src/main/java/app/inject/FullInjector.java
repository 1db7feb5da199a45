package app.inject;

import com.alvolor.all.languages.image.voice.text.translator.views.activityes.FullActivity;

import utils.InternetChecker;

import dagger.MembersInjector;

/**
 * Assigns the internet checker into the full activity's internetConnection field.
 */
public abstract class FullInjector implements MembersInjector {

    public static void injectNetworkHelper(FullActivity target, InternetChecker internetConnection) {
        target.internetConnection = internetConnection;
    }
}
