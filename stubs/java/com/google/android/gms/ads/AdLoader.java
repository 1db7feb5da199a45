// Stand-in for Google Mobile Ads (AdLoader) in this build: no network; loadAd hands a placeholder
// NativeAd to the listener on the main looper, or, once a test has asked for no fill, reports a
// failed load to the ad listener instead.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public final class AdLoader {

    private static volatile boolean noFill;

    private final NativeAd.OnNativeAdLoadedListener listener;
    private final AdListener adListener;

    private AdLoader(NativeAd.OnNativeAdLoadedListener listener, AdListener adListener) {
        this.listener = listener;
        this.adListener = adListener;
    }

    /** For tests: while set, every load fails with no fill. */
    public static void setNoFillForTest(boolean value) {
        noFill = value;
    }

    public void loadAd(AdRequest request) {
        NativeAd.OnNativeAdLoadedListener l = listener;
        AdListener a = adListener;
        if (noFill) {
            if (a != null) {
                new Handler(Looper.getMainLooper()).post(() -> a.onAdFailedToLoad(
                        new LoadAdError(3, "No fill.", "com.google.android.gms.ads")));
            }
        } else if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> l.onNativeAdLoaded(new NativeAd()));
        }
    }

    public static class Builder {
        private NativeAd.OnNativeAdLoadedListener listener;
        private AdListener adListener;

        /**
         * The ad unit id is ignored; every unit gets the same placeholder.
         */
        public Builder(Context context, String adUnitId) {}

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder withAdListener(AdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        /**
         * Options are dropped; the real loader applies them.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(listener, adListener);
        }
    }
}
