/*
 * Binds the layout ResIdBlockD.reviewItem, a ConstraintLayout root with eight required children:
 * an ImageView, two TextViews, two RatingBars and three MaterialCardViews. inflate passes the root
 * to bind. bind resolves six ids from ResIdBlockC and the last two from ViewIds, then throws
 * naming the first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import app.resources.ResIdBlockC;
import app.resources.ResIdBlockD;
import resources.ViewIds;

public final class ReviewItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView authorIcon;

  @NonNull
  public final TextView authorLabel;

  @NonNull
  public final MaterialCardView card;

  /**
   * Filled from id ResIdBlockC.reviewText.
   */
  @NonNull
  public final TextView content;

  @NonNull
  public final MaterialCardView ratingCard;

  /**
   * stars and ratingBar share the type RatingBar but come from different ids (ResIdBlockC.stars
   * and ViewIds.ratingBar), so swapping them in the constructor call would still compile.
   */
  @NonNull
  public final RatingBar stars;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final MaterialCardView reviewCard;

  public ReviewItemBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageView authorIcon, @NonNull final MaterialCardView card,
      @NonNull final RatingBar stars, @NonNull final MaterialCardView ratingCard,
      @NonNull final TextView authorLabel, @NonNull final TextView content,
      @NonNull final RatingBar ratingBar, @NonNull final MaterialCardView reviewCard) {
    this.rootView = rootView;
    this.authorIcon = authorIcon;
    this.authorLabel = authorLabel;
    this.card = card;
    this.content = content;
    this.ratingCard = ratingCard;
    this.stars = stars;
    this.ratingBar = ratingBar;
    this.reviewCard = reviewCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot stays false so that bind receives the item root, which it casts to
    // ConstraintLayout. parent must be non-null when attachToParent is true.
    final View root = inflater.inflate(ResIdBlockD.reviewItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewItemBinding bind(@NonNull final View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if only ratingBar is absent, six lookups succeed, id becomes ViewIds.ratingBar and
    // the exception names that resource; submitCard is then never looked up.
    missingId: {
      id = ResIdBlockC.authorIcon;
      final ImageView authorIcon = ViewBindings.findChildViewById(rootView, id);
      if (authorIcon == null) {
        break missingId;
      }

      id = ResIdBlockC.reviewCard;
      final MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = ResIdBlockC.stars;
      final RatingBar stars = ViewBindings.findChildViewById(rootView, id);
      if (stars == null) {
        break missingId;
      }

      id = ResIdBlockC.ratingCard;
      final MaterialCardView ratingCard = ViewBindings.findChildViewById(rootView, id);
      if (ratingCard == null) {
        break missingId;
      }

      id = ResIdBlockC.authorLabel;
      final TextView authorLabel = ViewBindings.findChildViewById(rootView, id);
      if (authorLabel == null) {
        break missingId;
      }

      id = ResIdBlockC.reviewText;
      final TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = ViewIds.ratingBar;
      final RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // Stored as reviewCard although the layout id is submitCard: reviewCard is the id of card.
      id = ViewIds.submitCard;
      final MaterialCardView reviewCard = ViewBindings.findChildViewById(rootView, id);
      if (reviewCard == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, not the field declarations: card comes before
      // stars and ratingCard, and authorLabel before content.
      return new ReviewItemBinding((ConstraintLayout) rootView, authorIcon, card, stars,
          ratingCard, authorLabel, content, ratingBar, reviewCard);
    }
    // Whichever constant class supplied the id, getResourceName receives only the int, so the
    // message shows the resource name, not the Java constant.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
