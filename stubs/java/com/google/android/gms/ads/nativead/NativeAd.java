// Stand-in for Google Mobile Ads (NativeAd) in this build: a fixed placeholder ad with plain
// texts, since there is no ad service to supply one.
package com.google.android.gms.ads.nativead;

public class NativeAd {

    public NativeAd() {}

    public String getHeadline() {
        return "Ad";
    }

    public String getBody() {
        return "Stand-in ad (no ad service in this build)";
    }

    public String getCallToAction() {
        return "Open";
    }

    public String getAdvertiser() {
        return "";
    }

    /** Nothing to release. */
    public void destroy() {}

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
