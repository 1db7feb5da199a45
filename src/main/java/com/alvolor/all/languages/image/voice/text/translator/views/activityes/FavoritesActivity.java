/*
 * Shows history entries whose favorite flag is 1 in a RecyclerView and lets the user unmark them.
 * onCreate copies all history from HistoryDatabase into favorites. The adapter then filters that
 * list into its own mItems when it is constructed. Tapping a row sends the entry id to
 * AppUtils.recordAction. Tapping its icon sets favorite to 0 in the database and removes the row.
 * historyDatabase must be assigned before onCreate, because onCreate reads it through a getter
 * that throws on null.
 */
package com.alvolor.all.languages.image.voice.text.translator.views.activityes;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import app.databinding.RecyclerScreenBinding;

import app.inject.InjectableFavoritesActivity;

import app.resources.ResIdBlockB;

import app.resources.ResIdBlockC;

import app.resources.ResIdBlockD;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.history.HistoryDatabase;

import model.HistoryEntry;

import utils.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FavoritesActivity extends InjectableFavoritesActivity {

    public RecyclerScreenBinding binding;
    public FavoritesAdapter adapter;

    public HistoryDatabase historyDatabase;

    public final HistoryDatabase getHistoryDatabase() {
        HistoryDatabase historyDatabase = this.historyDatabase;
        if (historyDatabase != null) {
            return historyDatabase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mHistoryDatabase");
        return null;
    }

    public final RecyclerScreenBinding getBinding() {
        RecyclerScreenBinding recyclerScreenBinding = this.binding;
        if (recyclerScreenBinding != null) {
            return recyclerScreenBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    /**
     * Rejects null, so binding cannot be reset to unset once inflated.
     */
    public final void setBinding(RecyclerScreenBinding recyclerScreenBinding) {
        Intrinsics.checkNotNullParameter(recyclerScreenBinding, "<set-?>");
        this.binding = recyclerScreenBinding;
    }

    /**
     * Holds every history entry, favorite or not. Filtering happens later, on copies.
     */
    public List favorites = new ArrayList();
    public int selectedPosition = -1;
    public List extraItems = new ArrayList();
    public int extraPosition = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding(RecyclerScreenBinding.inflate(getLayoutInflater()));

        EdgeToEdge.enable(this);
        setContentView(getBinding().getRoot());
        // With edge-to-edge drawing, the root is padded by the system bar insets so content stays
        // clear of the bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(ResIdBlockC.rootLayout), FavoritesActivity::applyWindowInsets);

        List list = getHistoryDatabase().getAllHistory();
        favorites.addAll((Collection) list);
        Log.d("hi", list.toString());

        RecyclerScreenBinding screenBinding = getBinding();
        // With no history, no layout manager or adapter is set and the list stays blank. If
        // entries exist but none is a favorite, an adapter is still attached and shows zero rows.
        if (favorites.size() > 0){
            Iterable entries = (Iterable) favorites;
            Collection filtered = new ArrayList();
            for (Object element : entries) {
                if (((HistoryEntry) element).getFavorite() == 1){
                    filtered.add(element);
                }
            }
            List list2 = CollectionsKt.toMutableList(filtered);
            if (list2 != null){
                screenBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
                adapter = new FavoritesAdapter(FavoritesActivity::onItemAction);
                screenBinding.recyclerView.setAdapter(adapter);
            }
        }

        screenBinding.back.setOnClickListener(v -> {
            onBackPressed();
        });
    }

    /**
     * Returns Unit so that it fits the Function1 callback type the adapter expects.
     */
    public static final Unit onItemAction(int id){
        AppUtils.INSTANCE.recordAction(id);
        return Unit.INSTANCE;
    }

    private static final WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat wInsets) {
        Intrinsics.checkNotNullParameter(v, "v");
        Intrinsics.checkNotNullParameter(wInsets, "insets");
        Insets systemBars = wInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        Intrinsics.checkNotNullExpressionValue(systemBars, "getInsets(...)");
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return wInsets;
    }


    /**
     * mItems is the adapter's own filtered list. Removals change mItems and the database, never
     * the activity's favorites list.
     */
    public final class FavoritesAdapter extends RecyclerView.Adapter {
        public final Function1<Integer, Unit> mCallback;
        public List<HistoryEntry> mItems;

        public FavoritesAdapter(Function1<Integer, Unit> callback) {
            Intrinsics.checkNotNullParameter(callback, "mCallback");
            this.mCallback = callback;

            // Reads the outer favorites, so the adapter must be built after onCreate has filled
            // that list.
            Iterable entries = (Iterable) getFavorites(FavoritesActivity.this);
            Collection filtered = new ArrayList();
            for (Object element : entries) {
                if (((HistoryEntry) element).getFavorite() == 1) {
                    filtered.add(element);
                }
            }
            mItems = CollectionsKt.toMutableList(filtered);
        }

        public final class ItemViewHolder extends RecyclerView.ViewHolder {
            public final TextView titleView;
            public final TextView subtitleView;
            public final TextView detailView;
            public final ImageView imageView;

            public ItemViewHolder(final View itemView) {
                super(itemView);
                Intrinsics.checkNotNullParameter(itemView, "itemView");
                final ItemViewHolder holder = this;

                View findViewById = itemView.findViewById(ResIdBlockC.titleText);
                Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                this.titleView = (TextView) findViewById;

                View findViewById2 = itemView.findViewById(ResIdBlockC.subtitleText);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
                this.subtitleView = (TextView) findViewById2;


                View findViewById3 = itemView.findViewById(ResIdBlockC.detailText);
                Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
                this.detailView = (TextView) findViewById3;

                View findViewById4 = itemView.findViewById(ResIdBlockC.actionIcon);
                Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
                this.imageView = (ImageView) findViewById4;

                // The listener is set once per holder, and the position is read at click time, so
                // it stays correct after earlier rows are removed.
                itemView.setOnClickListener(v -> onItemClick(holder, FavoritesAdapter.this, v));
            }

            public static final void onItemClick(ItemViewHolder holder, FavoritesAdapter adapter, View v) {
                // An item being removed or not yet bound has no position. Such clicks are ignored.
                if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    // Looks up the entry at the holder's current position in mItems and passes its
                    // id to the callback.
                    adapter.getCallback().invoke(((HistoryEntry) getItems(adapter).get(holder.getAdapterPosition())).getId());
                }
            }

            public final ImageView getImageView() {
                return this.imageView;
            }

            public final TextView getDetailView() {
                return this.detailView;
            }

            public final TextView getSubtitleView() {
                return this.subtitleView;
            }

            public final TextView getTitleView() {
                return this.titleView;
            }
        }

        public final Function1<Integer, Unit> getCallback() {
            return this.mCallback;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            // Inflated with the parent for layout params but not attached, because RecyclerView
            // attaches the row itself.
            View inflate = LayoutInflater.from(FavoritesActivity.this).inflate(ResIdBlockD.favoriteItem, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
            return new ItemViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int p) {
            Intrinsics.checkNotNullParameter(holder, "viewHolder");
            try {
                if (holder instanceof ItemViewHolder) {
                    // The delete listener captures this entry. A later rebind of the holder
                    // replaces the listener with one for the new entry.
                    HistoryEntry item = (HistoryEntry) mItems.get(p);
                    ((ItemViewHolder) holder).getSubtitleView().setText(item.getSourceText());

                    ((ItemViewHolder) holder).getDetailView().setText(item.getTargetText());
                    ((ItemViewHolder) holder).getTitleView().setText(item.getSourceLanguage() + " ➜ " + item.getTargetLanguage());
                    ((ItemViewHolder) holder).getImageView().setImageDrawable(FavoritesActivity.this.getDrawable(ResIdBlockB.favoriteIcon));
                    ((ItemViewHolder) holder).getImageView().setOnClickListener(v -> deleteItem(FavoritesActivity.this, item, FavoritesAdapter.this, holder, v));
                }
            } catch (Exception e){
            }
        }

        public static final void deleteItem(FavoritesActivity activity, HistoryEntry item, FavoritesAdapter adapter, RecyclerView.ViewHolder holder, View v) {
            // The database is updated before the position check, so the entry is unmarked even
            // when the row can no longer be removed. Removing position 2 of 5 leaves four items,
            // and notifyItemRemoved shifts old rows 3 and 4 to 2 and 3.
            activity.getHistoryDatabase().setFavorite(item.getId(), 0);
            int position = ((ItemViewHolder) holder).getAdapterPosition();
            // the holder has no position once its item is already removed
            if (position != RecyclerView.NO_POSITION) {
                adapter.mItems.remove(position);
                adapter.notifyItemRemoved(position);
            }
        }

        @Override
        public int getItemCount() {
            return mItems.size();
        }

        public static final List getItems(FavoritesAdapter adapter) {
            return adapter.mItems;
        }
    }

    public static final List getFavorites(FavoritesActivity activity) {
        return activity.favorites;
    }

}
