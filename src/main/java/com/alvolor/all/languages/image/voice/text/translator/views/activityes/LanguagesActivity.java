/*
 * Lets the user choose the app language from a fixed list of nine, shown above a native ad.
 * Picking a row stores its code in selectedLanguage. Continue saves that code, applies it as the
 * locale, opens MainActivity, finishes this screen and clears the first-launch flag.
 * selectedLanguage starts as the saved code, so Continue works without a new pick whenever a code
 * is already saved.
 */
package com.alvolor.all.languages.image.voice.text.translator.views.activityes;

import ui.adapters.LanguageListAdapter;
import ui.adapters.LanguageModel;
import ads.NativeAdStyle;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alvolor.all.languages.image.voice.text.translator.base.BaseActivity;

import app.databinding.LanguageScreenBinding;
import app.inject.InjectableLanguagesActivity;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Locale;

public final class LanguagesActivity extends InjectableLanguagesActivity {
    public LanguageScreenBinding binding;
    public String selectedLanguage = "";
    public int selectedIndex = -1;

    /**
     * An empty selectedLanguage only shows a toast. Otherwise the code is saved and applied before
     * MainActivity starts, and the first-launch flag is cleared after this activity is told to
     * finish.
     */
    public static final void onContinueClick(LanguagesActivity languagesActivity, View view) {
        if (languagesActivity.selectedLanguage.length() > 0) {
            languagesActivity.getPrefHelper().setLanguageCode(languagesActivity.selectedLanguage);
            languagesActivity.setAppLocale(languagesActivity.selectedLanguage);
            languagesActivity.startActivity(new Intent(languagesActivity, MainActivity.class));
            languagesActivity.finish();
            languagesActivity.getPrefHelper().setFirstLaunch(false);
            return;
        }
        Toast.makeText(languagesActivity, "Please select a language", Toast.LENGTH_SHORT).show();
    }

    /**
     * Serves as the adapter's Function1 callback: it keeps only the language code and returns
     * Unit.
     */
    public static final Unit onLanguageSelected(LanguagesActivity languagesActivity, LanguageModel selectedLang) {
        Intrinsics.checkNotNullParameter(selectedLang, "selectedLang");
        languagesActivity.selectedLanguage = selectedLang.getLanguageCode();
        return Unit.INSTANCE;
    }

    public final LanguageScreenBinding getBinding() {
        LanguageScreenBinding languageScreenBinding = this.binding;
        if (languageScreenBinding != null) {
            return languageScreenBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    /**
     * Sets the process default locale and updates this activity's resource configuration to the
     * given code.
     */
    public final void setAppLocale(String str) {
        Locale locale = new Locale(str);
        Locale.setDefault(locale);
        Configuration configuration = getResources().getConfiguration();
        configuration.setLocale(locale);
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
    }

    public final void setBinding(LanguageScreenBinding languageScreenBinding) {
        Intrinsics.checkNotNullParameter(languageScreenBinding, "<set-?>");
        this.binding = languageScreenBinding;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setBinding(LanguageScreenBinding.inflate(getLayoutInflater()));
        setContentView(getBinding().getRoot());
        LinearLayout linearLayout = getBinding().nativeAdFrame;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "nativeAdFrame");
        // Requests a native ad into nativeAdFrame under the key "LANGUAGE_NATIVE_KEY" using the
        // large bottom-CTA style.
        BaseActivity.showNative$default(this, linearLayout, false, null, "LANGUAGE_NATIVE_KEY", NativeAdStyle.LARGE_BOTTOM_CTA, 3, null);
        // Each code is passed to new Locale in setAppLocale, so each is a plain language code.
        List languages = CollectionsKt.listOf(new LanguageModel[]{new LanguageModel("English", "en"), new LanguageModel("Spanish (Española)", "es"), new LanguageModel("Arabic (عربي)", "ar"), new LanguageModel("Japanese", "ja"), new LanguageModel("Chinese", "zh"), new LanguageModel("Uzbek", "uz"), new LanguageModel("Ukrainian", "uk"), new LanguageModel("Hindi", "hi"), new LanguageModel("Afrikaans", "af")});
        // The saved code becomes both the initial selection and the adapter's highlighted
        // language.
        this.selectedLanguage = getPrefHelper().getLanguageCode();
        LanguageListAdapter languageListAdapter = new LanguageListAdapter(this.selectedLanguage, lang -> onLanguageSelected(this, (LanguageModel) lang));
        languageListAdapter.updateItems(languages, true);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recyclerView.setAdapter(languageListAdapter);
        // The card view acts as the Continue button.
        getBinding().cardView.setOnClickListener(view -> onContinueClick(this, view));
    }
}
