package app.inject;

import b7.J_2;

import com.alvolor.all.languages.image.voice.text.translator.views.activityes.OCRCameraActivity;

import app.preferences.PrefHelper;

import app.history.HistoryDatabase;

import p6.b_2;

/**
 * Field setters for the OCR camera activity's J_2 scope, history database and preferences; each
 * overwrites its field and accepts null.
 */
public abstract class OCRCameraInjector implements b_2 {

    public static void injectFirst(OCRCameraActivity target, J_2 coroutineScope) {
        target.coroutineScope = coroutineScope;
    }

    public static void injectSecond(OCRCameraActivity target, HistoryDatabase historyDatabase) {
        target.historyDatabase = historyDatabase;
    }

    public static void injectThird(OCRCameraActivity target, PrefHelper prefHelper) {
        target.prefHelper = prefHelper;
    }
}
