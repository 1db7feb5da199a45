/*
 * Binds the layout ResIdBlockD.nativeAdCard, whose root must be a MaterialCardView, to nine view
 * references plus the root. inflate hands the root to bind. bind resolves seven children by id,
 * fills mediaCard from the root itself, and throws naming the first id not found. The ids title,
 * action, subtitle, adMedia and adView are the same ResIdBlockC constants that NativeAdItemBinding
 * requires, so both layouts must define them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.resources.ResIdBlockC;
import app.resources.ResIdBlockD;

public final class NativeAdCardBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView caption;

  @NonNull
  public final MaterialButton action;

  @NonNull
  public final MediaView media;

  /**
   * Not looked up: bind stores the root here, so mediaCard and rootView refer to the same card
   * object.
   */
  @NonNull
  public final MaterialCardView mediaCard;

  /**
   * Found among the card's descendants, so this NativeAdView sits inside the card root and is not
   * the root itself.
   */
  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final MaterialCardView priceTag;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView title;

  public NativeAdCardBinding(@NonNull final MaterialCardView rootView,
      @NonNull final MaterialTextView title, @NonNull final MaterialButton action,
      @NonNull final MaterialTextView subtitle, @NonNull final MediaView media,
      @NonNull final MaterialCardView mediaCard, @NonNull final ConstraintLayout content,
      @NonNull final MaterialCardView priceTag, @NonNull final NativeAdView adView,
      @NonNull final MaterialTextView caption) {
    this.rootView = rootView;
    this.caption = caption;
    this.action = action;
    this.media = media;
    this.mediaCard = mediaCard;
    this.adView = adView;
    this.content = content;
    this.priceTag = priceTag;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdCardBinding inflate(@NonNull final LayoutInflater inflater) {
    // No parent is given, so the card is left detached and its XML layout parameters are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdCardBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the card itself, which bind casts;
    // attaching afterwards with addView preserves that. parent must be non-null if attachToParent
    // is true.
    final View root = inflater.inflate(ResIdBlockD.nativeAdCard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdCardBinding bind(@NonNull final View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if the layout lacks ResIdBlockC.priceTag, the title, action, subtitle, media and
    // content lookups succeed first. id then holds priceTag, and the method throws with that
    // resource name.
    missingId: {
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
      final MediaView media = ViewBindings.findChildViewById(rootView, id);
      if (media == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups. A root that is not a MaterialCardView
      // therefore fails here with ClassCastException, even if a later child is also absent.
      final MaterialCardView mediaCard = (MaterialCardView) rootView;

      id = ResIdBlockC.adContent;
      final ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = ResIdBlockC.priceTag;
      final MaterialCardView priceTag = ViewBindings.findChildViewById(rootView, id);
      if (priceTag == null) {
        break missingId;
      }

      id = ResIdBlockC.adView;
      final NativeAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = ResIdBlockC.caption;
      final MaterialTextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      // The second cast of the same root always succeeds once the one above has.
      return new NativeAdCardBinding((MaterialCardView) rootView, title, action, subtitle, media,
          mediaCard, content, priceTag, adView, caption);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
