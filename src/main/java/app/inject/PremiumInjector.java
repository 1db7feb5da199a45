package app.inject;

import app.billing.BillingManager;

import com.alvolor.all.languages.image.voice.text.translator.views.activityes.PremiumActivity;

import p6.b_2;

/**
 * Assigns the billing manager into the field named productsPurchaseHelper on the premium activity.
 */
public abstract class PremiumInjector implements b_2 {

    public static void injectDependency(PremiumActivity target, BillingManager billingManager) {
        target.productsPurchaseHelper = billingManager;
    }
}
