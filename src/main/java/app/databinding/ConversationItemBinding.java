package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.LayoutIds;
import resources.ViewIds;

/**
 * A view binding class for the resource->layout->conversation_item.xml resource file: one day of
 * a conversation, its date above the list of its lines.
 */
public final class ConversationItemBinding implements ViewBinding {
  /**
   * The same object as container.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final RecyclerView childList;

  public ConversationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView dateText,
      @NonNull RecyclerView childList) {
    this.rootView = rootView;
    this.container = container;
    this.dateText = dateText;
    this.childList = childList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ConversationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only supplies layout params, and bind always receives the
    // layout root rather than the parent.
    View root = inflater.inflate(LayoutIds.conversation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up dateText and childList; the root serves as container. The first view missing
   * throws.
   */
  @NonNull
  public static ConversationItemBinding bind(@NonNull View rootView) {
    int id;
    // The cast runs before any lookup, so a root of another type throws ClassCastException before
    // a missing id is noticed. Each step sets id before its lookup, so a break leaves id naming
    // the first view that is missing.
    missingId: {
      // The root is reused as container. It must be a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = ViewIds.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = ViewIds.childList;
      RecyclerView childList = ViewBindings.findChildViewById(rootView, id);
      if (childList == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as container.
      return new ConversationItemBinding(container, container, dateText, childList);
    }
    // getResourceName throws Resources.NotFoundException instead if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
