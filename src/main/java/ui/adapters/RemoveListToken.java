package ui.adapters;

import com.alvolor.all.languages.image.voice.text.translator.utils.ConversationParentData;

import java.util.ArrayList;

/**
 * Type token for the list copy made before removing an empty group.
 */
public final class RemoveListToken extends A5.a_2<ArrayList<ConversationParentData>> {
}
