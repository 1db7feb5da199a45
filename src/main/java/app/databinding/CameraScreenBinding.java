/*
 * Inflates the layout resource ResIdBlockD.cameraScreen, or takes a root that is already inflated,
 * and resolves its child views by id into final typed fields. Both inflate overloads end in bind,
 * the one place where views are found; the constructor only stores what bind passes it. bind
 * expects a root whose own class is ConstraintLayout. It reports only the first absent view in
 * lookup order, not all of them. Once built, the binding keeps no state other than these view
 * references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.resources.ResIdBlockC;
import app.resources.ResIdBlockD;
import resources.ViewIds;

/**
 * Holds every view of the camera screen; all twenty-two are required, so removing one from the
 * layout makes bind throw.
 */
public final class CameraScreenBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView captureIcon;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final ConstraintLayout controls;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView galleryIcon;

  /**
   * Found under id ResIdBlockC.cameraImage, the first id bind checks, so an absent image stops
   * bind before any other lookup runs.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatImageView flashButton;

  @NonNull
  public final LinearLayout bottomBar;

  /**
   * Resolved from id ResIdBlockC.cameraCard, not from an id named card.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final RelativeLayout hintLayout;

  @NonNull
  public final MaterialTextView hintSubtitle;

  @NonNull
  public final MaterialTextView hintTitle;

  @NonNull
  public final ConstraintLayout overlay;

  /**
   * bind requires a PreviewView, or a subclass of it, under id ResIdBlockC.previewView.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final AppCompatImageView settingsButton;

  @NonNull
  public final ImageView switchButton;

  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final LinearLayout permissionPanel;

  @NonNull
  public final ConstraintLayout cameraMainLayout;

  @NonNull
  public final ImageView back;

  /**
   * Twenty-two positional arguments in lookup order, not field order; many share a type
   * (AppCompatImageView, ImageView, ConstraintLayout, LinearLayout, MaterialTextView), so a
   * misplaced one still compiles and binds the wrong view.
   */
  public CameraScreenBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageView image, @NonNull final Button button,
      @NonNull final ConstraintLayout overlay, @NonNull final ConstraintLayout controls,
      @NonNull final LinearLayout bottomBar, @NonNull final ImageView topIcon,
      @NonNull final AppCompatImageView flashButton, @NonNull final ImageView switchButton,
      @NonNull final ImageView galleryIcon, @NonNull final AppCompatImageView closeButton,
      @NonNull final AppCompatImageView captureIcon,
      @NonNull final AppCompatImageView settingsButton, @NonNull final LinearLayout footer,
      @NonNull final MaterialCardView card, @NonNull final RelativeLayout hintLayout,
      @NonNull final MaterialTextView hintTitle, @NonNull final MaterialTextView hintSubtitle,
      @NonNull final PreviewView previewView, @NonNull final LinearLayout permissionPanel,
      @NonNull final ConstraintLayout cameraMainLayout, @NonNull final ImageView back) {
    // Each field takes the parameter of the same name, so reordering these assignments changes
    // nothing.
    this.rootView = rootView;
    this.captureIcon = captureIcon;
    this.closeButton = closeButton;
    this.controls = controls;
    this.button = button;
    this.galleryIcon = galleryIcon;
    this.image = image;
    this.flashButton = flashButton;
    this.bottomBar = bottomBar;
    this.card = card;
    this.footer = footer;
    this.hintLayout = hintLayout;
    this.hintSubtitle = hintSubtitle;
    this.hintTitle = hintTitle;
    this.overlay = overlay;
    this.previewView = previewView;
    this.settingsButton = settingsButton;
    this.switchButton = switchButton;
    this.topIcon = topIcon;
    this.permissionPanel = permissionPanel;
    this.cameraMainLayout = cameraMainLayout;
    this.back = back;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and its XML layout parameters are not
   * applied; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static CameraScreenBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraScreenBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is always false here. LayoutInflater would otherwise return parent instead of
    // the inflated root, and bind must receive the root itself. A non-null parent therefore only
    // supplies layout parameters, and attaching happens in the next step. parent must be non-null
    // when attachToParent is true, or addView throws a NullPointerException.
    final View root = inflater.inflate(ResIdBlockD.cameraScreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraScreenBinding bind(@NonNull final View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step writes id before its lookup, so when break missingId leaves the block, id holds
    // exactly the id that failed. Example: if every view through hintLayout is found but hintTitle
    // is absent, fifteen lookups succeed, id is ResIdBlockC.hintTitle, and the throw below names
    // that resource.
    missingId: {
      id = ResIdBlockC.cameraImage;
      // findChildViewById searches the root's descendants, not the root's own id, and returns null
      // if the root is not a ViewGroup. Its result type comes from this declaration, so a view
      // with this id but another class throws ClassCastException here instead of the missing-view
      // exception.
      final ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ResIdBlockC.cameraButton;
      final Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ResIdBlockC.overlay;
      final ConstraintLayout overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = ResIdBlockC.controls;
      final ConstraintLayout controls = ViewBindings.findChildViewById(rootView, id);
      if (controls == null) {
        break missingId;
      }

      id = ResIdBlockC.bottomBar;
      final LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = ResIdBlockC.topIcon;
      final ImageView topIcon = ViewBindings.findChildViewById(rootView, id);
      if (topIcon == null) {
        break missingId;
      }

      id = ResIdBlockC.flashButton;
      final AppCompatImageView flashButton = ViewBindings.findChildViewById(rootView, id);
      if (flashButton == null) {
        break missingId;
      }

      id = ResIdBlockC.switchButton;
      final ImageView switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = ResIdBlockC.galleryIcon;
      final ImageView galleryIcon = ViewBindings.findChildViewById(rootView, id);
      if (galleryIcon == null) {
        break missingId;
      }

      id = ResIdBlockC.closeButton;
      final AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = ResIdBlockC.captureIcon;
      final AppCompatImageView captureIcon = ViewBindings.findChildViewById(rootView, id);
      if (captureIcon == null) {
        break missingId;
      }

      id = ResIdBlockC.settingsButton;
      final AppCompatImageView settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = ResIdBlockC.footer;
      final LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = ResIdBlockC.cameraCard;
      final MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = ResIdBlockC.hintLayout;
      final RelativeLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintLayout == null) {
        break missingId;
      }

      id = ResIdBlockC.hintTitle;
      final MaterialTextView hintTitle = ViewBindings.findChildViewById(rootView, id);
      if (hintTitle == null) {
        break missingId;
      }

      id = ResIdBlockC.hintSubtitle;
      final MaterialTextView hintSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (hintSubtitle == null) {
        break missingId;
      }

      id = ResIdBlockC.previewView;
      final PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      // The last three ids come from ViewIds rather than ResIdBlockC; the lookup works the same
      // way.
      id = ViewIds.permissionPanel;
      final LinearLayout permissionPanel = ViewBindings.findChildViewById(rootView, id);
      if (permissionPanel == null) {
        break missingId;
      }

      id = ViewIds.cameraMainLayout;
      final ConstraintLayout cameraMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraMainLayout == null) {
        break missingId;
      }

      id = ViewIds.back;
      final ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed. The cast of rootView comes last, so a
      // root of another class that still holds every id fails with ClassCastException, not with
      // the missing-view message.
      return new CameraScreenBinding((ConstraintLayout) rootView, image, button, overlay, controls,
          bottomBar, topIcon, flashButton, switchButton, galleryIcon, closeButton, captureIcon,
          settingsButton, footer, card, hintLayout, hintTitle, hintSubtitle, previewView,
          permissionPanel, cameraMainLayout, back);
    }
    // getResourceName turns the int id into its full resource name, so the message shows the
    // layout id rather than a bare number. Only the first absent view is named.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
