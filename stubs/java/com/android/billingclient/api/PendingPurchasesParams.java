// Stand-in for Google Play Billing (PendingPurchasesParams) in this build: accepted and ignored;
// the stand-in store has no pending purchases.
package com.android.billingclient.api;

public final class PendingPurchasesParams {

    private PendingPurchasesParams() {}

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private Builder() {}

        public Builder enableOneTimeProducts() {
            return this;
        }

        public PendingPurchasesParams build() {
            return new PendingPurchasesParams();
        }
    }
}
