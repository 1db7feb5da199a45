package ui.adapters;

import com.alvolor.all.languages.image.voice.text.translator.utils.ConversationParentData;

import java.util.ArrayList;

/**
 * Type token for a list of conversation groups.
 */
public final class ConversationListToken extends A5.a_2<ArrayList<ConversationParentData>> {
}
