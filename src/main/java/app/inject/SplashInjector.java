package app.inject;

import app.billing.BillingManager;

import com.alvolor.all.languages.image.voice.text.translator.views.activityes.SplashActivity;

import p6.a_2;
import p6.b_2;

/**
 * Field setters for the splash activity's billing helper and splash ad.
 */
public abstract class SplashInjector implements b_2 {

    public static void injectFirst(SplashActivity target, BillingManager productsPurchaseHelper) {
        target.productsPurchaseHelper = productsPurchaseHelper;
    }

    public static void injectSecond(SplashActivity target, a_2 splashAd) {
        target.splashAd = splashAd;
    }
}
