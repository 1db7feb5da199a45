/*
 * Asks the user to confirm leaving and reports the answer through an ItemClickListener.
 * onCreateView inflates the layout and wires both buttons. Confirm reports true and leaves the
 * sheet open for the listener to act on, while cancel reports false and closes it. A sheet built
 * without a listener dismisses itself in onCreate, before any view is made.
 */
package com.alvolor.all.languages.image.voice.text.translator.views.bottomsheets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.ExitBottomSheetBinding;

import ui.ItemClickListener;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class ExitBottomSheet extends BottomSheetDialogFragment {
    public ExitBottomSheetBinding binding;
    /**
     * Final, so the listener is fixed at construction and cannot be restored once the system
     * re-creates the sheet.
     */
    private final ItemClickListener calback;

    /**
     * The listener is required and held for the fragment's life; a sheet the system re-creates
     * through the no-arg constructor has none, so it closes at once.
     */
    public ExitBottomSheet(ItemClickListener itemClickListener) {
        Intrinsics.checkNotNullParameter(itemClickListener, "calback");
        this.calback = itemClickListener;
    }

    public ExitBottomSheet() {
        this.calback = null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (this.calback == null) {
            // Allowing state loss lets the dismissal go through even if the host has already saved
            // its state, where plain dismiss would throw.
            dismissAllowingStateLoss();
        }
    }

    /**
     * Does not dismiss, so closing the sheet after a confirm is left to the listener.
     */
    private static final void onConfirmClicked(ExitBottomSheet exitBottomSheet, View view) {
        exitBottomSheet.calback.onResult(Boolean.TRUE);
    }

    private static final void onCancelClicked(ExitBottomSheet exitBottomSheet, View view) {
        exitBottomSheet.calback.onResult(Boolean.FALSE);
        // The result is reported before the dismissal is requested.
        exitBottomSheet.dismiss();
    }

    public final ExitBottomSheetBinding getBinding() {
        ExitBottomSheetBinding exitBottomSheetBinding = this.binding;
        if (exitBottomSheetBinding != null) {
            return exitBottomSheetBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final ItemClickListener getCalback() {
        return this.calback;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        setBinding(ExitBottomSheetBinding.inflate(getLayoutInflater(), viewGroup, false));
        getBinding().confirmButton.setOnClickListener(view -> onConfirmClicked(this, view));
        getBinding().cancelButton.setOnClickListener(view -> onCancelClicked(this, view));
        return getBinding().getRoot();
    }

    public final void setBinding(ExitBottomSheetBinding exitBottomSheetBinding) {
        Intrinsics.checkNotNullParameter(exitBottomSheetBinding, "<set-?>");
        this.binding = exitBottomSheetBinding;
    }
}
