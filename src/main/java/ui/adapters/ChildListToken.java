/*
 * Gson type token for ArrayList<ConversationParentData>, which addChild uses to parse its JSON
 * copy.
 */
package ui.adapters;

import com.google.gson.reflect.TypeToken;
import com.alvolor.all.languages.image.voice.text.translator.utils.ConversationParentData;

import java.util.ArrayList;

public final class ChildListToken extends TypeToken<ArrayList<ConversationParentData>> {
}
