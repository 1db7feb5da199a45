// Stand-in for Google Mobile Ads (AdLoadCallback) in this build: the result of loading an ad,
// both methods empty.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<T> {

    public void onAdLoaded(T ad) {}

    public void onAdFailedToLoad(LoadAdError loadAdError) {}
}
