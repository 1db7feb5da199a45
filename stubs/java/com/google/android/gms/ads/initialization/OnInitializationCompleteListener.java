// Stand-in for Google Mobile Ads (OnInitializationCompleteListener) in this build: told when the
// stand-in MobileAds has finished initialising.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
