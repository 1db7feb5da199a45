// Stand-in for Google Play Billing (AcknowledgePurchaseResponseListener) in this build: receives
// the result of acknowledging a purchase.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
