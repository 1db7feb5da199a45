/*
 * Binds the toolbar screen layout. inflate builds the tree from LayoutIds.toolbar_screen and
 * passes it to bind, which finds five children by id, casts the root to ConstraintLayout and
 * returns a holder whose rootView and voiceParent are that same root. Fields and ids pair as the
 * code sets them: backButton comes from ViewIds.back, actionButton from voice_copy, messagesList
 * from voice_list and voiceText from title_text.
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

import com.google.android.material.appbar.MaterialToolbar;

/**
 * A view binding class for the resource->layout->toolbar_screen.xml resource file.
 */
public final class ToolbarScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * Typed MaterialToolbar, so the view under ViewIds.toolbar must be that class or a subclass. A
   * plain layout there fails the cast in bind.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ImageView actionButton;

  @NonNull
  public final RecyclerView messagesList;

  @NonNull
  public final ConstraintLayout voiceParent;

  @NonNull
  public final TextView voiceText;

  public ToolbarScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton,
      @NonNull MaterialToolbar toolbar, @NonNull ImageView actionButton,
      @NonNull RecyclerView messagesList, @NonNull ConstraintLayout voiceParent,
      @NonNull TextView voiceText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.toolbar = toolbar;
    this.actionButton = actionButton;
    this.messagesList = messagesList;
    this.voiceParent = voiceParent;
    this.voiceText = voiceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. The conditional addView is the only attaching step, and
    // parent otherwise serves to give the root layout parameters.
    View root = inflater.inflate(LayoutIds.toolbar_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarScreenBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the throw after this block names the view whose check
    // broke out.
    missingId: {
      id = ViewIds.back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.voice_copy;
      ImageView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ViewIds.voice_list;
      RecyclerView messagesList = ViewBindings.findChildViewById(rootView, id);
      if (messagesList == null) {
        break missingId;
      }

      // The root is cast between lookups, so a failure throws ClassCastException before title_text
      // is checked. The local voiceScreen fills both rootView and voiceParent.
      ConstraintLayout voiceScreen = (ConstraintLayout) rootView;

      id = ViewIds.title_text;
      TextView voiceText = ViewBindings.findChildViewById(rootView, id);
      if (voiceText == null) {
        break missingId;
      }

      return new ToolbarScreenBinding(voiceScreen, backButton, toolbar, actionButton, messagesList,
          voiceScreen, voiceText);
    }
    // For example, if voice_list is missing, the three earlier lookups succeed, id is
    // ViewIds.voice_list, and the message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
