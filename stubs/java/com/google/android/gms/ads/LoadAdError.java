// Stand-in for Google Mobile Ads (LoadAdError) in this build: an AdError for a failed load. Only
// the stand-in AdLoader creates one, when a test asks for no fill.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
