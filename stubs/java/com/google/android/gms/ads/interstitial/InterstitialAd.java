// Stand-in for Google Mobile Ads (InterstitialAd) in this build: load hands back a stand-in ad on
// the main looper; show behaves as described in StandInFullScreenAd.
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.StandInFullScreenAd;

public class InterstitialAd extends StandInFullScreenAd {

    private InterstitialAd() {}

    public static void load(Context context, String adUnitId, AdRequest request,
                            InterstitialAdLoadCallback callback) {
        // Always succeeds; the unit id and request are ignored.
        postLoaded(callback, new InterstitialAd());
    }
}
