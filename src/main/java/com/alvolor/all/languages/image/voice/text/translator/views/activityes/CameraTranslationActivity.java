/*
 * Screen for image translation that routes to four actions. sourceCard opens CameraActivity,
 * targetCard picks an image from the gallery for CropImageActivity, historyCard opens
 * OCRCameraActivity, and closeButton goes back. When native ads are enabled, an ad is loaded and
 * shown in nativeAdFrame. Otherwise showNativeAd is called with false for that frame.
 */
package com.alvolor.all.languages.image.voice.text.translator.views.activityes;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import ads.NativeAdStyle;

import app.databinding.ResultCardBinding;

import app.inject.InjectableCameraTranslationActivity;

import helpers.AnalyticsLogger;

import app.dialogs.LoadingDialog;

import utils.AdConfig;

import utils.AdLoader;

import utils.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import com.alvolor.all.languages.image.voice.text.translator.base.BaseActivity;

public final class CameraTranslationActivity extends InjectableCameraTranslationActivity {

    public ResultCardBinding binding;
    public LoadingDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);

        binding = ResultCardBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView());

        if (AdConfig.isNativeAdEnabled()) {
            LinearLayout adFrame = binding.nativeAdFrame;
            // Kotlin default-argument calls: the mask selects the arguments that take their defaults
            AdLoader.INSTANCE.loadNativeAd(adFrame);
            BaseActivity.showNative$default(this, adFrame, false, "CameraTranslationActivity", "COMMON_NATIVE_KEY", NativeAdStyle.SMALL_BOTTOM_CTA, 1, null);
        } else {
            AdLoader.INSTANCE.showNativeAd(binding.nativeAdFrame, false);
        }


        // Camera
        binding.sourceCard.setOnClickListener(v -> {
            startActivity(new Intent(CameraTranslationActivity.this, CameraActivity.class));
        });

        // Back
        binding.closeButton.setOnClickListener(v -> onBackPressed());

        // Gallery
        binding.targetCard.setOnClickListener(v -> {
            launchImagePicker();
        });

        // OCR
        binding.historyCard.setOnClickListener(v -> {
            startActivity(new Intent(CameraTranslationActivity.this, OCRCameraActivity.class));
        });
    }

    /**
     * Registered as a field initializer so that registration happens before the activity starts,
     * as the Activity Result API requires.
     */
    public final ActivityResultLauncher<String> imagePickLauncher =
            registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
                // A null uri means the picker returned no content. In that case no screen opens,
                // but the picking flag is still reset.
                if (uri != null) {
                    // Without arguments the dialog keeps its default title and message
                    getProgressDialog().show();
                    // The chosen image reaches the next screen through shared AppUtils state,
                    // since the intent carries no extras.
                    AppUtils.INSTANCE.setImageUri(uri);

                    getProgressDialog().dismiss();
                    Intent intent = new Intent(CameraTranslationActivity.this, CropImageActivity.class);
                    startActivity(intent);
                }
                AppUtils.INSTANCE.setPicking(true);
            });

    private void launchImagePicker() {
        // The flag stays false while the picker is open and goes back to true in the result
        // callback.
        AppUtils.INSTANCE.setPicking(false);
        AnalyticsLogger.INSTANCE.logEvent(this, "IMAGE_PICK_CAMERA_FEATURE");
        imagePickLauncher.launch("image/*");
    }


    /**
     * Throws if progressDialog was never assigned, so the picker callback depends on it being set
     * first.
     */
    public final LoadingDialog getProgressDialog() {
        LoadingDialog loadingDialog = this.progressDialog;
        if (loadingDialog != null) {
            return loadingDialog;
        }
        Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
        return null;
    }
}
