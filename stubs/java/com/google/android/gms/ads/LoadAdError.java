// Stand-in for Google Mobile Ads (LoadAdError) in this build: an AdError for a failed load. The
// stand-in loaders never fail, so nothing here creates one.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
