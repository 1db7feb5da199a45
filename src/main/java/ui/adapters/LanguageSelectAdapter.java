package ui.adapters;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LanguageItemBinding;

import com.alvolor.all.languages.image.voice.text.translator.utils.LanguagesData;

import java.util.ArrayList;
import java.util.Iterator;

import utils.ViewUtils;

/**
 * Language picker that forbids choosing the language blocked as the other side of a pair;
 * selection state lives on each LanguagesData item.
 */
public final class LanguageSelectAdapter extends RecyclerView.Adapter {
    public String blockedLanguage;
    public Function1<LanguagesData, Unit> callback;
    public ArrayList languages;
    public String selectedLanguage;

    public LanguageSelectAdapter(String selectedLanguage, String blockedLanguage, Function1<LanguagesData, Unit> callbackLang) {
        Intrinsics.checkNotNullParameter(selectedLanguage, "selectedLanguage");
        Intrinsics.checkNotNullParameter(blockedLanguage, "blockedLanguage");
        Intrinsics.checkNotNullParameter(callbackLang, "callbackLang");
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
     * With isCurrent false the list is replaced silently and the view may show stale rows until
     * refreshed.
     */
    public final void updateLanguages(ArrayList mLanguagesData, boolean isCurrent) {
        Intrinsics.checkNotNullParameter(mLanguagesData, "mLanguagesData");
        this.languages = new ArrayList(mLanguagesData);
        if (isCurrent) {
            notifyDataSetChanged();
        }
    }

    public final void setSelectedLanguage(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.selectedLanguage = str;
    }

    @Override
    public int getItemCount() {
        return this.languages.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object obj = this.languages.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        LanguagesData it = (LanguagesData) obj;
        ((LanguageSelectViewHolder) holder).bind(it);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LanguageItemBinding inflate = LanguageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new LanguageSelectViewHolder(inflate);
    }

    public final class LanguageSelectViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final LanguageItemBinding binding;

        public LanguageSelectViewHolder(LanguageItemBinding mBinding) {
            super(mBinding.getRoot());
            Intrinsics.checkNotNullParameter(mBinding, "mBinding");
            this.binding = mBinding;
            // One click listener for the row's lifetime; the item is looked up from the adapter
            // position at click time.
            mBinding.getRoot().setOnClickListener(this);
        }

        public final void bind(LanguagesData currentItem) {
            Intrinsics.checkNotNullParameter(currentItem, "currentItem");
            LanguageItemBinding views = this.binding;
            // Shown as country name followed by language name in parentheses.
            views.languageText.setText(currentItem.getCountryName() + "(" + currentItem.getLanguageName() + ")");
            views.radioButton.setChecked(currentItem.isLanguageSelected());
        }

        public void onClick(View view) {
            int pos = getAdapterPosition();
            int previousIndex = -1;
            if (pos != -1) {
                Object obj = LanguageSelectAdapter.this.languages.get(pos);
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                LanguagesData clicked = (LanguagesData) obj;
                // Matching is by language name, so the blocked value must use the same name text.
                if (Intrinsics.areEqual(clicked.getLanguageName(), LanguageSelectAdapter.this.getBlockedLanguage())) {
                    ViewUtils.INSTANCE.showToast(view.getContext(), "From and To languages must be different.");
                    return;
                }
                if (!Intrinsics.areEqual(LanguageSelectAdapter.this.getSelectedLanguage(), clicked.getLanguageName())) {
                    Object previousSelection = null;
                    Iterator it = LanguageSelectAdapter.this.languages.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Object next = it.next();
                        if (Intrinsics.areEqual(((LanguagesData) next).getLanguageName(), LanguageSelectAdapter.this.getSelectedLanguage())) {
                            previousSelection = next;
                            break;
                        }
                    }
                    LanguagesData it2 = (LanguagesData) previousSelection;
                    if (it2 != null) {
                        // Only the first item with the old name is unflagged.
                        it2.setLanguageSelected(false);
                    }
                    int index = 0;
                    for (Object element : LanguageSelectAdapter.this.languages) {
                        if (Intrinsics.areEqual(((LanguagesData) element).getLanguageName(), LanguageSelectAdapter.this.getSelectedLanguage())) {
                            previousIndex = index;
                            break;
                        }
                        index++;
                    }
                    // If the old name is not in the list, previousIndex stays -1 and that notify
                    // targets an invalid position.
                    LanguageSelectAdapter.this.notifyItemChanged(previousIndex);
                    clicked.setLanguageSelected(true);
                    LanguageSelectAdapter.this.notifyItemChanged(pos);
                    // Selection name changes only after both old and new rows were notified, since
                    // the search above uses the old name.
                    LanguageSelectAdapter.this.setSelectedLanguage(clicked.getLanguageName());
                    LanguageSelectAdapter.this.getCallback().invoke(clicked);
                }
            }
        }
    }
}
