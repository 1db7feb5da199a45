/*
 * Shows LanguageModel entries as rows with a name and a radio button, keeping one selected
 * language code in the adapter. Tapping the radio button of a row that is not already selected
 * redraws the rows holding the old code and the tapped row, stores the new code and passes the
 * clicked LanguageModel to the callback. Each radio button is checked at bind time by comparing
 * the item's code with selectedCode, so selection state lives here rather than in the models.
 */
package ui.adapters;

import kotlin.jvm.functions.Function1;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LanguageItemBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class LanguageListAdapter extends RecyclerView.Adapter {
    /**
     * Invoked with the clicked LanguageModel, and only when the selection actually changes.
     */
    public final Function1 callback;
    public ArrayList items;
    public String selectedCode;

    public LanguageListAdapter(String selectedLanguageCode, Function1 callbackLang) {
        this.selectedCode = selectedLanguageCode;
        this.callback = callbackLang;
        this.items = new ArrayList();
    }

    public void bindLanguage(LanguageViewHolder holder, int position) {
        holder.bind((LanguageModel) this.items.get(position));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindLanguage((LanguageViewHolder) holder, position);
    }

    @Override
    public LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LanguageViewHolder(LanguageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Copies the given list, so later edits to the caller's list do not reach the adapter; when
     * isDialog is false nothing is notified and the new items show only once something else
     * refreshes the adapter.
     */
    public final void updateItems(List languages, boolean isDialog) {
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
            this.binding = binding;
        }

        public final void bind(LanguageModel currentItem) {
            this.binding.languageText.setText(currentItem.getLanguageName());
            this.binding.radioButton.setChecked(Objects.equals(LanguageListAdapter.this.selectedCode, currentItem.getLanguageCode()));
            // Only the radio button takes clicks, not the whole row, and the holder itself is the
            // listener, so it reads its position at click time.
            this.binding.radioButton.setOnClickListener(this);
        }

        public void onClick(View view) {
            int pos = getAdapterPosition();
            // There is no position while the row is being removed or not yet laid out.
            if (pos != RecyclerView.NO_POSITION) {
                LanguageModel clicked = (LanguageModel) LanguageListAdapter.this.items.get(pos);
                if (!Objects.equals(LanguageListAdapter.this.selectedCode, clicked.getLanguageCode())) {
                    int index = 0;
                    // selectedCode still holds the old code here, so every row with that code is
                    // redrawn and unchecks. Example: codes [en, fr, de], selected fr, tap de at
                    // position 2: notifyItemChanged(1), selectedCode becomes de, then
                    // notifyItemChanged(2).
                    for (Object element : LanguageListAdapter.this.items) {
                        if (Objects.equals(((LanguageModel) element).getLanguageCode(), LanguageListAdapter.this.selectedCode)) {
                            LanguageListAdapter.this.notifyItemChanged(index);
                        }
                        index++;
                    }
                    LanguageListAdapter.this.selectedCode = clicked.getLanguageCode();
                    LanguageListAdapter.this.notifyItemChanged(pos);
                    LanguageListAdapter.this.callback.invoke(clicked);
                }
            }
        }
    }
}
