/*
 * Holds one shared ConversationItemCallback that ConversationAdapter passes to its ListAdapter.
 */
package ui.adapters;

public abstract class ConversationDiff {
    public static final ConversationItemCallback diffCallback = new ConversationItemCallback();

    public static final ConversationItemCallback getDiffCallback() {
        return diffCallback;
    }
}
