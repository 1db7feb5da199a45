// Stand-in for Google Mobile Ads (AdRequest) in this build: an empty request; there is no ad
// server to send it to.
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {}

    public static class Builder {
        public Builder() {}

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
