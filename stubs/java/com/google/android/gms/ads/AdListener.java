// Stand-in for Google Mobile Ads (AdListener) in this build: the load events of a native ad
// request, empty so callers override only what they need.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdFailedToLoad(LoadAdError error) {}
}
