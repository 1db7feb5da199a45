/*
 * Static setters that write dependencies into BaseActivity fields, called from the activity
 * component's inject methods for the screens that extend it. Each assigns its argument unchanged;
 * the two Lazy setters store the wrapper itself, so the exit-dialog and native-ad helpers are
 * built only when the activity first calls get().
 */
package di;

import com.alvolor.all.languages.image.voice.text.translator.base.BaseActivity;

import app.billing.ConsentManager;
import utils.InternetChecker;
import prefs.PrefHelper;
import dagger.Lazy;
import dagger.MembersInjector;

public abstract class BaseActivityInjector implements MembersInjector {

    public static void injectConsentManager(BaseActivity instance, ConsentManager consentManager) {
        instance.consentManager = consentManager;
    }

    public static void injectNetworkHelper(BaseActivity instance, InternetChecker networkHelper) {
        instance.internetController = networkHelper;
    }

    public static void injectExitDialogHelper(BaseActivity instance, Lazy exitDialogHelper) {
        instance.interstitialController = exitDialogHelper;
    }

    public static void injectNativeAdHelper(BaseActivity instance, Lazy nativeAdHelper) {
        instance.nativeAdsImpl = nativeAdHelper;
    }

    public static void injectPreferenceHelper(BaseActivity instance, PrefHelper preferenceHelper) {
        instance.prefHelper = preferenceHelper;
    }
}
