// Stand-in for Google Play Billing (PurchasesResponseListener) in this build: receives the
// purchases a test has marked.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
