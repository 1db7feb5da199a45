/*
 * Shows a list of ItemModel entries, each row an icon and a title, and passes the tapped row's
 * ItemModel to the onItemClick function given at construction. The items field is read directly on
 * each count and bind, so a change to that list shows only after the owner notifies the adapter.
 */
package ui.adapters;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemBinding;

import java.util.List;

public final class IconItemAdapter extends RecyclerView.Adapter {
    /**
     * Not copied: the adapter reads the caller's list, whose elements must be ItemModel or the
     * cast in bindItem throws.
     */
    public final List items;
    public final Function1<ItemModel, Unit> onItemClick;

    public IconItemAdapter(List items, Function1<ItemModel, Unit> onItemClick) {
        this.items = items;
        this.onItemClick = onItemClick;
    }

    public void bindItem(ItemViewHolder holder, int position) {
        holder.bind((ItemModel) this.items.get(position));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ItemViewHolder) holder, position);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ItemBinding binding;

        public ItemViewHolder(ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * A new click listener is set on every bind and captures this row's item, so a recycled
         * row reports the item it now shows rather than an earlier one.
         */
        public final void bind(final ItemModel item) {
            this.binding.icon.setImageResource(item.getIcon());
            this.binding.title.setText(item.getTitle());
            this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    IconItemAdapter.ItemViewHolder.handleClick(IconItemAdapter.this, item, view);
                }
            });
        }

        /**
         * Static helper the listener calls; it forwards the item to the adapter's callback and
         * ignores the view.
         */
        public static final void handleClick(IconItemAdapter adapter, ItemModel item, View view) {
            adapter.onItemClick.invoke(item);
        }
    }
}
