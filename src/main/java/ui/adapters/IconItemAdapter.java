package ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.IconItemBinding;

import java.util.List;

/**
 * Grid of icon and title items; the list is held as given, not copied, so outside changes need an
 * outside notify.
 */
public final class IconItemAdapter extends RecyclerView.Adapter {
    public final List items;
    public final P6.l_2 onItemClick;

    public IconItemAdapter(List items, P6.l_2 onItemClick) {
        Q6.m_2.e(items, "items");
        Q6.m_2.e(onItemClick, "onItemClick");
        this.items = items;
        this.onItemClick = onItemClick;
    }

    public void bindViewHolder(ItemViewHolder holder, int position) {
        Q6.m_2.e(holder, "holder");
        holder.bind((ItemModel) this.items.get(position));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ItemViewHolder) holder, position);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Q6.m_2.e(parent, "parent");
        IconItemBinding inflate = IconItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Q6.m_2.d(inflate, "inflate(...)");
        return new ItemViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final IconItemBinding binding;

        public ItemViewHolder(IconItemBinding binding) {
            super(binding.getRoot());
            Q6.m_2.e(binding, "binding");
            this.binding = binding;
        }

        public final void bind(final ItemModel item) {
            Q6.m_2.e(item, "item");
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
            adapter.onItemClick.g(item);
        }
    }
}
