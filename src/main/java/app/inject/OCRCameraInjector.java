package app.inject;

import kotlinx.coroutines.CoroutineScope;

import com.alvolor.all.languages.image.voice.text.translator.views.activityes.OCRCameraActivity;

import prefs.PrefHelper;

import app.history.HistoryDatabase;

import dagger.MembersInjector;

/**
 * Field setters for the OCR camera activity's coroutine scope, history database and preferences; each
 * overwrites its field and accepts null.
 */
public abstract class OCRCameraInjector implements MembersInjector {

    public static void injectCoroutineScope(OCRCameraActivity target, CoroutineScope coroutineScope) {
        target.coroutineScope = coroutineScope;
    }

    public static void injectHistoryDatabase(OCRCameraActivity target, HistoryDatabase historyDatabase) {
        target.HistoryDatabase = historyDatabase;
    }

    public static void injectPrefHelper(OCRCameraActivity target, PrefHelper prefHelper) {
        target.prefHelper = prefHelper;
    }
}
