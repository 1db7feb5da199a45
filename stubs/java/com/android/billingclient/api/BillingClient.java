// Stand-in for Google Play Billing (BillingClient) in this build. It answers UNPAID: the store
// offers no products and nothing can be bought through it. Only a test's own call to
// markPurchasedForTest makes a product count as bought. Callbacks run directly on the calling
// thread.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class BillingClient {

    private static final Set<String> purchasedForTest = new LinkedHashSet<>();

    /** Kept only to mirror the real client; the stand-in never reports a purchase update. */
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private volatile boolean ready;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * For tests only, and the only way anything is ever bought in this build: from now on
     * queryPurchasesAsync reports productId as bought (acknowledged, state PURCHASED).
     */
    public static void markPurchasedForTest(String productId) {
        synchronized (purchasedForTest) {
            purchasedForTest.add(productId);
        }
    }

    /** For tests only: forgets every product marked by markPurchasedForTest. */
    public static void resetForTest() {
        synchronized (purchasedForTest) {
            purchasedForTest.clear();
        }
    }

    public boolean isReady() {
        return ready;
    }

    /** Becomes ready at once and reports OK on the calling thread. */
    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        // The real client reports setup later on the main thread; here the listener runs before
        // startConnection returns.
        listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
    }

    /** Reports the products marked by a test; otherwise an empty list. */
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        List<Purchase> purchases = new ArrayList<>();
        synchronized (purchasedForTest) {
            for (String productId : purchasedForTest) {
                purchases.add(new Purchase(productId));
            }
        }
        listener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK, ""), purchases);
    }

    /** The stand-in store sells nothing: OK with an empty list. */
    public void queryProductDetailsAsync(QueryProductDetailsParams params,
                                         ProductDetailsResponseListener listener) {
        listener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), new ArrayList<>());
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params,
                                    AcknowledgePurchaseResponseListener listener) {
        listener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK, ""));
    }

    /** There is no way to buy: always ITEM_UNAVAILABLE, and no purchase update follows. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        return new BillingResult(BillingResponseCode.ITEM_UNAVAILABLE,
                "No store in this build; nothing can be bought.");
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {}

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            // Nothing is checked here; the real build throws without a listener or enabled pending
            // purchases.
            return new BillingClient(listener);
        }
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;

        private BillingResponseCode() {}
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";

        private ProductType() {}
    }
}
