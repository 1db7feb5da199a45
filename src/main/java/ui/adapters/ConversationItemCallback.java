/*
 * Tells DiffUtil how to compare two ConversationParentData groups for ConversationAdapter: they
 * are the same row when their converid values are equal by ==, and unchanged when their
 * conversation lists are equal by Objects.equals. The two overrides only delegate to sameItem and
 * sameContents, so changing either rule means editing those helpers.
 */
package ui.adapters;

import androidx.recyclerview.widget.DiffUtil;

import com.alvolor.all.languages.image.voice.text.translator.utils.ConversationParentData;

import java.util.Objects;

public final class ConversationItemCallback extends DiffUtil.ItemCallback<ConversationParentData> {
    public boolean sameItem(ConversationParentData oldItem, ConversationParentData newItem) {
        return oldItem.getConverid() == newItem.getConverid();
    }

    public boolean sameContents(ConversationParentData oldItem, ConversationParentData newItem) {
        return Objects.equals(oldItem.getConversation(), newItem.getConversation());
    }

    @Override
    public boolean areContentsTheSame(ConversationParentData oldItem, ConversationParentData newItem) {
        return sameContents(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(ConversationParentData oldItem, ConversationParentData newItem) {
        return sameItem(oldItem, newItem);
    }
}
