// Stand-in for Google Mobile Ads in this build: the load and show logic shared by the stand-in
// InterstitialAd and AppOpenAd. No network and nothing is drawn: a load always succeeds, and a
// shown ad reports shown and impression, then closes by itself after one second. It is public
// only because the two ad classes live in other packages.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class StandInFullScreenAd {

    private static final long SHOW_MILLIS = 1000L;

    private volatile FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    protected StandInFullScreenAd() {}

    /** Posts onAdLoaded(ad) to the main looper. */
    protected static <T> void postLoaded(AdLoadCallback<T> callback, T ad) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(ad));
        }
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    /** Each ad shows once; a second show reports a failure to show instead. */
    public void show(android.app.Activity activity) {
        boolean again;
        synchronized (this) {
            again = shown;
            shown = true;
        }
        Handler main = new Handler(Looper.getMainLooper());
        if (again) {
            main.post(() -> {
                FullScreenContentCallback c = fullScreenContentCallback;
                if (c != null) {
                    c.onAdFailedToShowFullScreenContent(
                            new AdError(1, "The ad has already been shown.", "com.google.android.gms.ads"));
                }
            });
            return;
        }
        main.post(() -> {
            FullScreenContentCallback c = fullScreenContentCallback;
            if (c != null) {
                c.onAdShowedFullScreenContent();
                c.onAdImpression();
            }
        });
        // Real ads stay until the user closes them; here dismissal comes after SHOW_MILLIS.
        main.postDelayed(() -> {
            FullScreenContentCallback c = fullScreenContentCallback;
            if (c != null) c.onAdDismissedFullScreenContent();
        }, SHOW_MILLIS);
    }
}
