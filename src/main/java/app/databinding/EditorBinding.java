/*
 * Binds the views of the Layouts.editor layout, a ConstraintLayout screen with a toolbar, cards,
 * panels, lists, text inputs and icons, to final fields. The inflate overloads create the layout
 * and pass its root to bind. bind resolves each child by id in a fixed order and throws as soon as
 * one is absent, so the constructor runs only with all references present. The root view fills
 * both root and section. Several ids here, header_icon, toolbar and caption_text, are also used by
 * DetailBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import resources.Layouts;
import resources.ViewIds;

public final class EditorBinding implements ViewBinding {
  /**
   * Same object as section, and the value getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Looked up by ViewIds.header_icon, the id DetailBinding uses for its avatar field.
   */
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Looked up by ViewIds.toolbar, the id DetailBinding binds to its seventhSection field.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ShapeableImageView preview;

  /**
   * Typed as AppCompatImageButton, while menuButton is a plain ImageButton. A layout view too
   * narrow for the field's type would not match, so each field's type must fit the layout.
   */
  @NonNull
  public final AppCompatImageButton actionButton;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final MaterialCardView firstCard;

  @NonNull
  public final TextView firstTitle;

  @NonNull
  public final MaterialCardView secondCard;

  @NonNull
  public final TextView secondTitle;

  @NonNull
  public final LinearLayout firstList;

  /**
   * Not a child lookup: bind assigns the root view itself, so this is the same object as root.
   */
  @NonNull
  public final ConstraintLayout section;

  @NonNull
  public final MaterialCardView thirdCard;

  @NonNull
  public final LinearLayout secondList;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final MaterialCardView fourthCard;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final MaterialCardView fifthCard;

  @NonNull
  public final ImageView leadIcon;

  @NonNull
  public final ImageView trailIcon;

  @NonNull
  public final ImageButton menuButton;

  /**
   * Looked up by ViewIds.caption_text, shared with DetailBinding's footerText.
   */
  @NonNull
  public final MaterialTextView caption;

  /**
   * One of two EditText fields here; the other is translateEt. Each is found by its own id,
   * editor_input and translateEt.
   */
  @NonNull
  public final EditText input;

  @NonNull
  public final ConstraintLayout firstPanel;

  @NonNull
  public final ConstraintLayout secondPanel;

  @NonNull
  public final ConstraintLayout thirdPanel;

  /**
   * This field and the four after it are looked up by ids with exactly the same names as the
   * fields.
   */
  @NonNull
  public final EditText translateEt;

  @NonNull
  public final ImageView clearText;

  @NonNull
  public final ImageView speekIv;

  @NonNull
  public final LinearLayout translateResultLayout;

  @NonNull
  public final LinearLayout nativeAdFrame;

  /**
   * Assigns each argument unchanged and validates nothing. Only bind ensures that every reference
   * came from a successful lookup.
   */
  public EditorBinding(@NonNull ConstraintLayout root, @NonNull ImageView backIcon,
      @NonNull ImageView closeIcon, @NonNull ConstraintLayout toolbar,
      @NonNull ConstraintLayout body, @NonNull ImageView image, @NonNull ShapeableImageView preview,
      @NonNull AppCompatImageButton actionButton, @NonNull ImageView badge,
      @NonNull MaterialCardView firstCard, @NonNull TextView firstTitle,
      @NonNull MaterialCardView secondCard, @NonNull TextView secondTitle,
      @NonNull LinearLayout firstList, @NonNull ConstraintLayout section,
      @NonNull MaterialCardView thirdCard, @NonNull LinearLayout secondList,
      @NonNull ImageView secondIcon, @NonNull MaterialCardView fourthCard,
      @NonNull ProgressBar progress, @NonNull TextView hint, @NonNull ScrollView scroll,
      @NonNull MaterialCardView fifthCard, @NonNull ImageView leadIcon,
      @NonNull ImageView trailIcon, @NonNull ImageButton menuButton, @NonNull MaterialTextView caption,
      @NonNull EditText input, @NonNull ConstraintLayout firstPanel,
      @NonNull ConstraintLayout secondPanel, @NonNull ConstraintLayout thirdPanel,
      @NonNull EditText translateEt, @NonNull ImageView clearText, @NonNull ImageView speekIv,
      @NonNull LinearLayout translateResultLayout, @NonNull LinearLayout nativeAdFrame) {
    this.root = root;
    this.backIcon = backIcon;
    this.closeIcon = closeIcon;
    this.toolbar = toolbar;
    this.body = body;
    this.image = image;
    this.preview = preview;
    this.actionButton = actionButton;
    this.badge = badge;
    this.firstCard = firstCard;
    this.firstTitle = firstTitle;
    this.secondCard = secondCard;
    this.secondTitle = secondTitle;
    this.firstList = firstList;
    this.section = section;
    this.thirdCard = thirdCard;
    this.secondList = secondList;
    this.secondIcon = secondIcon;
    this.fourthCard = fourthCard;
    this.progress = progress;
    this.hint = hint;
    this.scroll = scroll;
    this.fifthCard = fifthCard;
    this.leadIcon = leadIcon;
    this.trailIcon = trailIcon;
    this.menuButton = menuButton;
    this.caption = caption;
    this.input = input;
    this.firstPanel = firstPanel;
    this.secondPanel = secondPanel;
    this.thirdPanel = thirdPanel;
    this.translateEt = translateEt;
    this.clearText = clearText;
    this.speekIv = speekIv;
    this.translateResultLayout = translateResultLayout;
    this.nativeAdFrame = nativeAdFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with a null parent, leaving the root unattached and without parent LayoutParams.
   */
  @NonNull
  public static EditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since it then receives addView.
   */
  @NonNull
  public static EditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is kept false because inflate with true returns the parent, while bind needs
    // the editor root. Passing parent still lets the root's layout attributes become LayoutParams.
    View root = inflater.inflate(Layouts.editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of the editor layout. findChildViewById examines only descendants of rootView
   * and returns the first view with the given id, or null.
   */
  @NonNull
  public static EditorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The only way to reach the throw after this block is through a break, because the block's
    // last statement returns. id then holds the id that failed.
    missingId: {
      // The order of lookups decides the error. If header_icon is present but editor_close_icon is
      // not, the message names editor_close_icon even if later views are missing too.
      id = ViewIds.header_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = ViewIds.editor_close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.editor_body;
      ConstraintLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = ViewIds.editor_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds.editor_preview;
      ShapeableImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = ViewIds.editor_action_button;
      AppCompatImageButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ViewIds.editor_badge;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = ViewIds.editor_first_card;
      MaterialCardView firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = ViewIds.editor_first_title;
      TextView firstTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstTitle == null) {
        break missingId;
      }

      id = ViewIds.editor_second_card;
      MaterialCardView secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      id = ViewIds.editor_second_title;
      TextView secondTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondTitle == null) {
        break missingId;
      }

      id = ViewIds.editor_first_list;
      LinearLayout firstList = ViewBindings.findChildViewById(rootView, id);
      if (firstList == null) {
        break missingId;
      }

      // The root is cast instead of searched for, because the search covers only children. A
      // non-ConstraintLayout root throws ClassCastException here, but only after the lookups
      // before it have passed.
      ConstraintLayout section = (ConstraintLayout) rootView;

      id = ViewIds.editor_third_card;
      MaterialCardView thirdCard = ViewBindings.findChildViewById(rootView, id);
      if (thirdCard == null) {
        break missingId;
      }

      id = ViewIds.editor_second_list;
      LinearLayout secondList = ViewBindings.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }

      id = ViewIds.editor_second_icon;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = ViewIds.editor_fourth_card;
      MaterialCardView fourthCard = ViewBindings.findChildViewById(rootView, id);
      if (fourthCard == null) {
        break missingId;
      }

      id = ViewIds.editor_progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = ViewIds.editor_hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = ViewIds.editor_scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = ViewIds.editor_fifth_card;
      MaterialCardView fifthCard = ViewBindings.findChildViewById(rootView, id);
      if (fifthCard == null) {
        break missingId;
      }

      id = ViewIds.editor_lead_icon;
      ImageView leadIcon = ViewBindings.findChildViewById(rootView, id);
      if (leadIcon == null) {
        break missingId;
      }

      id = ViewIds.editor_trail_icon;
      ImageView trailIcon = ViewBindings.findChildViewById(rootView, id);
      if (trailIcon == null) {
        break missingId;
      }

      id = ViewIds.editor_menu_button;
      ImageButton menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      // caption_text is an id shared with DetailBinding, so both layouts must define a view with
      // it for their own bind to succeed.
      id = ViewIds.caption_text;
      MaterialTextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = ViewIds.editor_input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = ViewIds.editor_first_panel;
      ConstraintLayout firstPanel = ViewBindings.findChildViewById(rootView, id);
      if (firstPanel == null) {
        break missingId;
      }

      id = ViewIds.editor_second_panel;
      ConstraintLayout secondPanel = ViewBindings.findChildViewById(rootView, id);
      if (secondPanel == null) {
        break missingId;
      }

      id = ViewIds.editor_third_panel;
      ConstraintLayout thirdPanel = ViewBindings.findChildViewById(rootView, id);
      if (thirdPanel == null) {
        break missingId;
      }

      id = ViewIds.translateEt;
      EditText translateEt = ViewBindings.findChildViewById(rootView, id);
      if (translateEt == null) {
        break missingId;
      }

      id = ViewIds.clearText;
      ImageView clearText = ViewBindings.findChildViewById(rootView, id);
      if (clearText == null) {
        break missingId;
      }

      id = ViewIds.speekIv;
      ImageView speekIv = ViewBindings.findChildViewById(rootView, id);
      if (speekIv == null) {
        break missingId;
      }

      id = ViewIds.translateResultLayout;
      LinearLayout translateResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (translateResultLayout == null) {
        break missingId;
      }

      // nativeAdFrame is the last lookup. Reaching the return below proves that every required
      // view in the editor layout was found.
      id = ViewIds.nativeAdFrame;
      LinearLayout nativeAdFrame = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdFrame == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. The second cast of rootView makes
      // root the same object as section.
      return new EditorBinding((ConstraintLayout) rootView, backIcon, closeIcon, toolbar, body,
          image, preview, actionButton, badge, firstCard, firstTitle, secondCard, secondTitle,
          firstList, section, thirdCard, secondList, secondIcon, fourthCard, progress, hint, scroll,
          fifthCard, leadIcon, trailIcon, menuButton, caption, input, firstPanel, secondPanel,
          thirdPanel, translateEt, clearText, speekIv, translateResultLayout, nativeAdFrame);
    }
    // getResourceName turns the failing integer id into its resource name, so the message
    // identifies the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
