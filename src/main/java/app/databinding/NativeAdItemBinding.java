/*
 * Binds the layout ResIdBlockD.nativeAdItem, a ConstraintLayout root with eight required children,
 * including a MediaView and a NativeAdView below the root. Both inflate overloads end in bind.
 * bind resolves each id in a fixed order and throws a NullPointerException naming the first id not
 * found. The constructor only stores references; nothing in the views is read or changed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.resources.ResIdBlockC;
import app.resources.ResIdBlockD;

public final class NativeAdItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton action;

  /**
   * Uses the same ResIdBlockC.adMedia constant as NativeAdCardBinding.media, so both layouts share
   * that id.
   */
  @NonNull
  public final MediaView adMedia;

  /**
   * A plain TextView, whereas bind requires title and subtitle to be MaterialTextView.
   */
  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final NativeAdView adView;

  /**
   * Looked up by ResIdBlockC.adContainer and must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView title;

  public NativeAdItemBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ShapeableImageView image, @NonNull final MaterialTextView title,
      @NonNull final MaterialButton action, @NonNull final MaterialTextView subtitle,
      @NonNull final MediaView adMedia, @NonNull final TextView adHeadline,
      @NonNull final LinearLayout container, @NonNull final NativeAdView adView) {
    this.rootView = rootView;
    this.action = action;
    this.adMedia = adMedia;
    this.adHeadline = adHeadline;
    this.adView = adView;
    this.container = container;
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdItemBinding inflate(@NonNull final LayoutInflater inflater) {
    // No parent is given, so the root is left detached and its XML layout parameters are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflated detached so that the value passed to bind is this layout's root, not parent. parent
    // must be non-null when attachToParent is true.
    final View root = inflater.inflate(ResIdBlockD.nativeAdItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdItemBinding bind(@NonNull final View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookup order image, title, action, subtitle, adMedia, adHeadline, container, adView
    // decides which id the exception names when several are absent. Example: with adMedia and
    // adView both absent, four lookups succeed and the message names adMedia.
    missingId: {
      id = ResIdBlockC.image;
      // A ShapeableImageView is required. A view of another class under this id throws
      // ClassCastException at this assignment, before the null check is reached.
      final ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ResIdBlockC.title;
      final MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ResIdBlockC.action;
      final MaterialButton action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = ResIdBlockC.subtitle;
      final MaterialTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ResIdBlockC.adMedia;
      final MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = ResIdBlockC.adHeadline;
      final TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = ResIdBlockC.adContainer;
      final LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ResIdBlockC.adView;
      final NativeAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // The root cast comes after all eight lookups, so an absent child is reported before a wrong
      // root type.
      return new NativeAdItemBinding((ConstraintLayout) rootView, image, title, action, subtitle,
          adMedia, adHeadline, container, adView);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
