package ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LanguageItemBinding;

import java.util.ArrayList;
import java.util.List;

import D6.o_2;

/**
 * Single-choice language list; selection is tracked by code, not position, so it survives list
 * replacement.
 */
public final class LanguageListAdapter extends RecyclerView.Adapter {
    public final P6.l_2 callback;
    public ArrayList items;
    public String selectedCode;

    public LanguageListAdapter(String selectedLanguageCode, P6.l_2 callbackLang) {
        Q6.m_2.e(selectedLanguageCode, "selectedLanguageCode");
        Q6.m_2.e(callbackLang, "callbackLang");
        this.selectedCode = selectedLanguageCode;
        this.callback = callbackLang;
        this.items = new ArrayList();
    }

    public void bindViewHolder(LanguageViewHolder holder, int position) {
        Q6.m_2.e(holder, "holder");
        Object obj = this.items.get(position);
        Q6.m_2.d(obj, "get(...)");
        holder.bind((LanguageModel) obj);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((LanguageViewHolder) holder, position);
    }

    @Override
    public LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Q6.m_2.e(parent, "parent");
        LanguageItemBinding inflate = LanguageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Q6.m_2.d(inflate, "inflate(...)");
        return new LanguageViewHolder(inflate);
    }

    /**
     * When isDialog is false the data is replaced without any notify, so the caller must refresh
     * the view itself.
     */
    public final void updateItems(List languages, boolean isDialog) {
        Q6.m_2.e(languages, "mLanguagesData");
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
            Q6.m_2.e(binding, "binding");
            this.binding = binding;
        }

        public final void bind(LanguageModel currentItem) {
            Q6.m_2.e(currentItem, "currentItem");
            LanguageItemBinding views = this.binding;
            views.languageText.setText(currentItem.getLanguageName());
            // Checked state is derived on every bind from selectedCode, so recycled rows never
            // keep stale checks.
            views.radioButton.setChecked(Q6.m_2.a(LanguageListAdapter.this.selectedCode, currentItem.getLanguageCode()));
            views.radioButton.setOnClickListener(this);
        }

        public void onClick(View view) {
            int pos = getAdapterPosition();
            // -1 is the no-position value returned while the row is being removed or not yet laid
            // out.
            if (pos != -1) {
                Object obj = LanguageListAdapter.this.items.get(pos);
                Q6.m_2.d(obj, "get(...)");
                LanguageModel clicked = (LanguageModel) obj;
                // Clicking the already selected language does nothing and fires no callback.
                if (!Q6.m_2.a(LanguageListAdapter.this.selectedCode, clicked.getLanguageCode())) {
                    int index2 = 0;
                    // Every row carrying the old code is redrawn before the selection moves, so
                    // duplicates of a code are all unchecked.
                    for (Object element : LanguageListAdapter.this.items) {
                        if (index2 < 0) {
                            o_2.p();
                        }
                        LanguageModel it = (LanguageModel) element;
                        if (Q6.m_2.a(it.getLanguageCode(), LanguageListAdapter.this.selectedCode)) {
                            LanguageListAdapter.this.notifyItemChanged(index2);
                        }
                        index2++;
                    }
                    // selectedCode must change before notifyItemChanged so the rebind reads the
                    // new value.
                    LanguageListAdapter.this.selectedCode = clicked.getLanguageCode();
                    LanguageListAdapter.this.notifyItemChanged(pos);
                    LanguageListAdapter.this.callback.g(clicked);
                }
            }
        }
    }
}
