/*
 * Wraps the inflated delete_conversation layout so callers reach its root LinearLayout through the
 * ViewBinding interface. Both inflate overloads end in bind, which only casts the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import resources.LayoutIds;

/**
 * A view binding class for the resource->layout->delete_conversation.xml resource file. The code
 * reads no view of it but the root.
 */
public final class DeleteConversationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DeleteConversationBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params against, so the XML root's
    // layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so bind sees the bare root. It is added to the
    // parent afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.delete_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout.
   */
  @NonNull
  public static DeleteConversationBinding bind(@NonNull View rootView) {
    return new DeleteConversationBinding((LinearLayout) rootView);
  }
}
