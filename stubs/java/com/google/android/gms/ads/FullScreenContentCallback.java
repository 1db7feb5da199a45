// Stand-in for Google Mobile Ads (FullScreenContentCallback) in this build: the events of a
// full-screen ad, all empty so callers override only what they need.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdClicked() {}

    public void onAdDismissedFullScreenContent() {}

    public void onAdFailedToShowFullScreenContent(AdError adError) {}

    public void onAdImpression() {}

    public void onAdShowedFullScreenContent() {}
}
