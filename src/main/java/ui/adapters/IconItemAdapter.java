package ui.adapters;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemBinding;

import java.util.List;

/**
 * Grid of icon and title items; the list is held as given, not copied, so outside changes need an
 * outside notify.
 */
public final class IconItemAdapter extends RecyclerView.Adapter {
    public final List items;
    public final Function1<ItemModel, Unit> onItemClick;

    public IconItemAdapter(List items, Function1<ItemModel, Unit> onItemClick) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.items = items;
        this.onItemClick = onItemClick;
    }

    public void bindViewHolder(ItemViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind((ItemModel) this.items.get(position));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ItemViewHolder) holder, position);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemBinding inflate = ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new ItemViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ItemBinding binding;

        public ItemViewHolder(ItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(final ItemModel item) {
            Intrinsics.checkNotNullParameter(item, "item");
            this.binding.icon.setImageResource(item.getIcon());
            this.binding.title.setText(item.getTitle());
            // A new listener per bind captures the current item, so a recycled row reports the
            // item it shows now.
            this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    IconItemAdapter.ItemViewHolder.handleClick(IconItemAdapter.this, item, view);
                }
            });
        }

        public static final void handleClick(IconItemAdapter adapter, ItemModel item, View view) {
            adapter.onItemClick.invoke(item);
        }
    }
}
