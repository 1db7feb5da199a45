/*
 * Wraps the header layout's view tree. Either inflate overload creates the tree and passes its
 * root to bind, which resolves eleven children by id, casts the root to ConstraintLayout and
 * returns a holder of public final references. Lookups run in a fixed order, and the first absent
 * one ends bind with a NullPointerException whose message carries that view's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.LayoutIds;
import resources.ViewIds;

/**
 * A view binding class for the resource->layout->header.xml resource file.
 */
public final class HeaderBinding implements ViewBinding {
  /**
   * Root of the inflated tree, as returned by getRoot; bind passes the same object here and as
   * bodyLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final LinearLayout rlMain;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final TextView text;

  @NonNull
  public final ImageView ttsInputBtn;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView speekIv;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final ImageView micButton;

  @NonNull
  public final ImageView menuButton;

  public HeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView clear, @NonNull LinearLayout rlMain,
      @NonNull ConstraintLayout bodyLayout, @NonNull ImageView menu, @NonNull TextView text,
      @NonNull ImageView ttsInputBtn, @NonNull TextView titleText, @NonNull ImageView speekIv,
      @NonNull ImageView logoView, @NonNull ImageView micButton, @NonNull ImageView menuButton) {
    this.rootView = rootView;
    this.back = back;
    this.clear = clear;
    this.rlMain = rlMain;
    this.bodyLayout = bodyLayout;
    this.menu = menu;
    this.text = text;
    this.ttsInputBtn = ttsInputBtn;
    this.titleText = titleText;
    this.speekIv = speekIv;
    this.logoView = logoView;
    this.micButton = micButton;
    this.menuButton = menuButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a parent to derive layout parameters from, and
    // it is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters from parent without
    // adding the view. The addView below does the attaching, and it runs only when attachToParent
    // is true.
    View root = inflater.inflate(LayoutIds.header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so breaking out of this labelled block leaves id naming the
    // view that was not found. The code after the block turns that id into the exception message.
    missingId: {
      id = ViewIds.back;
      // findChildViewById has a generic return type, so this assignment casts. A child with this
      // id but of another view class fails with ClassCastException instead of taking the
      // missing-view path.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = ViewIds.clear;
      ImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = ViewIds.rl_main;
      LinearLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      // The root is cast here, between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException before menu and the later views are checked.
      ConstraintLayout bodyLayout = (ConstraintLayout) rootView;

      id = ViewIds.menu;
      ImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = ViewIds.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = ViewIds.ttsInputBtn;
      ImageView ttsInputBtn = ViewBindings.findChildViewById(rootView, id);
      if (ttsInputBtn == null) {
        break missingId;
      }

      id = ViewIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.speekIv;
      ImageView speekIv = ViewBindings.findChildViewById(rootView, id);
      if (speekIv == null) {
        break missingId;
      }

      id = ViewIds.logoView;
      ImageView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = ViewIds.micButton;
      ImageView micButton = ViewBindings.findChildViewById(rootView, id);
      if (micButton == null) {
        break missingId;
      }

      id = ViewIds.menuButton;
      ImageView menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      return new HeaderBinding(bodyLayout, back, clear, rlMain, bodyLayout, menu, text,
          ttsInputBtn, titleText, speekIv, logoView, micButton, menuButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
