package ui.adapters;

import com.alvolor.all.languages.image.voice.text.translator.utils.ConversationParentData;

import java.util.ArrayList;

/**
 * Type token giving the JSON library the generic list type for the deep copy.
 */
public final class ChildListToken extends A5.a_2<ArrayList<ConversationParentData>> {
}
