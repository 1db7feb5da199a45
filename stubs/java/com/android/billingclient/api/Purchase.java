// Stand-in for Google Play Billing (Purchase) in this build: made only by the stand-in client for
// a product a test has marked as bought; always acknowledged and PURCHASED.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class Purchase {

    private final String productId;

    Purchase(String productId) {
        this.productId = productId;
    }

    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public List<String> getProducts() {
        return Collections.singletonList(productId);
    }

    public boolean isAcknowledged() {
        return true;
    }

    public String getPurchaseToken() {
        // Token made from the product id, not issued by Play.
        return "test-purchase-" + productId;
    }

    public static final class PurchaseState {
        public static final int PURCHASED = 1;

        private PurchaseState() {}
    }
}
