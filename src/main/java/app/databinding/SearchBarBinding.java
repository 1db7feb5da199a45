/*
 * Binds the voice-input row of the search bar layout: the speaker ImageView and the second-row
 * TextView are found by id beneath the root LinearLayout. inflate builds the tree detached and
 * passes it to bind, so every path to a binding goes through the same id checks and cast.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.LayoutIds;
import resources.ViewIds;

/**
 * A view binding class for the resource->layout->search_bar.xml resource file: the voice input
 * row, its speaker icon and its label.
 */
public final class SearchBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivToSpeak;

  @NonNull
  public final TextView secondRow;

  public SearchBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivToSpeak,
      @NonNull TextView secondRow) {
    this.rootView = rootView;
    this.ivToSpeak = ivToSpeak;
    this.secondRow = secondRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by adding the finished root afterwards, so parent must be
    // non-null in that case.
    View root = inflater.inflate(LayoutIds.search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be the layout's LinearLayout; the first missing child is named in the thrown
   * exception.
   */
  @NonNull
  public static SearchBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in field order, and id keeps the last id tried. A missing ivToSpeak is
      // therefore reported even when secondRow is missing too.
      id = ViewIds.ivToSpeak;
      ImageView ivToSpeak = ViewBindings.findChildViewById(rootView, id);
      if (ivToSpeak == null) {
        break missingId;
      }

      id = ViewIds.secondRow;
      TextView secondRow = ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      return new SearchBarBinding((LinearLayout) rootView, ivToSpeak, secondRow);
    }
    // Only reached through break, with id naming the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
