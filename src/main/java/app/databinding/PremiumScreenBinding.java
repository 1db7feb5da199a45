/*
 * Binds the views of the Layouts.premium_screen layout, whose root is a LinearLayout, to final
 * fields. The inflate overloads create the layout and pass its root to bind, which looks up seven
 * children by list_item_ ids in a fixed order. bind breaks out on the first id whose lookup
 * returns null and reports it. Only when every lookup succeeds does it build the binding.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.Layouts;
import resources.ViewIds;

/**
 * Holds the views of the Layouts.premium_screen layout. Every field is non-null because bind()
 * throws before construction if any view is absent.
 */
public final class PremiumScreenBinding implements ViewBinding {
  /**
   * The inflated LinearLayout itself, taken by a cast in bind rather than found by id. getRoot
   * returns it with the narrower LinearLayout type.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView footer;

  /**
   * Stores the references unchanged without checking them. Code that bypasses bind must pass views
   * from this layout itself.
   */
  public PremiumScreenBinding(@NonNull LinearLayout root, @NonNull ImageView thumbnail,
      @NonNull CardView card, @NonNull TextView title, @NonNull TextView subtitle,
      @NonNull TextView date, @NonNull TextView status, @NonNull TextView footer) {
    this.root = root;
    this.thumbnail = thumbnail;
    this.card = card;
    this.title = title;
    this.subtitle = subtitle;
    this.date = date;
    this.status = status;
    this.footer = footer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Uses a null parent, so the root stays unattached and receives no parent LayoutParams.
   */
  @NonNull
  public static PremiumScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is called on it.
   */
  @NonNull
  public static PremiumScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because inflate with true returns the parent, and bind must receive
    // the layout's own root. parent is passed so the root's layout attributes still yield
    // LayoutParams.
    View root = inflater.inflate(Layouts.premium_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches only descendants, so each of the seven list_item_ views must lie
   * below rootView.
   */
  @NonNull
  public static PremiumScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Checking runs top to bottom, so when several views are missing, only the first in this
      // order is named. For example, if list_item_card is absent, the search stops there.
      id = ViewIds.list_item_thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = ViewIds.list_item_card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = ViewIds.list_item_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.list_item_subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ViewIds.list_item_date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = ViewIds.list_item_status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = ViewIds.list_item_footer;
      TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // The root is cast only at construction, so a root that is not a LinearLayout throws
      // ClassCastException, and only after all seven lookups have succeeded.
      return new PremiumScreenBinding((LinearLayout) rootView, thumbnail, card, title, subtitle,
          date, status, footer);
    }
    // The block returns on success, so this line runs only after a break, with id holding the id
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
