/*
 * Gives the application object its injected fields by plain static assignment, one setter per
 * field; the class has no state and no instances.
 */
package di;

import app.history.HistoryDatabase;

import appopen.AppOpenManager;

import com.alvolor.all.languages.image.voice.text.translator.base.MyAppClass;

import prefs.PrefHelper;

/**
 * Field setters for the application's injected fields.
 */
public final class MyAppClass_MembersInjector {
    private MyAppClass_MembersInjector() {
    }

    public static void injectHistoryDatabase(MyAppClass instance, HistoryDatabase historyDatabase) {
        instance.mHistoryDatabase = historyDatabase;
    }

    /**
     * Writes the mySharedPreference field, whose name differs from the setter's.
     */
    public static void injectPrefHelper(MyAppClass instance, PrefHelper prefHelper) {
        instance.mySharedPreference = prefHelper;
    }

    public static void injectAppOpenManager(MyAppClass instance, AppOpenManager appOpenManager) {
        instance.mAppOpenManager = appOpenManager;
    }
}
