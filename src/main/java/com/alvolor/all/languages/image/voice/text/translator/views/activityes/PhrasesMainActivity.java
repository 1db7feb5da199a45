/*
 * Shows phrase strings in a two-column grid and opens PhrasesActivity for the tapped one. The list
 * comes from the shared AnalyticsLogger source text, which cachePhraseStrings builds from the
 * saved AppPrefs phrase items by joining their texts with "#" separators. loadPhrases clears the
 * list. It then either splits that text itself when languagePos is 0, or hands it with languagePos
 * to a PhraseLoadTask whose result appendPhrases splits and adds. onResume re-reads the stored
 * positions and reloads when they change, and the grid is redrawn when the source live data emits
 * true.
 */
package com.alvolor.all.languages.image.voice.text.translator.views.activityes;

import androidx.activity.EdgeToEdge;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.resources.ResIdBlockC;
import app.resources.ResIdBlockD;
import app.resources.ResIdBlockE;

import ads.NativeAdStyle;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProgressListBinding;

import com.alvolor.all.languages.image.voice.text.translator.base.BaseActivity;

import tasks.PhraseLoadTask;

import helpers.AnalyticsLogger;
import helpers.AppPrefs;
import helpers.PhraseItem;
import utils.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;

import utils.AdConfig;
import utils.ViewUtils;

import app.inject.InjectableActivity;

public final class PhrasesMainActivity extends InjectableActivity {
    /**
     * Click entry point from a row's view holder. The position is the holder's adapter position,
     * which openPhrase ignores when it is -1.
     */
    public static final void onPhraseClicked(PhrasesMainActivity phrasesMainActivity, int position) {
        phrasesMainActivity.openPhrase(position);
    }

    /**
     * Task for the latest remote load, replaced by each load that has a non-zero languagePos.
     */
    public PhraseLoadTask loadTask;
    public PhraseAdapter adapter;
    /**
     * Raw phrase strings behind the grid and the adapter's item count. loadPhrases clears it, and
     * both loaders only append to it.
     */
    public final List phrases = new ArrayList();
    public int languagePos;
    public int categoryPos;
    public boolean needsReload;
    /**
     * -1 means no position has been applied yet, so the first onResume normally sees a change and
     * reloads.
     */
    public int lastLanguagePos = -1;
    public int lastCategoryPos = -1;

    /**
     * Fills the PhrasesActivity extras: the category of the saved item at the same index (null
     * when there is none), the current languagePos, and the row's text cleaned the same way the
     * grid shows it.
     */
    public static final Unit putPhraseExtras(int i, PhrasesMainActivity phrasesMainActivity, Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "$this$startsActivity");
        // A row beyond the saved items (the bind code guards the same index) has no item.
        PhraseItem current = i < AppPrefs.INSTANCE.getPhrases().size() ? (PhraseItem) AppPrefs.INSTANCE.getPhrases().get(i) : null;
        intent.putExtra("category", current != null ? Integer.valueOf(current.getCategory()) : null);
        intent.putExtra("langPos", phrasesMainActivity.languagePos);
        // "\\n" is the two characters backslash and n, not a newline. A stored ["Hi\n"] written
        // with a literal backslash comes out as Hi after the four replacements.
        String replace = StringsKt.replace((String) phrasesMainActivity.phrases.get(i), "\\n", "", false);
        replace = StringsKt.replace(replace, "[", "", false);
        replace = StringsKt.replace(replace, "]", "", false);
        String clean = StringsKt.replace(replace, "\"", "", false);
        intent.putExtra("name", clean);

        return Unit.INSTANCE;
    }

    public ProgressListBinding binding;

    /**
     * Throws an uninitialized-property exception if called before onCreate has set the binding.
     */
    public final ProgressListBinding getBinding() {
        ProgressListBinding progressListBinding = this.binding;
        if (progressListBinding != null) {
            return progressListBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final void setBinding(ProgressListBinding progressListBinding) {
        Intrinsics.checkNotNullParameter(progressListBinding, "<set-?>");
        this.binding = progressListBinding;
    }

    /**
     * Retry hides the footer, rebuilds the cached source text and loads the list again.
     */
    public static final void onTryAgainClick(PhrasesMainActivity phrasesMainActivity, ProgressListBinding progressListBinding, View view) {
        // When offline the footer stays visible and only a toast appears, so the user can tap
        // retry again.
        if (phrasesMainActivity.getInternetController().isConnected()) {
            ViewUtils viewUtils = ViewUtils.INSTANCE;
            LinearLayout tryAgain = progressListBinding.footerLayout;
            Intrinsics.checkNotNullExpressionValue(tryAgain, "tryAgain");
            viewUtils.hide(tryAgain);
            phrasesMainActivity.showProgress();
            // Builds the text only if it is still empty, for example when the screen started
            // offline and onCreate skipped it.
            phrasesMainActivity.cachePhraseStrings();
            phrasesMainActivity.loadPhrases();
        } else {
            ViewUtils viewUtils = ViewUtils.INSTANCE;
            String string = phrasesMainActivity.getString(ResIdBlockE.retry_offline_message);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            viewUtils.showToast(phrasesMainActivity, string);
        }
    }

    public static final void onBackClick(PhrasesMainActivity phrasesMainActivity, View view) {
        phrasesMainActivity.onBackPressed();
    }

    /**
     * Only a true value redraws the grid, and nothing happens before the first adapter exists.
     */
    public static final Unit refreshAdapter(PhrasesMainActivity phrasesMainActivity, boolean changed) {
        if (changed) {
            RecyclerView.Adapter adapter = phrasesMainActivity.adapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Offline, this only hides the spinner and shows a toast, leaving the current list in place.
     * Online, it clears the list and refills it directly or through a task.
     */
    private final void loadPhrases() {
        // The spinner is shown first on every path. Each path later hides it through showList, and
        // the task path does so only when its result arrives.
        ViewUtils.setVisible(getBinding().progressBar, true);
        if (getInternetController().isConnected()) {
            showProgress();
            // Clearing first is what lets appendPhrases simply append. The adapter is told at once
            // so it binds no rows beyond the new size.
            this.phrases.clear();
            RecyclerView.Adapter adapter = this.adapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            // Position 0 needs no task: the cached source text is split and shown as it is.
            if (this.languagePos != 0) {
                // The task receives the source text as it is at this moment, and its result string
                // comes back through appendPhrases.
                this.loadTask = new PhraseLoadTask(AnalyticsLogger.INSTANCE.getSourceText(), this.languagePos, new Function1<String, Unit>() {
                    public Unit invoke(String str) {
                        return PhrasesMainActivity.appendPhrases(PhrasesMainActivity.this, str);
                    }
                });
                PhraseLoadTask phraseLoadTask = this.loadTask;
                if (phraseLoadTask != null) {
                    phraseLoadTask.execute(new Void[0]);
                    return;
                }
                return;
            }
            showList();
            List target = this.phrases;
            String sourceText = AnalyticsLogger.INSTANCE.getSourceText();
            // Limit 0 keeps every part, including trailing empty ones. For example, "a#b##" gives
            // a, b, empty, empty, and the backward scan below keeps a and b.
            List parts = new Regex("#").split(sourceText, 0);
            // Keeps the entries up to the last non-empty one
            if (!parts.isEmpty()) {
                ListIterator partIterator = parts.listIterator(parts.size());
                while (partIterator.hasPrevious()) {
                    if (((String) partIterator.previous()).length() != 0) {
                        // After previous(), nextIndex() is the index of the element just returned,
                        // so take(index + 1) keeps everything through the last non-empty part.
                        Object[] array = CollectionsKt.take(parts, partIterator.nextIndex() + 1).toArray(new String[0]);
                        List asList = CollectionsKt.listOf(Arrays.copyOf(array, array.length));
                        target.addAll(asList);
                        // A fresh adapter is attached only when something was added. Otherwise the
                        // old adapter stays over the now-empty list.
                        if (!this.phrases.isEmpty()) {
                            this.adapter = new PhraseAdapter();
                            ProgressListBinding listBinding = getBinding();
                            ViewUtils.INSTANCE.show(listBinding.itemsRecycler);
                            listBinding.itemsRecycler.setAdapter(this.adapter);
                            return;
                        }
                        return;
                    }
                }
            }
            // Reached when every part is empty; for example, an empty source text splits into one
            // empty part. Nothing is added here.
            List list2 = CollectionsKt.emptyList();

            Object[] array2 = list2.toArray(new String[0]);
            List list3 = CollectionsKt.listOf(Arrays.copyOf(array2, array2.length));
            target.addAll(list3);
            if (!this.phrases.isEmpty()) {
                this.adapter = new PhraseAdapter();
                ProgressListBinding listBinding2 = getBinding();
                ViewUtils.INSTANCE.show(listBinding2.itemsRecycler);
                listBinding2.itemsRecycler.setAdapter(this.adapter);
                return;
            }
            return;
        }
        // The list is not cleared offline, so earlier rows stay visible beside the toast.
        showList();
        ViewUtils viewUtils = ViewUtils.INSTANCE;
        String string = getString(ResIdBlockE.load_offline_message);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        viewUtils.showToast(this, string);
    }

    /**
     * Callback for PhraseLoadTask results. The spinner is hidden even for an empty result. A
     * non-empty result is split like the cached text and appended, then the existing adapter is
     * notified or a new one is attached.
     */
    public static final Unit appendPhrases(PhrasesMainActivity phrasesMainActivity, String result) {
        phrasesMainActivity.showList();
        if (!Intrinsics.areEqual(result, "")) {
            List target = phrasesMainActivity.phrases;
            // A null result is not equal to "", so it reaches this check and fails with an
            // exception.
            Intrinsics.checkNotNull(result);
            List parts = new Regex("#").split(result, 0);
            // Keeps the entries up to the last non-empty one
            if (!parts.isEmpty()) {
                ListIterator partIterator = parts.listIterator(parts.size());
                while (partIterator.hasPrevious()) {
                    if (((String) partIterator.previous()).length() != 0) {
                        Object[] array = CollectionsKt.take(parts, partIterator.nextIndex() + 1).toArray(new String[0]);
                        List asList = CollectionsKt.listOf(Arrays.copyOf(array, array.length));
                        target.addAll(asList);
                        // An adapter may already exist from an earlier load, because loadPhrases
                        // keeps it when it clears the list. In that case a redraw is enough.
                        if (phrasesMainActivity.adapter == null) {
                            phrasesMainActivity.adapter = phrasesMainActivity.new PhraseAdapter();
                            ProgressListBinding listBinding = phrasesMainActivity.getBinding();
                            ViewUtils.INSTANCE.show(listBinding.itemsRecycler);
                            listBinding.itemsRecycler.setAdapter(phrasesMainActivity.adapter);
                        } else {
                            RecyclerView.Adapter adapter = phrasesMainActivity.adapter;
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                        return Unit.INSTANCE;
                    }
                }
            }
            List list = CollectionsKt.emptyList();

            Object[] array2 = list.toArray(new String[0]);
            List list2 = CollectionsKt.listOf(Arrays.copyOf(array2, array2.length));
            target.addAll(list2);
            if (phrasesMainActivity.adapter == null) {
                phrasesMainActivity.adapter = phrasesMainActivity.new PhraseAdapter();
                ProgressListBinding listBinding2 = phrasesMainActivity.getBinding();
                ViewUtils.INSTANCE.show(listBinding2.itemsRecycler);
                listBinding2.itemsRecycler.setAdapter(phrasesMainActivity.adapter);
            } else {
                RecyclerView.Adapter adapter2 = phrasesMainActivity.adapter;
                if (adapter2 != null) {
                    adapter2.notifyDataSetChanged();
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * -1 is RecyclerView's no-position value for a holder no longer bound to a row, so such clicks
     * are ignored.
     */
    public final void openPhrase(int pos) {
        if (pos != -1) {
            ViewUtils.startsActivity(this, PhrasesActivity.class, false, new Function1<Intent, Unit>() {
                public Unit invoke(Intent intent) {
                    return PhrasesMainActivity.putPhraseExtras(pos, PhrasesMainActivity.this, intent);
                }
            });
        }
    }

    public final void showProgress() {
        ViewUtils.INSTANCE.hide(getBinding().itemsRecycler);
        ViewUtils.INSTANCE.show(getBinding().progressBar);
    }

    public final void showList() {
        ViewUtils.INSTANCE.show(getBinding().itemsRecycler);
        ViewUtils.setVisible(getBinding().progressBar, false);
    }

    /**
     * Builds the source text only when it is empty, so the repeated calls from onCreate and retry
     * do not duplicate it. Each saved item's text is appended after a "\n#\n" separator, and a
     * null item or null text counts as empty. For example, texts Hi and Bye give Hi, separator,
     * Bye.
     */
    public final void cachePhraseStrings() {
        if (Intrinsics.areEqual(AnalyticsLogger.INSTANCE.getSourceText(), "")) {
            for (PhraseItem item : (List<PhraseItem>) AppPrefs.INSTANCE.getPhrases()) {
                // The separator is added only once the text is non-empty, so leading empty texts
                // add none. Texts "" and Bye give just Bye.
                if (!Intrinsics.areEqual(AnalyticsLogger.INSTANCE.getSourceText(), "")) {
                    AnalyticsLogger logger = AnalyticsLogger.INSTANCE;
                    logger.setSourceText(logger.getSourceText() + "\n#\n");
                }
                AnalyticsLogger logger = AnalyticsLogger.INSTANCE;
                String text;
                if (item == null || (text = item.getText()) == null) {
                    text = "";
                }
                StringBuilder sb = new StringBuilder();
                logger.setSourceText(sb.append(logger.getSourceText()).append(text).toString());
            }
        }
    }

    /**
     * Grid adapter over the activity's phrases list. Each row shows the cleaned phrase text and,
     * where a saved item exists at the same index, that item's icon.
     */
    public final class PhraseAdapter extends RecyclerView.Adapter {
        public final class PhraseViewHolder extends RecyclerView.ViewHolder {

            public PhraseViewHolder(View itemView) {
                super(itemView);
                Intrinsics.checkNotNullParameter(itemView, "itemView");
                this.icon = (ImageView) itemView.findViewById(ResIdBlockC.phrase_icon);
                this.phraseText = (TextView) itemView.findViewById(ResIdBlockC.phrase_text);
                // Text colour follows dark mode here and is set again on each bind.
                if (AppUtils.INSTANCE.isDarkMode()) {
                    this.getPhraseText().setTextColor(Color.WHITE);
                } else {
                    this.getPhraseText().setTextColor(Color.BLACK);
                }
                // The position is read at tap time, so it matches the row even after the list has
                // changed.
                itemView.setOnClickListener(v -> {
                    PhrasesMainActivity.onPhraseClicked(PhrasesMainActivity.this, this.getAdapterPosition());
                });
            }

            public final ImageView icon;

            public final ImageView getIcon() {
                return icon;
            }

            public final TextView phraseText;

            public final TextView getPhraseText() {
                return phraseText;
            }

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // attachToRoot is false because the RecyclerView adds the row itself. The parent is
            // still passed so the row's layout params are resolved against it.
            View view = LayoutInflater.from(PhrasesMainActivity.this).inflate(ResIdBlockD.item_phrase_category, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
            return new PhraseViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
            PhraseViewHolder holder = (PhraseViewHolder) viewHolder;
            String replace = StringsKt.replace((String) PhrasesMainActivity.this.phrases.get(position), "\\n", "", false);
            replace = StringsKt.replace(replace, "[", "", false);
            replace = StringsKt.replace(replace, "]", "", false);
            String clean = StringsKt.replace(replace, "\"", "", false);
            holder.getPhraseText().setText(clean);
            // Phrases can outnumber saved items, so the icon is set only for indexes that exist.
            // Otherwise the icon view keeps whatever it already showed.
            if (position < AppPrefs.INSTANCE.getPhrases().size()) {
                AppUtils.setIcon(((PhraseItem) AppPrefs.INSTANCE.getPhrases().get(position)).getIconRes(), holder.getIcon());
            }
            if (AppUtils.INSTANCE.isDarkMode()) {
                holder.getPhraseText().setTextColor(Color.WHITE);
            } else {
                holder.getPhraseText().setTextColor(Color.BLACK);
            }
        }

        @Override
        public int getItemCount() {
            return PhrasesMainActivity.this.phrases.size();
        }

        @Override
        public int getItemViewType(int position) {
            // There is one view type, so every row uses the same holder.
            return 1;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setBinding(ProgressListBinding.inflate(getLayoutInflater()));
        setContentView(getBinding().getRoot());
        // The header holds a small native ad when ads are enabled and is hidden otherwise.
        if (AdConfig.isNativeAdEnabled()) {
            LinearLayout nativeAdFrame = getBinding().headerLayout;
            Intrinsics.checkNotNullExpressionValue(nativeAdFrame, "nativeAdFrame");
            ViewUtils.setVisible(nativeAdFrame, true);
            BaseActivity.showNative$default(this, nativeAdFrame, false, "PhrasesMainActivity", "COMMON_NATIVE_KEY", NativeAdStyle.SMALL_BOTTOM_CTA, 1, null);
        } else {
            LinearLayout nativeAdFrame2 = getBinding().headerLayout;
            Intrinsics.checkNotNullExpressionValue(nativeAdFrame2, "nativeAdFrame");
            ViewUtils.setVisible(nativeAdFrame2, false);
        }

        PhrasesMainActivity activity = this;
        ProgressListBinding listBinding = getBinding();

        // The footer is the retry control, shown below when the screen starts offline.
        listBinding.footerLayout.setOnClickListener(v -> {
            onTryAgainClick(activity, listBinding, v);
        });
        // Online, the source text is built from saved items before the first load. Offline, the
        // retry footer is shown and loadPhrases then shows the offline toast.
        if (getInternetController().isConnected()) {
            cachePhraseStrings();
        } else {
            LinearLayout tryAgain = listBinding.footerLayout;
            Intrinsics.checkNotNullExpressionValue(tryAgain, "tryAgain");
            ViewUtils.INSTANCE.show(tryAgain);
        }
        listBinding.logoImage.setOnClickListener(v2 -> {
            onBackClick(activity, v2);
        });
        getBinding().itemsRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        loadPhrases();
        // This second call does nothing if the first one already produced text. It only builds the
        // text while it is still empty.
        if (getInternetController().isConnected()) {
            cachePhraseStrings();
        }
        // The observer is tied to this activity's lifecycle, so refreshAdapter runs only while the
        // activity is at least started.
        AnalyticsLogger.INSTANCE.getSourceLiveData().observe(this, new FunctionObserver(new Function1<Boolean, Unit>() {
            public Unit invoke(Boolean changed) {
                return PhrasesMainActivity.refreshAdapter(PhrasesMainActivity.this, changed.booleanValue());
            }
        }));
    }

    @Override
    public void onResume() {
        super.onResume();
        // When nothing is stored, the defaults are 0 for the language and 87 for the category.
        this.languagePos = getPrefHelper().getInt(AppPrefs.phrasesFromKey(), 0);
        this.categoryPos = getPrefHelper().getInt(AppPrefs.phrasesToKey(), 87);
        // The comparison uses the stored value, but lastLanguagePos keeps the clamped one. With
        // 100 names, a stored 150 becomes 99, so the next resume again compares 150 with 99 and
        // reloads.
        if (this.lastLanguagePos != this.languagePos) {
            if (this.languagePos >= AppPrefs.languageNames().length) {
                this.languagePos = AppPrefs.languageNames().length - 1;
            }
            this.needsReload = true;
            this.lastLanguagePos = this.languagePos;
        }
        if (this.lastCategoryPos != this.categoryPos) {
            // The category is clamped against the language-name count as well.
            if (this.categoryPos >= AppPrefs.languageNames().length) {
                this.categoryPos = AppPrefs.languageNames().length - 1;
            }
            this.needsReload = true;
            this.lastCategoryPos = this.categoryPos;
        } else {
            // This logs whenever the category is unchanged, whatever happened to the language.
            ViewUtils.INSTANCE.log(this, "else call");
        }
        // A single reload covers a change in either position, and the flag is reset first so the
        // next resume starts clean.
        if (this.needsReload) {
            this.needsReload = false;
            loadPhrases();
        }
    }
}
