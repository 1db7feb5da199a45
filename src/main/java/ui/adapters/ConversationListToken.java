/*
 * Gson type token for ArrayList<ConversationParentData>, the same type as the other list tokens
 * here.
 */
package ui.adapters;

import com.google.gson.reflect.TypeToken;
import com.alvolor.all.languages.image.voice.text.translator.utils.ConversationParentData;

import java.util.ArrayList;

public final class ConversationListToken extends TypeToken<ArrayList<ConversationParentData>> {
}
