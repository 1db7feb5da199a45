/*
 * Static setter that gives PremiumActivity its billing manager through the public
 * productsPurchaseHelper field.
 */
package app.inject;

import app.billing.BillingManager;

import com.alvolor.all.languages.image.voice.text.translator.views.activityes.PremiumActivity;

import dagger.MembersInjector;

public abstract class PremiumInjector implements MembersInjector {

    public static void injectBillingManager(PremiumActivity target, BillingManager billingManager) {
        target.productsPurchaseHelper = billingManager;
    }
}
