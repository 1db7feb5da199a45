/*
 * Runs a splash-screen interstitial: start decides whether an ad may be requested, then loads one
 * while a timeout runs, and shows it only if it arrives before the timeout fires. The listener's
 * onAdFinished is reached through a fixed 3000 ms delay, the timeout, a load failure, or the ad
 * being dismissed or failing to show. The timeoutActive flag is the shared gate: the timer, the
 * load failure and the load success each check it, and whichever clears it first decides the
 * outcome. A loaded ad is shown after a 1000 ms loading dialog, with a full-screen callback
 * attached first.
 */
package app.splash;

import resources.StringIds;

import app.dialogs.LoadingDialog;
import app.billing.ConsentManager;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import helpers.AnalyticsLogger;

import prefs.PrefHelper;

import utils.AdConfig;
import utils.AdLoader;
import utils.InternetChecker;
import utils.ViewUtils;

public final class SplashAdManager {

    public final InternetChecker internetController;
    public final PrefHelper prefs;
    public final ConsentManager consent;
    /**
     * Main-looper handler for the timer and for the fixed 3000 ms finish posts.
     */
    public final Handler mainHandler;
    public SplashListener listener;
    public InterstitialAd interstitialAd;
    /**
     * False only while a load request is in flight. It blocks overlapping requests until a
     * callback or an exception sets it back.
     */
    public boolean canLoad = true;
    public boolean adClosed, skipped;
    /**
     * True while the timer is pending. Clearing it makes the timer, a late failure and a late load
     * all do nothing.
     */
    public boolean timeoutActive;
    public Runnable timeoutRunnable;
    public LoadingDialog loadingDialog;

    public SplashAdManager(InternetChecker internetController, PrefHelper myPref, ConsentManager mConsent) {
        this.internetController = internetController;
        this.prefs = myPref;
        this.consent = mConsent;
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Resets per-run state, including an earlier run's pending timer, so the manager can be
     * started again. Ads are requested only for non-premium users who have hasRevenueCat set and
     * consent allowing requests. Every other path finishes after a fixed 3000 ms delay.
     */
    public void start(Activity activity, boolean hasRevenueCat, SplashListener splashListener) {
        AdLoader.log("initSplashAdmob", "AdsTrack");
        // Cancels the previous run's timer before the field is replaced, so an old timer cannot
        // finish this run.
        if (timeoutRunnable != null) mainHandler.removeCallbacks(timeoutRunnable);
        listener = splashListener;
        adClosed = false;
        canLoad = true;
        interstitialAd = null;
        timeoutActive = false;

        // Finishes the splash flow if the ad did not load in time.
        timeoutRunnable = () -> {
            AdLoader.log("runable call", "AdsTrack");
            // Does nothing once a load result has already cleared the flag, so the finish is not
            // reported twice.
            if (listener != null && timeoutActive) {
                timeoutActive = false;
                if (listener != null) listener.onAdFinished();
            }
        };

        try {
            if (!prefs.isPremium() && hasRevenueCat && consent.canRequestAds()) {
                AdLoader.log("try if call ", "AdsTrack");
                // When offline, neither the timer nor the request is started, and the flow
                // finishes after 3000 ms, like the no-ad path.
                if (!internetController.isConnected()) {
                    AdLoader.log("internet off ", "AdsTrack");
                    mainHandler.postDelayed(() -> {
                        if (listener != null) listener.onAdFinished();
                    }, 3000L);
                    return;
                }
                startTimeout();
                loadInterstitial(activity);
            } else {
                // Logs the negated premium flag and the consent result.
                AdLoader.log("try else call " + !prefs.isPremium() + " " + consent.canRequestAds() + "  ", "AdsTrack");
                mainHandler.postDelayed(() -> {
                    if (listener != null) listener.onAdFinished();
                }, 3000L);
            }
        } catch (Exception e) {
            // Any exception while deciding, such as from prefs or consent, falls back to the same
            // 3000 ms finish.
            mainHandler.postDelayed(() -> {
                if (listener != null) listener.onAdFinished();
            }, 3000L);
        }
    }

    public void startTimeout() {
        // Guards against posting the timer twice if called again while it is pending.
        if (!timeoutActive) {
            timeoutActive = true;
            if (timeoutRunnable != null) {
                // The config value is in seconds, so a value of 5 posts the timer for 5000 ms.
                mainHandler.postDelayed(timeoutRunnable, AdConfig.getSplashTimeoutSeconds() * 1000);
            }
        }
    }

    public void loadInterstitial(Activity activity) {
        try {
            // An ad already held is not shown from here. The flow is finished through onTimeout
            // instead.
            if (interstitialAd != null) {
                AdLoader.log("splash inter add !null", "AdsTrack");
                onTimeout();
            } else if (canLoad) {
                canLoad = false;
                AdLoader.log("splash inter loading ", "AdsTrack");
                AdRequest request = new AdRequest.Builder().build();
                // The load is asynchronous, and one of the two callbacks below runs later. The ad
                // unit id comes from a string resource.
                InterstitialAd.load(activity, activity.getString(StringIds.splashInterAdUnitId), request, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // Resetting canLoad lets a later loadInterstitial request again.
                        interstitialAd = null;
                        canLoad = true;
                        AdLoader.log("splash inter failed ", "AdsTrack");
                        // Finishes only if the timer is still pending. Otherwise the timer has
                        // already reported the finish.
                        onTimeout();
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        super.onAdLoaded(interstitialAd);
                        // Qualified because the parameter shadows the field.
                        SplashAdManager.this.interstitialAd = interstitialAd;
                        canLoad = true;
                        AdLoader.log("splash inter loaded ", "AdsTrack");
                        // If the timer already fired, the ad is kept but not shown, since the flow
                        // has already finished.
                        if (timeoutActive) {
                            // The timer is cancelled before showing, so it cannot finish the flow
                            // while the dialog or ad is up.
                            removeTimeout();
                            if (listener != null) listener.onAdLoaded();
                            showIfReady(activity);
                        }
                    }
                });
            }
        } catch (Exception e) {
            AdLoader.log("splash inter catch call " + e.getMessage() + " ", "AdsTrack");
            canLoad = true;
            onTimeout();
        } catch (OutOfMemoryError e) {
            canLoad = true;
            onTimeout();
        }
    }

    public void showIfReady(Activity activity) {
        if (!skipped) {
            // If the user is ad-free or splash ads are disabled by config, a loaded ad is skipped
            // and the flow finishes.
            if (!prefs.isAdFree() && AdConfig.isSplashAdEnabled()) {
                if (interstitialAd != null) {
                    showDelayedAd(activity);
                } else if (listener != null) {
                    listener.onAdFinished();
                }
            } else if (listener != null) {
                listener.onAdFinished();
            }
        }
    }

    public void showDelayedAd(Activity activity) {
        try {
            LoadingDialog dialog = new LoadingDialog(activity);
            dialog.show();
            // A separate main-looper handler shows the ad 1000 ms after the dialog appears, then
            // dismisses the dialog. This local dialog is not the loadingDialog field.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                showSplashInterstitial(activity);
                dialog.dismiss();
            }, 1000L);
        } catch (Exception e) {
            if (listener != null) listener.onAdFinished();
        }
    }

    public void showSplashInterstitial(Activity activity) {
        try {
            // While another ad is marked as showing, the flow finishes without showing this one.
            if (AdConfig.isAdShowing()) {
                if (listener != null) listener.onAdFinished();
            } else if (interstitialAd != null) {
                if (AdLoader.isDebug()) ViewUtils.showToast(activity, "splash inter showing");
                // Attaches the full-screen callback before show, so dismissal or a show failure
                // reaches abortSplash.
                showInterstitial(activity);
                if (listener != null) listener.onAdClosed();
                if (interstitialAd != null) interstitialAd.show(activity);
            } else if (listener != null) {
                listener.onAdFinished();
            }
        } catch (Exception | OutOfMemoryError e) {
            abortSplash(activity);
        }
    }

    public void showInterstitial(Activity activity) {
        if (interstitialAd != null) {
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    setAdClosed(true);
                    abortSplash(activity);
                    super.onAdDismissedFullScreenContent();
                    AnalyticsLogger.logEvent(activity, "Splash_Inter_Close");
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    abortSplash(activity);
                    AnalyticsLogger.logEvent(activity, "Splash_Inter_Show_Failed");
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                    // Marks an ad as on screen, so further showSplashInterstitial calls finish at
                    // once. The held ad is then dropped so it cannot be shown again.
                    AdConfig.setAdShowing(true);
                    interstitialAd = null;
                    AnalyticsLogger.logEvent(activity, "Splash_Inter_Show");
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    AnalyticsLogger.logEvent(activity, "Splash_Inter_Click");
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                    AnalyticsLogger.logEvent(activity, "Splash_Inter_Imper");
                }
            });
        }
    }

    public void setAdClosed(boolean adClosed) {
        this.adClosed = adClosed;
    }

    /**
     * Called on load failure and on exceptions as well as for an already-held ad. It cancels the
     * timer and finishes only while the timer is active, so each run reports one finish from this
     * pair.
     */
    public void onTimeout() {
        if (timeoutActive) {
            removeTimeout();
            if (listener != null) listener.onAdFinished();
        }
    }

    public void removeTimeout() {
        try {
            timeoutActive = false;
            if (timeoutRunnable != null) mainHandler.removeCallbacks(timeoutRunnable);
        } catch (Exception ignored) {}
    }

    /**
     * Clears the showing flag so later splash runs are not short-circuited, drops the ad, finishes
     * the flow and dismisses the field dialog if one is set.
     */
    public void abortSplash(Activity activity) {
        AdConfig.setAdShowing(false);
        interstitialAd = null;
        if (listener != null) listener.onAdFinished();
        dismissLoadingDialog(activity);
    }

    public void dismissLoadingDialog(Activity activity) {
        try {
            if (loadingDialog != null) loadingDialog.dismiss();
            loadingDialog = null;
        } catch (Exception ignored) {}
    }

    /**
     * Dropping the listener silences all pending delayed callbacks, since each one checks for null
     * first. The timer itself is not removed from the handler until the next start.
     */
    public void resetState() {
        interstitialAd = null;
        listener = null;
        timeoutActive = false;
        adClosed = false;
        skipped = false;
    }
}
