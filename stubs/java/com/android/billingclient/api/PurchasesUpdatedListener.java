// Stand-in for Google Play Billing (PurchasesUpdatedListener) in this build: the stand-in client
// never calls it, since nothing can be bought.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
