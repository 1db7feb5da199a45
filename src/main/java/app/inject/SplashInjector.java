/*
 * Static setters that give SplashActivity its billing manager and a deferred splash ad manager.
 */
package app.inject;

import app.billing.BillingManager;

import com.alvolor.all.languages.image.voice.text.translator.views.activityes.SplashActivity;

import dagger.Lazy;
import dagger.MembersInjector;

public abstract class SplashInjector implements MembersInjector {

    public static void injectBillingManager(SplashActivity target, BillingManager productsPurchaseHelper) {
        target.productsPurchaseHelper = productsPurchaseHelper;
    }

    /**
     * Stores a dagger Lazy rather than the ad manager itself, so the ad manager is produced only
     * when get() is called.
     */
    public static void injectSplashAdManager(SplashActivity target, Lazy splashAd) {
        target.splashAd = splashAd;
    }
}
