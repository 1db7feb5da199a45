package app.inject;

import app.billing.BillingManager;

import com.alvolor.all.languages.image.voice.text.translator.views.activityes.MainActivity;

import p6.b_2;

/**
 * Assigns the billing manager into the field named purchaseHelper on the main activity.
 */
public abstract class MainInjector implements b_2 {

    public static void injectDependency(MainActivity target, BillingManager billingManager) {
        target.purchaseHelper = billingManager;
    }
}
