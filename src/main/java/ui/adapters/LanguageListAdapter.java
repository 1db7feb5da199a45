package ui.adapters;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LanguageItemBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Single-choice language list; selection is tracked by code, not position, so it survives list
 * replacement.
 */
public final class LanguageListAdapter extends RecyclerView.Adapter {
    public final Function1 callback;
    public ArrayList items;
    public String selectedCode;

    public LanguageListAdapter(String selectedLanguageCode, Function1 callbackLang) {
        Intrinsics.checkNotNullParameter(selectedLanguageCode, "selectedLanguageCode");
        Intrinsics.checkNotNullParameter(callbackLang, "callbackLang");
        this.selectedCode = selectedLanguageCode;
        this.callback = callbackLang;
        this.items = new ArrayList();
    }

    public void bindViewHolder(LanguageViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object obj = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        holder.bind((LanguageModel) obj);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((LanguageViewHolder) holder, position);
    }

    @Override
    public LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LanguageItemBinding inflate = LanguageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new LanguageViewHolder(inflate);
    }

    /**
     * When isDialog is false the data is replaced without any notify, so the caller must refresh
     * the view itself.
     */
    public final void updateItems(List languages, boolean isDialog) {
        Intrinsics.checkNotNullParameter(languages, "mLanguagesData");
        this.items = new ArrayList(languages);
        if (isDialog) {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final class LanguageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final LanguageItemBinding binding;

        public LanguageViewHolder(LanguageItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(LanguageModel currentItem) {
            Intrinsics.checkNotNullParameter(currentItem, "currentItem");
            LanguageItemBinding views = this.binding;
            views.languageText.setText(currentItem.getLanguageName());
            // Checked state is derived on every bind from selectedCode, so recycled rows never
            // keep stale checks.
            views.radioButton.setChecked(Intrinsics.areEqual(LanguageListAdapter.this.selectedCode, currentItem.getLanguageCode()));
            views.radioButton.setOnClickListener(this);
        }

        public void onClick(View view) {
            int pos = getAdapterPosition();
            // -1 is the no-position value returned while the row is being removed or not yet laid
            // out.
            if (pos != -1) {
                Object obj = LanguageListAdapter.this.items.get(pos);
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                LanguageModel clicked = (LanguageModel) obj;
                // Clicking the already selected language does nothing and fires no callback.
                if (!Intrinsics.areEqual(LanguageListAdapter.this.selectedCode, clicked.getLanguageCode())) {
                    int index2 = 0;
                    // Every row carrying the old code is redrawn before the selection moves, so
                    // duplicates of a code are all unchecked.
                    for (Object element : LanguageListAdapter.this.items) {
                        if (index2 < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        LanguageModel it = (LanguageModel) element;
                        if (Intrinsics.areEqual(it.getLanguageCode(), LanguageListAdapter.this.selectedCode)) {
                            LanguageListAdapter.this.notifyItemChanged(index2);
                        }
                        index2++;
                    }
                    // selectedCode must change before notifyItemChanged so the rebind reads the
                    // new value.
                    LanguageListAdapter.this.selectedCode = clicked.getLanguageCode();
                    LanguageListAdapter.this.notifyItemChanged(pos);
                    LanguageListAdapter.this.callback.invoke(clicked);
                }
            }
        }
    }
}
