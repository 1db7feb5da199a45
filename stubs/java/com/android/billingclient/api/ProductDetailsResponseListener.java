// Stand-in for Google Play Billing (ProductDetailsResponseListener) in this build: receives the
// stand-in store's (always empty) product list.
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList);
}
