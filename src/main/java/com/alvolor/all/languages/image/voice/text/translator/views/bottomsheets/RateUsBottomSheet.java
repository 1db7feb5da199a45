/*
 * Shows a rating prompt. onCreateView inflates the review layout and wires two cards. The review
 * card reads the rating bar and reports through an ItemClickListener whether the rating reached
 * four, while the other card closes the sheet without reporting. A sheet built without a listener
 * dismisses itself in onCreate.
 */
package com.alvolor.all.languages.image.voice.text.translator.views.bottomsheets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.ReviewItemBinding;

import ui.ItemClickListener;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class RateUsBottomSheet extends BottomSheetDialogFragment {
    public ReviewItemBinding binding;
    /**
     * Final and set only by the constructors, so it is null after the system re-creates the sheet.
     */
    private final ItemClickListener callback;

    public RateUsBottomSheet(ItemClickListener itemClickListener) {
        Intrinsics.checkNotNullParameter(itemClickListener, "callback");
        this.callback = itemClickListener;
    }

    // A sheet the system re-creates through this has no listener, so it closes at once.
    public RateUsBottomSheet() {
        this.callback = null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (this.callback == null) {
            // Allowing state loss keeps the dismissal from throwing if the host has already saved
            // its state.
            dismissAllowingStateLoss();
        }
    }

    // Ratings below 4 close the sheet; higher ratings are only reported to the callback.
    private static final void onReviewCardClicked(RateUsBottomSheet rateUsBottomSheet, View view) {
        // For example, 3.5 stars reports false and closes the sheet, while exactly 4.0 or 4.5
        // reports true and leaves the sheet open for the callback to handle.
        if (rateUsBottomSheet.getBinding().ratingBar.getRating() < 4.0f) {
            rateUsBottomSheet.callback.onResult(Boolean.FALSE);
            rateUsBottomSheet.dismiss();
            return;
        }
        rateUsBottomSheet.callback.onResult(Boolean.TRUE);
    }

    /**
     * Closes the sheet without calling the callback, so the caller receives no result from this
     * card.
     */
    private static final void onCardClicked(RateUsBottomSheet rateUsBottomSheet, View view) {
        rateUsBottomSheet.dismiss();
    }

    public final ReviewItemBinding getBinding() {
        ReviewItemBinding reviewItemBinding = this.binding;
        if (reviewItemBinding != null) {
            return reviewItemBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final ItemClickListener getCallback() {
        return this.callback;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        setBinding(ReviewItemBinding.inflate(getLayoutInflater(), viewGroup, false));
        getBinding().reviewCard.setOnClickListener(view -> onReviewCardClicked(this, view));
        getBinding().card.setOnClickListener(view -> onCardClicked(this, view));
        return getBinding().getRoot();
    }

    public final void setBinding(ReviewItemBinding reviewItemBinding) {
        Intrinsics.checkNotNullParameter(reviewItemBinding, "<set-?>");
        this.binding = reviewItemBinding;
    }
}
