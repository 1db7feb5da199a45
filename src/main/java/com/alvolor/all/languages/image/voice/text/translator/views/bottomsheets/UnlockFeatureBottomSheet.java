/*
 * Displays a bottom sheet inflated from the ItemBinding layout, without any click handling or
 * callback of its own.
 */
package com.alvolor.all.languages.image.voice.text.translator.views.bottomsheets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.ItemBinding;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class UnlockFeatureBottomSheet extends BottomSheetDialogFragment {
    public ItemBinding binding;

    /**
     * Valid only after onCreateView. Earlier calls throw UninitializedPropertyAccessException, and
     * the trailing return null is never reached.
     */
    public final ItemBinding getBinding() {
        ItemBinding itemBinding = this.binding;
        if (itemBinding != null) {
            return itemBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Uses the fragment's own inflater and passes false for attach, because the fragment adds
        // the returned root to the container rather than this call.
        setBinding(ItemBinding.inflate(getLayoutInflater(), viewGroup, false));
        return getBinding().getRoot();
    }

    public final void setBinding(ItemBinding itemBinding) {
        Intrinsics.checkNotNullParameter(itemBinding, "<set-?>");
        this.binding = itemBinding;
    }
}
