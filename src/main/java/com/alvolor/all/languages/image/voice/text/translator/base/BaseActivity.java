/*
 * Base activity that shares preference, consent, connectivity, ExitDialogHelper and native-ad
 * helpers with subclasses and starts the mobile ads SDK when a screen is created. The helper
 * fields are public and must be assigned before their getter is called, because each getter throws
 * an uninitialized-property exception while its field is null. onCreate records the activity
 * itself as mContext, then initializes MobileAds unless the screen is named splash or consent
 * forbids ad requests. showNative hands a layout, with this activity's lifecycle, to the lazily
 * resolved NativeAdHelper.
 */
package com.alvolor.all.languages.image.voice.text.translator.base;

import dagger.Lazy;
import androidx.appcompat.app.AppCompatActivity;
import app.billing.ConsentManager;

import kotlin.jvm.internal.Intrinsics;

import utils.InternetChecker;

import prefs.PrefHelper;

import ads.NativeAdStyle;

import ads.NativeAdHelper;

import app.splash.ExitDialogHelper;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.google.android.gms.ads.MobileAds;

public class BaseActivity extends AppCompatActivity {

    public PrefHelper prefHelper;
    /**
     * Compared with "splash" in onCreate; a subclass must set it before calling super.onCreate,
     * otherwise the empty default never matches.
     */
    public String activityName = "";
    public AppCompatActivity mContext;
    /**
     * Raw Lazy, so showNative casts its value to NativeAdHelper.
     */
    public Lazy nativeAdsImpl;
    public Lazy<ExitDialogHelper> interstitialController;
    public ConsentManager consentManager;
    public InternetChecker internetController;

    public final Lazy<ExitDialogHelper> getInterstitialController() {
        Lazy<ExitDialogHelper> interstitialController = this.interstitialController;
        if (interstitialController != null) {
            return interstitialController;
        }
        Intrinsics.throwUninitializedPropertyAccessException("interstitialController");
        return null;
    }

    public final ConsentManager getConsentManager() {
        ConsentManager consentManager = this.consentManager;
        if (consentManager != null) {
            return consentManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("consentManager");
        return null;
    }

    public final InternetChecker getInternetController() {
        InternetChecker internetChecker = this.internetController;
        if (internetChecker != null) {
            return internetChecker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("internetController");
        return null;
    }

    public final PrefHelper getPrefHelper() {
        PrefHelper prefHelper = this.prefHelper;
        if (prefHelper != null) {
            return prefHelper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
        return null;
    }

    public final void setActivityName(String activityName) {
        Intrinsics.checkNotNullParameter(activityName, "activityName");
        this.activityName = activityName;
    }

    public final void setMContext(AppCompatActivity context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        this.mContext = context;
    }

    public final Lazy getNativeAdsImpl() {
        Lazy nativeAdsImpl = this.nativeAdsImpl;
        if (nativeAdsImpl != null) {
            return nativeAdsImpl;
        }
        Intrinsics.throwUninitializedPropertyAccessException("nativeAdsImpl");
        return null;
    }

    public final void showNative(LinearLayout linearLayout, boolean forceAdOnOff, String screenName, String adUnit, NativeAdStyle nativeAdStyle) {
        // Each check throws a NullPointerException naming the parameter before the helper is
        // reached; forceAdOnOff is a primitive and needs none.
        Intrinsics.checkNotNullParameter(linearLayout, "<this>");
        Intrinsics.checkNotNullParameter(screenName, "screen");
        Intrinsics.checkNotNullParameter(adUnit, "key");
        Intrinsics.checkNotNullParameter(nativeAdStyle, "type");
        ((NativeAdHelper) getNativeAdsImpl().get()).show(getLifecycle(), getMContext(), linearLayout, forceAdOnOff, screenName, adUnit, nativeAdStyle);
    }

    public final AppCompatActivity getMContext() {
        AppCompatActivity context = this.mContext;
        if (context != null) {
            return context;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mContext");
        return null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Set before the ads check because getMContext throws while mContext is null.
        setMContext(this);
        // Short-circuit: on the splash screen getConsentManager is never called, so consentManager
        // may be left unset there; on every other screen it must be assigned before onCreate.
        if (!"splash".equals(this.activityName) && getConsentManager().canRequestAds()) {
            MobileAds.initialize(getMContext());
        }
    }

    // Default-argument bridge: each set bit in the mask selects the default for that parameter.
    public static void showNative$default(BaseActivity baseActivity, LinearLayout linearLayout, boolean forceAdOnOff, String screenName, String adUnit, NativeAdStyle nativeAdStyle, int defaultsMask, Object marker) {
        // A non-null marker means a super call, which this bridge refuses.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showNative");
        }
        // Example: mask 6 (bits 2 and 4) keeps the caller's forceAdOnOff and style but uses
        // "Common" and "COMMON_NATIVE_KEY"; mask 0 passes every argument through.
        baseActivity.showNative(linearLayout, (defaultsMask & 1) != 0 ? true : forceAdOnOff, (defaultsMask & 2) != 0 ? "Common" : screenName, (defaultsMask & 4) != 0 ? "COMMON_NATIVE_KEY" : adUnit, (defaultsMask & 8) != 0 ? NativeAdStyle.SMALL_BOTTOM_CTA : nativeAdStyle);
    }
}
