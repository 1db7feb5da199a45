/*
 * Wraps the views of the Layouts.item_card layout in final fields so callers reach them without
 * repeated lookups. Both inflate overloads inflate the layout and pass the new root to bind. bind
 * finds each child by its ViewIds entry, stops at the first one that is absent, and calls the
 * constructor only after every lookup has succeeded. The root ConstraintLayout fills two fields,
 * root and content.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import resources.Layouts;
import resources.ViewIds;

public final class CardItemBinding implements ViewBinding {
  /**
   * Same object as content, and the value getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CardView card;

  @NonNull
  public final ShapeableImageView avatar;

  /**
   * Not looked up as a child: bind casts the root view itself into this field, so it is the same
   * object as root.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView label;

  @NonNull
  public final MaterialTextView caption;

  public CardItemBinding(@NonNull ConstraintLayout root, @NonNull CardView card,
      @NonNull ShapeableImageView avatar, @NonNull ConstraintLayout content,
      @NonNull TextView label, @NonNull MaterialTextView caption) {
    this.root = root;
    this.card = card;
    this.avatar = avatar;
    this.content = content;
    this.label = label;
    this.caption = caption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Passes a null parent, so the root gets no LayoutParams from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate with true returns the parent
    // instead of the inflated view, and bind needs the layout's own root. The parent is still
    // passed so that the root's layout attributes produce matching LayoutParams.
    View root = inflater.inflate(Layouts.item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = ViewIds.card_item_card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = ViewIds.card_item_avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root is taken by a cast. A
      // root that is not a ConstraintLayout throws ClassCastException here, after the card and
      // avatar lookups.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = ViewIds.card_item_label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = ViewIds.card_item_caption;
      MaterialTextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      return new CardItemBinding((ConstraintLayout) rootView, card, avatar, content, label,
          caption);
    }
    // Reached only through a break, because the block otherwise returns. id holds the last id
    // tried: if the card is found but the avatar is not, it is card_item_avatar, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
