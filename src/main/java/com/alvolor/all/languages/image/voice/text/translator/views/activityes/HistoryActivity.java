/*
 * Lists saved translation history from HistoryDatabase and lets the user favourite, select and
 * delete entries. onCreate copies getAllHistory into items, and the inner adapter reads that list
 * by adapter position for binding, favourite toggles and selection. The adapter keeps the chosen
 * positions and a selectionMode flag, and shows the toolbar action button while anything is
 * selected. Pressing that button deletes each selected entry from the database and from items,
 * then clears the selection and redraws the list. A plain tap outside selection mode passes the
 * entry id to the adapter callback, which forwards it to AppUtils.recordAction.
 */
package com.alvolor.all.languages.image.voice.text.translator.views.activityes;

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

import com.alvolor.all.languages.image.voice.text.translator.R;

import app.history.HistoryDatabase;
import app.databinding.ToolbarScreenBinding;
import app.inject.InjectableHistoryActivity;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import model.HistoryEntry;

import utils.AppUtils;
import utils.ViewUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class HistoryActivity extends InjectableHistoryActivity {
    public HistoryAdapter adapter;
    public ToolbarScreenBinding binding;
    public HistoryDatabase mHistoryDatabase;
    public int selectedIndex = -1;
    public List selectedItems = new ArrayList();
    public int pendingIndex = -1;
    /**
     * Shared by the activity and the adapter: adapter positions index straight into this list, so
     * it must match what the RecyclerView shows.
     */
    public List items = new ArrayList();

    /**
     * Returns Unit so it can serve as the adapter's Function1 callback; it only records the tapped
     * entry id.
     */
    public static final Unit onItemSelected(int id) {
        AppUtils.recordAction(id);
        return Unit.INSTANCE;
    }

    public static final void onBackClick(HistoryActivity historyActivity, View view) {
        historyActivity.onBackPressed();
    }

    /**
     * Works only in selection mode. The selected positions are turned into entries before anything
     * is removed, so later removals cannot shift the lookups. For example, with items [A,B,C] and
     * positions [0,2], the list is [A,C]; both are deleted by id and removed by identity, leaving
     * [B]. The action button is hidden in every case.
     */
    public static final void onDeleteClick(HistoryActivity historyActivity, ToolbarScreenBinding toolbarScreenBinding, View view) {
        List list;
        HistoryAdapter historyAdapter = historyActivity.adapter;
        if (historyAdapter != null && historyAdapter.isSelectionMode()) {
            HistoryAdapter historyAdapter2 = historyActivity.adapter;
            if (historyAdapter2 == null || (list = historyAdapter2.getSelectedItems()) == null) {
                list = CollectionsKt.emptyList();
            }
            Iterator it = list.iterator();
            while (it.hasNext()) {
                HistoryEntry historyEntry = (HistoryEntry) it.next();
                historyActivity.getMHistoryDatabase().deleteHistory(historyEntry.getId());
                historyActivity.items.remove(historyEntry);
            }
            HistoryAdapter historyAdapter3 = historyActivity.adapter;
            if (historyAdapter3 != null) {
                // Empties the selection so no stale positions point at rows that were removed.
                historyAdapter3.clearSelection();
            }
            RecyclerView.Adapter adapter = historyActivity.adapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            ViewUtils.showToast(historyActivity, "Selected items deleted");
        }
        toolbarScreenBinding.actionButton.setVisibility(View.GONE);
    }

    /**
     * Pads the root by the system-bar insets for the edge-to-edge layout and returns the insets
     * unchanged.
     */
    private static final WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat insets) {
        Intrinsics.checkNotNullParameter(view, "v");
        Intrinsics.checkNotNullParameter(insets, "insets");
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        Intrinsics.checkNotNullExpressionValue(systemBars, "getInsets(...)");
        view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }

    public final ToolbarScreenBinding getBinding() {
        ToolbarScreenBinding toolbarScreenBinding = this.binding;
        if (toolbarScreenBinding != null) {
            return toolbarScreenBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    /**
     * Throws if the database field has not been set by the time onCreate reads it.
     */
    public final HistoryDatabase getMHistoryDatabase() {
        HistoryDatabase historyDatabase = this.mHistoryDatabase;
        if (historyDatabase != null) {
            return historyDatabase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mHistoryDatabase");
        return null;
    }

    public final void setBinding(ToolbarScreenBinding toolbarScreenBinding) {
        Intrinsics.checkNotNullParameter(toolbarScreenBinding, "<set-?>");
        this.binding = toolbarScreenBinding;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        setBinding(ToolbarScreenBinding.inflate(getLayoutInflater()));
        setContentView(getBinding().getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (view, insets) -> applyWindowInsets(view, insets));
        try {
            // A failing load is caught, leaving items empty.
            List history = getMHistoryDatabase().getAllHistory();
            this.items.addAll((Collection) history);
            Log.d("hi", history.toString());
        } catch (Exception e) {
        }
        ToolbarScreenBinding binding = getBinding();
        binding.backButton.setOnClickListener(view -> onBackClick(this, view));
        binding.actionButton.setOnClickListener(view -> onDeleteClick(this, binding, view));
        // The adapter is created only when there is history, so it stays null on an empty screen,
        // and onDeleteClick checks for that.
        if (this.items.size() > 0) {
            binding.messagesList.setLayoutManager(new LinearLayoutManager(this));
            HistoryAdapter historyAdapter = new HistoryAdapter(id -> onItemSelected((Integer) id));
            this.adapter = historyAdapter;
            binding.messagesList.setAdapter(historyAdapter);
        }
    }

    /**
     * Binds one history row per entry in items and keeps multi-select state. Selection is tracked
     * by adapter position, and the activity's action button is shown or hidden to match.
     */
    public final class HistoryAdapter extends RecyclerView.Adapter {
        public boolean selectionMode;
        public final Function1 callback;
        /**
         * Holds boxed Integer positions. toggleSelection passes Integer objects, so remove deletes
         * by value, not by index.
         */
        public final List selectedPositions;

        public HistoryAdapter(Function1 mCallback) {
            Intrinsics.checkNotNullParameter(mCallback, "mCallback");
            this.callback = mCallback;
            this.selectedPositions = new ArrayList();
        }

        /**
         * Turns 0 into 1 and any other value into 0. The new value is written to the database and
         * to the in-memory entry at the row's current position, then the row is rebound to update
         * the icon.
         */
        public static final void onFavoriteClick(HistoryEntry historyEntry, HistoryActivity historyActivity, RecyclerView.ViewHolder viewHolder, HistoryAdapter historyAdapter, View view) {
            int newFavorite = historyEntry.getFavorite() == 0 ? 1 : 0;
            historyActivity.getMHistoryDatabase().setFavorite(historyEntry.getId(), newFavorite);
            ((HistoryEntry) historyActivity.items.get(((HistoryViewHolder) viewHolder).getAdapterPosition())).setFavorite(newFavorite);
            historyAdapter.notifyItemChanged(((HistoryViewHolder) viewHolder).getAdapterPosition());
        }

        /**
         * A long press turns on selection mode and toggles the row. Returning true consumes the
         * event, so the plain click handler does not also run. Long-pressing the only selected row
         * deselects it, and toggleSelection then turns the mode off again.
         */
        public static final boolean onItemLongClick(HistoryAdapter historyAdapter, RecyclerView.ViewHolder viewHolder, HistoryActivity historyActivity, View view) {
            historyAdapter.selectionMode = true;
            historyAdapter.toggleSelection(((HistoryViewHolder) viewHolder).getAdapterPosition());
            if (historyAdapter.selectedPositions.isEmpty()) {
                historyActivity.getBinding().actionButton.setVisibility(View.GONE);
            } else {
                historyActivity.getBinding().actionButton.setVisibility(View.VISIBLE);
            }
            return true;
        }

        /**
         * In selection mode a tap toggles the row; otherwise it sends the entry's id to the
         * callback. The action button is then synced with whether anything remains selected.
         */
        public static final void onItemClick(HistoryAdapter historyAdapter, RecyclerView.ViewHolder viewHolder, HistoryActivity historyActivity, View view) {
            if (historyAdapter.selectionMode) {
                historyAdapter.toggleSelection(((HistoryViewHolder) viewHolder).getAdapterPosition());
            } else {
                historyAdapter.callback.invoke(((HistoryEntry) historyActivity.items.get(((HistoryViewHolder) viewHolder).getAdapterPosition())).getId());
            }
            if (historyAdapter.selectedPositions.isEmpty()) {
                historyActivity.getBinding().actionButton.setVisibility(View.GONE);
            } else {
                historyActivity.getBinding().actionButton.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Rebinds every row so that selection backgrounds are cleared.
         */
        public final void clearSelection() {
            this.selectedPositions.clear();
            this.selectionMode = false;
            notifyDataSetChanged();
        }

        public final Function1 getCallback() {
            return this.callback;
        }

        @Override
        public int getItemCount() {
            return HistoryActivity.this.items.size();
        }

        /**
         * Returns entries in the order their positions were selected. Each stored position must
         * still be a valid index into items.
         */
        public final List getSelectedItems() {
            Iterable iterable = this.selectedPositions;
            HistoryActivity historyActivity = HistoryActivity.this;
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                arrayList.add((HistoryEntry) historyActivity.items.get(((Number) it.next()).intValue()));
            }
            return arrayList;
        }

        public final boolean isSelectionMode() {
            return this.selectionMode;
        }

        /**
         * Removing the last selected position ends selection mode and hides the action button.
         * Adding a position never changes the mode flag.
         */
        public final void toggleSelection(int i) {
            if (this.selectedPositions.contains(Integer.valueOf(i))) {
                this.selectedPositions.remove(Integer.valueOf(i));
                // Leaving selection mode once nothing is selected anymore
                if (this.selectedPositions.isEmpty()) {
                    this.selectionMode = false;
                    HistoryActivity.this.getBinding().actionButton.setVisibility(View.GONE);
                }
            } else {
                this.selectedPositions.add(Integer.valueOf(i));
            }
            // Rebinds only this row so its background shows the new selected state.
            notifyItemChanged(i);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
            try {
                if (viewHolder instanceof HistoryViewHolder) {
                    HistoryEntry entry = (HistoryEntry) HistoryActivity.this.items.get(i);
                    ((HistoryViewHolder) viewHolder).getSourceTextView().setText(entry.getSourceText());
                    ((HistoryViewHolder) viewHolder).getDateView().setText(entry.getDate());
                    ((HistoryViewHolder) viewHolder).getLanguagesView().setText(entry.getSourceLanguage() + "➜" + entry.getTargetLanguage());
                    // The outline is set first, so a recycled row never keeps an earlier entry's filled icon.
                    ((HistoryViewHolder) viewHolder).getFavoriteIcon().setImageDrawable(HistoryActivity.this.getDrawable(R.drawable.favorite_outline));
                    if (entry.getFavorite() == 1) {
                        ((HistoryViewHolder) viewHolder).getFavoriteIcon().setImageDrawable(HistoryActivity.this.getDrawable(R.drawable.ic_favorite_filled));
                    }
                    HistoryActivity historyActivity = HistoryActivity.this;
                    HistoryAdapter historyAdapter = this;
                    ((HistoryViewHolder) viewHolder).getFavoriteIcon().setOnClickListener(view -> onFavoriteClick(entry, historyActivity, viewHolder, historyAdapter, view));
                    viewHolder.itemView.setOnLongClickListener(view -> onItemLongClick(historyAdapter, viewHolder, historyActivity, view));
                    viewHolder.itemView.setOnClickListener(view -> onItemClick(historyAdapter, viewHolder, historyActivity, view));
                    // A selected row gets a flat highlight colour; any other row gets the normal
                    // item background back, which matters for recycled views.
                    if (this.selectedPositions.contains(Integer.valueOf(((HistoryViewHolder) viewHolder).getAdapterPosition()))) {
                        viewHolder.itemView.setBackgroundColor(HistoryActivity.this.getColor(R.color.selected_item));
                    } else {
                        viewHolder.itemView.setBackgroundResource(R.drawable.bg_history_item);
                    }
                }
            } catch (Exception e) {
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            View inflate = LayoutInflater.from(HistoryActivity.this).inflate(R.layout.item_history, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
            return new HistoryViewHolder(inflate);
        }

        /**
         * Caches the four child views of one item_history row.
         */
        public final class HistoryViewHolder extends RecyclerView.ViewHolder {
            public final TextView languagesView;
            public final TextView sourceTextView;
            public final TextView dateView;
            public final ImageView favoriteIcon;

            public HistoryViewHolder(View view) {
                super(view);
                Intrinsics.checkNotNullParameter(view, "itemView");
                this.languagesView = (TextView) view.findViewById(R.id.languagesTv);
                this.sourceTextView = (TextView) view.findViewById(R.id.textTv);
                this.dateView = (TextView) view.findViewById(R.id.dateTv);
                this.favoriteIcon = (ImageView) view.findViewById(R.id.favoriteIv);
                // onBindViewHolder replaces both of these listeners, so they apply only to a
                // holder that has not been bound yet.
                this.favoriteIcon.setOnClickListener(v -> toggleFavorite(HistoryActivity.this, this, v));
                view.setOnClickListener(v -> onRowClick(this, HistoryAdapter.this, HistoryActivity.this, v));
            }

            /**
             * Flips the stored favourite flag of the entry at this holder's position, writing only
             * to the database.
             */
            public static final void toggleFavorite(HistoryActivity historyActivity, HistoryViewHolder historyViewHolder, View view) {
                historyActivity.getMHistoryDatabase().setFavorite(((HistoryEntry) historyActivity.items.get(historyViewHolder.getAdapterPosition())).getId(), ((HistoryEntry) historyActivity.items.get(historyViewHolder.getAdapterPosition())).getFavorite() == 0 ? 1 : 0);
            }

            public static final void onRowClick(HistoryViewHolder historyViewHolder, HistoryAdapter historyAdapter, HistoryActivity historyActivity, View view) {
                // A row being removed has no position; such clicks are skipped.
                if (historyViewHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    historyAdapter.getCallback().invoke(((HistoryEntry) historyActivity.items.get(historyViewHolder.getAdapterPosition())).getId());
                }
            }

            public final ImageView getFavoriteIcon() {
                return this.favoriteIcon;
            }

            public final TextView getDateView() {
                return this.dateView;
            }

            public final TextView getSourceTextView() {
                return this.sourceTextView;
            }

            public final TextView getLanguagesView() {
                return this.languagesView;
            }
        }
    }
}
