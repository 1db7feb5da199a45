/*
 * Shows LanguagesData entries as rows reading the country name with the language name in
 * parentheses, each radio button taken from the item's own selected flag. Tapping a row shows a
 * toast and stops when its language name equals blockedLanguage; otherwise, if it is not already
 * selected, the selection moves: the flag is cleared on the first item named selectedLanguage and
 * set on the clicked one, both rows are redrawn, the new name is stored and the callback runs.
 * Selection is matched by language name, unlike LanguageListAdapter, which matches by code.
 */
package ui.adapters;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LanguageItemBinding;

import com.alvolor.all.languages.image.voice.text.translator.utils.LanguagesData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import utils.ViewUtils;

public final class LanguageSelectAdapter extends RecyclerView.Adapter {
    /**
     * Language name that clicks are refused for, compared with each item's getLanguageName.
     */
    public String blockedLanguage;
    public Function1<LanguagesData, Unit> callback;
    public ArrayList languages;
    public String selectedLanguage;

    public LanguageSelectAdapter(String selectedLanguage, String blockedLanguage, Function1<LanguagesData, Unit> callbackLang) {
        this.selectedLanguage = selectedLanguage;
        this.blockedLanguage = blockedLanguage;
        this.callback = callbackLang;
        this.languages = new ArrayList();
    }

    public final String getBlockedLanguage() {
        return this.blockedLanguage;
    }

    public final Function1<LanguagesData, Unit> getCallback() {
        return this.callback;
    }

    public final String getSelectedLanguage() {
        return this.selectedLanguage;
    }

    /**
     * A new list of the same LanguagesData objects, so onClick sets selected flags on the caller's
     * objects; the adapter is notified only when isCurrent is true.
     */
    public final void updateLanguages(ArrayList mLanguagesData, boolean isCurrent) {
        this.languages = new ArrayList(mLanguagesData);
        if (isCurrent) {
            notifyDataSetChanged();
        }
    }

    public final void setSelectedLanguage(String selectedLanguage) {
        this.selectedLanguage = selectedLanguage;
    }

    @Override
    public int getItemCount() {
        return this.languages.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((LanguageSelectViewHolder) holder).bind((LanguagesData) this.languages.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LanguageSelectViewHolder(LanguageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public final class LanguageSelectViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final LanguageItemBinding binding;

        public LanguageSelectViewHolder(LanguageItemBinding mBinding) {
            super(mBinding.getRoot());
            this.binding = mBinding;
            // The whole row takes clicks, set once per holder rather than on every bind, and the
            // position is read when the click happens.
            mBinding.getRoot().setOnClickListener(this);
        }

        public final void bind(LanguagesData currentItem) {
            this.binding.languageText.setText(currentItem.getCountryName() + "(" + currentItem.getLanguageName() + ")");
            // The check comes from the item's flag, so it matches the selection only while onClick
            // keeps the flags and selectedLanguage in step.
            this.binding.radioButton.setChecked(currentItem.isLanguageSelected());
        }

        public void onClick(View view) {
            int pos = getAdapterPosition();
            // Stays -1 when no item's name equals selectedLanguage.
            int previousIndex = -1;
            if (pos != RecyclerView.NO_POSITION) {
                LanguagesData clicked = (LanguagesData) LanguageSelectAdapter.this.languages.get(pos);
                // The blocked check runs first, so a blocked language is refused even when it is
                // already the selected one.
                if (Objects.equals(clicked.getLanguageName(), LanguageSelectAdapter.this.getBlockedLanguage())) {
                    ViewUtils.showToast(view.getContext(), "From and To languages must be different.");
                    return;
                }
                if (!Objects.equals(LanguageSelectAdapter.this.getSelectedLanguage(), clicked.getLanguageName())) {
                    LanguagesData previousSelection = null;
                    // Both this search and the index search below stop at the first name match, so
                    // they point at the same row. Example: names [A, B, C], selected B, tap C at
                    // position 2: B is unflagged, previousIndex is 1, rows 1 and 2 are redrawn,
                    // selectedLanguage becomes C and the callback gets C.
                    Iterator it = LanguageSelectAdapter.this.languages.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Object next = it.next();
                        if (Objects.equals(((LanguagesData) next).getLanguageName(), LanguageSelectAdapter.this.getSelectedLanguage())) {
                            previousSelection = (LanguagesData) next;
                            break;
                        }
                    }
                    if (previousSelection != null) {
                        previousSelection.setLanguageSelected(false);
                    }
                    int index = 0;
                    for (Object element : LanguageSelectAdapter.this.languages) {
                        if (Objects.equals(((LanguagesData) element).getLanguageName(), LanguageSelectAdapter.this.getSelectedLanguage())) {
                            previousIndex = index;
                            break;
                        }
                        index++;
                    }
                    LanguageSelectAdapter.this.notifyItemChanged(previousIndex);
                    clicked.setLanguageSelected(true);
                    LanguageSelectAdapter.this.notifyItemChanged(pos);
                    // Updated only after both searches, because they look up the old name.
                    LanguageSelectAdapter.this.setSelectedLanguage(clicked.getLanguageName());
                    LanguageSelectAdapter.this.getCallback().invoke(clicked);
                }
            }
        }
    }
}
