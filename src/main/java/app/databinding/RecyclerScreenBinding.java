/*
 * Binds the recycler screen layout. inflate creates the tree, and bind fetches the back image,
 * toolbar, voice copy image, recycler view and title text by id, then casts the root to
 * ConstraintLayout. The root is stored both as rootView and as recyclerScreen. A child that cannot
 * be found makes bind throw a NullPointerException naming its resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * A view binding class for the resource->layout->recycler_screen.xml resource file.
 */
public final class RecyclerScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ImageView voiceCopy;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout recyclerScreen;

  @NonNull
  public final TextView titleText;

  public RecyclerScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout toolbar, @NonNull ImageView voiceCopy,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout recyclerScreen,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.back = back;
    this.toolbar = toolbar;
    this.voiceCopy = voiceCopy;
    this.recyclerView = recyclerView;
    this.recyclerScreen = recyclerScreen;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the view is attached only by the addView below, when
    // attachToParent asks for it. parent still supplies layout parameters for the root.
    View root = inflater.inflate(LayoutIds.recycler_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerScreenBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and reaches the throw, with id still set to the
    // lookup that failed.
    missingId: {
      id = ViewIds.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.voice_copy;
      ImageView voiceCopy = ViewBindings.findChildViewById(rootView, id);
      if (voiceCopy == null) {
        break missingId;
      }

      id = ViewIds.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException before title_text is looked up.
      ConstraintLayout recyclerScreen = (ConstraintLayout) rootView;

      id = ViewIds.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // recyclerScreen fills two parameters, so rootView and recyclerScreen are one view.
      return new RecyclerScreenBinding(recyclerScreen, back, toolbar, voiceCopy, recyclerView,
          recyclerScreen, titleText);
    }
    // Resolves the failed id to its full resource name, for example the name of ViewIds.voice_copy
    // if that image was the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
