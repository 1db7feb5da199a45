/*
 * Static setters that write the preference helper, conversation DAO and connectivity checker
 * straight into ConversationActivity's fields. Each call replaces the value already there.
 */
package app.inject;

import com.alvolor.all.languages.image.voice.text.translator.views.activityes.ConversationActivity;

import app.dao.ConversationDao;
import dagger.MembersInjector;
import prefs.PrefHelper;
import utils.InternetChecker;

/**
 * Field setters for the conversation activity.
 */
public abstract class ConversationInjector implements MembersInjector {

    /**
     * Sets the field named prefHelper. All three setters take the target first.
     */
    public static void injectPreferenceHelper(ConversationActivity target, PrefHelper prefHelper) {
        target.prefHelper = prefHelper;
    }

    public static void injectConversationDao(ConversationActivity target, ConversationDao dbConversation) {
        target.dbConversation = dbConversation;
    }

    public static void injectNetworkHelper(ConversationActivity target, InternetChecker internetConnection) {
        target.internetConnection = internetConnection;
    }
}
