/*
 * Shows a bottom sheet whose view is inflated from the DeleteConversationBinding layout, with no
 * click handling of its own.
 */
package com.alvolor.all.languages.image.voice.text.translator.views.bottomsheets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.DeleteConversationBinding;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class DeleteConversationBottomSheet extends BottomSheetDialogFragment {
    public DeleteConversationBinding binding;

    /**
     * Throws UninitializedPropertyAccessException when called before onCreateView has set the
     * binding, so the null return is never reached.
     */
    public final DeleteConversationBinding getBinding() {
        DeleteConversationBinding deleteConversationBinding = this.binding;
        if (deleteConversationBinding != null) {
            return deleteConversationBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflates with the fragment's own inflater and passes false for attach, since the
        // fragment adds the returned root to its container itself. The binding must be set here
        // before getBinding is used below.
        setBinding(DeleteConversationBinding.inflate(getLayoutInflater(), viewGroup, false));
        return getBinding().getRoot();
    }

    public final void setBinding(DeleteConversationBinding deleteConversationBinding) {
        Intrinsics.checkNotNullParameter(deleteConversationBinding, "<set-?>");
        this.binding = deleteConversationBinding;
    }
}
