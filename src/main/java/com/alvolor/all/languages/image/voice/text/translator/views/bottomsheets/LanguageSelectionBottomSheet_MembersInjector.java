/*
 * Dagger members injector for LanguageSelectionBottomSheet. It holds a PrefHelper provider and, on
 * each injectMembers call, writes the provider's current value into the sheet's prefHelper field.
 */
package com.alvolor.all.languages.image.voice.text.translator.views.bottomsheets;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import prefs.PrefHelper;

public final class LanguageSelectionBottomSheet_MembersInjector implements MembersInjector {
    private final Provider<PrefHelper> prefHelperProvider;

    public LanguageSelectionBottomSheet_MembersInjector(Provider<PrefHelper> prefHelperProvider) {
        this.prefHelperProvider = prefHelperProvider;
    }

    public static MembersInjector create(Provider<PrefHelper> prefHelperProvider) {
        return new LanguageSelectionBottomSheet_MembersInjector(prefHelperProvider);
    }

    /**
     * Assigns the field directly, which requires it to be non-private.
     */
    public static void injectPrefHelper(LanguageSelectionBottomSheet languageSelectionBottomSheet, PrefHelper prefHelper) {
        languageSelectionBottomSheet.prefHelper = prefHelper;
    }

    public void injectMembers(Object instance) {
        // The untyped overload casts and delegates, so any other instance type throws
        // ClassCastException.
        injectMembers((LanguageSelectionBottomSheet) instance);
    }

    public static MembersInjector create(javax.inject.Provider<PrefHelper> prefHelperProvider) {
        // Adapts a javax.inject provider to Dagger's own Provider type, so both create overloads
        // build the same injector.
        return new LanguageSelectionBottomSheet_MembersInjector(Providers.asDaggerProvider(prefHelperProvider));
    }

    public void injectMembers(LanguageSelectionBottomSheet languageSelectionBottomSheet) {
        injectPrefHelper(languageSelectionBottomSheet, this.prefHelperProvider.get());
    }
}
