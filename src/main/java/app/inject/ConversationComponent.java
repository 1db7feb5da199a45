package app.inject;

import com.alvolor.all.languages.image.voice.text.translator.views.activityes.ConversationActivity;

/**
 * Declares the single injection entry point for the conversation screen.
 */
public interface ConversationComponent {
    /**
     * Fills the injected fields of the given conversation activity.
     */
    void injectConversationActivity(ConversationActivity conversationActivity);
}
