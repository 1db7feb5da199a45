package com.alvolor.all.languages.image.voice.text.translator.views.bottomsheets;

import providers.PrefHelperProviderHolder;
import providers.ProviderInstanceFactory;

import providerapi.ProviderHolder;

import injection.MembersInjector;

import prefs.PrefHelper;

public final class LanguageSelectionBottomSheet_MembersInjector implements MembersInjector {
    private final PrefHelperProviderHolder prefHelperProvider;

    public LanguageSelectionBottomSheet_MembersInjector(PrefHelperProviderHolder pHProvider) {
        this.prefHelperProvider = pHProvider;
    }

    /**
     * Each injector holds the provider and calls get() on every injection, so the provider decides
     * whether instances are shared.
     */
    public static MembersInjector create(PrefHelperProviderHolder pHProvider) {
        return new LanguageSelectionBottomSheet_MembersInjector(pHProvider);
    }

    public static void injectPrefHelper(LanguageSelectionBottomSheet languageSelectionBottomSheet, PrefHelper prefHelper) {
        // Writes the field directly, so prefHelper must stay non-private and in this package.
        languageSelectionBottomSheet.prefHelper = prefHelper;
    }

    public void injectMembers(Object instance) {
        // Untyped entry point; a non-LanguageSelectionBottomSheet argument fails with
        // ClassCastException.
        injectMembers((LanguageSelectionBottomSheet) instance);
    }

    /**
     * Adapts a generic provider holder into the typed holder this injector stores.
     */
    public static MembersInjector create(ProviderHolder pHProvider) {
        return new LanguageSelectionBottomSheet_MembersInjector(ProviderInstanceFactory.create(pHProvider));
    }

    public void injectMembers(LanguageSelectionBottomSheet languageSelectionBottomSheet) {
        injectPrefHelper(languageSelectionBottomSheet, (PrefHelper) this.prefHelperProvider.get());
    }
}
