// Stand-in for Google Play Billing (BillingClientStateListener) in this build: told when the
// stand-in client has connected.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
