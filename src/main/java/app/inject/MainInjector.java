/*
 * Static setter that hands MainActivity its billing manager, stored by direct write in the public
 * purchaseHelper field.
 */
package app.inject;

import app.billing.BillingManager;

import com.alvolor.all.languages.image.voice.text.translator.views.activityes.MainActivity;

import dagger.MembersInjector;

public abstract class MainInjector implements MembersInjector {

    public static void injectBillingManager(MainActivity target, BillingManager billingManager) {
        target.purchaseHelper = billingManager;
    }
}
