/*
 * Binds the layout ResIdBlockD.searchScreen, whose root must be a CoordinatorLayout, to ten
 * required children: a RecyclerView, an EditText, a card, a ConstraintLayout, two LinearLayouts,
 * two TextViews and two ImageViews. inflate inflates detached and may then attach; either way it
 * ends in bind. bind resolves the ids in order and throws naming the first one absent. The binding
 * stores references only and does not configure the list or the input.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import app.resources.ResIdBlockC;
import app.resources.ResIdBlockD;

public final class SearchScreenBinding implements ViewBinding {
  /**
   * The root here is a CoordinatorLayout. bind casts to that class, so a layout whose root is
   * another class fails at that cast.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final MaterialCardView filterCard;

  @NonNull
  public final LinearLayout filterRow;

  @NonNull
  public final LinearLayout sortRow;

  /**
   * Found by ResIdBlockC.searchContent; no id named content is used in bind.
   */
  @NonNull
  public final ConstraintLayout content;

  /**
   * The first id bind checks, so a layout without it fails before any other lookup.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView emptySubtitle;

  @NonNull
  public final TextView emptyTitle;

  /**
   * Must be an EditText or a subclass; another view class under ResIdBlockC.searchInput throws
   * ClassCastException at its lookup in bind.
   */
  @NonNull
  public final EditText searchInput;

  public SearchScreenBinding(@NonNull final CoordinatorLayout rootView,
      @NonNull final RecyclerView list, @NonNull final MaterialCardView filterCard,
      @NonNull final ConstraintLayout content, @NonNull final TextView emptyTitle,
      @NonNull final TextView emptySubtitle, @NonNull final LinearLayout filterRow,
      @NonNull final LinearLayout sortRow, @NonNull final ImageView backButton,
      @NonNull final ImageView clearButton, @NonNull final EditText searchInput) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.clearButton = clearButton;
    this.filterCard = filterCard;
    this.filterRow = filterRow;
    this.sortRow = sortRow;
    this.content = content;
    this.list = list;
    this.emptySubtitle = emptySubtitle;
    this.emptyTitle = emptyTitle;
    this.searchInput = searchInput;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchScreenBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflated with attachToRoot false so that bind gets the screen root rather than parent.
    // parent must be non-null when attachToParent is true.
    final View root = inflater.inflate(ResIdBlockD.searchScreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchScreenBinding bind(@NonNull final View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if sortRow and backButton are both absent, six lookups succeed through filterRow,
    // and the exception names the ResIdBlockC.sortRow resource, never backButton's.
    missingId: {
      id = ResIdBlockC.list;
      final RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = ResIdBlockC.filterCard;
      final MaterialCardView filterCard = ViewBindings.findChildViewById(rootView, id);
      if (filterCard == null) {
        break missingId;
      }

      id = ResIdBlockC.searchContent;
      final ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = ResIdBlockC.emptyTitle;
      final TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      id = ResIdBlockC.emptySubtitle;
      final TextView emptySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (emptySubtitle == null) {
        break missingId;
      }

      id = ResIdBlockC.filterRow;
      final LinearLayout filterRow = ViewBindings.findChildViewById(rootView, id);
      if (filterRow == null) {
        break missingId;
      }

      id = ResIdBlockC.sortRow;
      final LinearLayout sortRow = ViewBindings.findChildViewById(rootView, id);
      if (sortRow == null) {
        break missingId;
      }

      id = ResIdBlockC.backButton;
      final ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ResIdBlockC.clearButton;
      final ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = ResIdBlockC.searchInput;
      final EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout runs only after all ten children are found.
      return new SearchScreenBinding((CoordinatorLayout) rootView, list, filterCard, content,
          emptyTitle, emptySubtitle, filterRow, sortRow, backButton, clearButton, searchInput);
    }
    // Only one id is reported per call. If several views are absent, adding the named one to the
    // layout makes the next call report the following one.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
