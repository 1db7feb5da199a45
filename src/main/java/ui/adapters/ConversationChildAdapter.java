package ui.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alvolor.all.languages.image.voice.text.translator.utils.ConversationChildData;

import resources.LayoutIds;
import resources.ViewIds;

/**
 * The lines of one conversation day, each a bubble with what was said, its translation and the
 * time. Lines said in the "from" language (personType 1) sit on one side, lines said in the "to"
 * language (personType 2) on the other.
 */
public final class ConversationChildAdapter extends ListAdapter<ConversationChildData, ConversationChildAdapter.ChildViewHolder> {
    public final Activity context;
    public Listener listener;

    public ConversationChildAdapter(Activity mContext) {
        // The diff callback lets submitList work out moves and changes off the main thread.
        super(new ChildItemCallback());
        this.context = mContext;
    }

    public final void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // The person type doubles as the view type, so each side recycles only holders of its own
        // layout.
        return getItem(position).getPersonType();
    }

    @Override
    public ChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than 2, not only 1, gets the first side's layout.
        int layout = viewType == 2 ? LayoutIds.conversation_child_second : LayoutIds.conversation_child_first;
        // Inflated with the parent but not attached: RecyclerView adds the row itself, and the
        // parent's layout params still apply.
        View view = LayoutInflater.from(this.context).inflate(layout, parent, false);
        return new ChildViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ChildViewHolder holder, int position) {
        ConversationChildData item = getItem(position);
        holder.spokenText.setText(item.getChatTextFirst());
        holder.translatedText.setText(item.getChatTextSecond());
        holder.timeText.setText(item.getTime());
    }

    /**
     * Implemented by the owner of the list (ConversationAdapter), which registers itself through
     * setListener; the lines send it no calls.
     */
    public interface Listener {
    }

    public static final class ChildViewHolder extends RecyclerView.ViewHolder {
        public final TextView spokenText;
        public final TextView translatedText;
        public final TextView timeText;

        public ChildViewHolder(View itemView) {
            super(itemView);
            // Both layouts must give these ids to their views. Otherwise the fields are null and
            // binding throws.
            this.spokenText = itemView.findViewById(ViewIds.spokenText);
            this.translatedText = itemView.findViewById(ViewIds.translatedText);
            this.timeText = itemView.findViewById(ViewIds.timeText);
        }
    }

    /**
     * Lines are the same when their ids match and show the same when all their fields do.
     */
    public static final class ChildItemCallback extends DiffUtil.ItemCallback<ConversationChildData> {
        @Override
        public boolean areItemsTheSame(ConversationChildData oldItem, ConversationChildData newItem) {
            // Compared with ==: if getCid returns a boxed number, this compares references, not
            // values.
            return oldItem.getCid() == newItem.getCid();
        }

        @Override
        public boolean areContentsTheSame(ConversationChildData oldItem, ConversationChildData newItem) {
            // DiffUtil asks this only for pairs that areItemsTheSame matched.
            return oldItem.equals(newItem);
        }
    }
}
