/*
 * Binds the views of the Layouts.detail layout, a ConstraintLayout screen of sections, guidelines,
 * icons, lists, cards and text options, to final fields. The inflate overloads create the layout
 * and pass its root to bind. bind looks up each child by id in a fixed order, and the first lookup
 * that returns null ends the search with an exception naming that id. Only when every lookup
 * succeeds does bind call the constructor, which stores the references unchanged. Some ids here
 * are shared with EditorBinding, and the root view fills both root and bottomSection.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import resources.Layouts;
import resources.ViewIds;

public final class DetailBinding implements ViewBinding {
  /**
   * Same object as bottomSection, and the value getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Looked up by ViewIds.header_icon, the same id EditorBinding uses for its backIcon field.
   */
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ConstraintLayout firstSection;

  @NonNull
  public final ConstraintLayout secondSection;

  @NonNull
  public final ConstraintLayout thirdSection;

  @NonNull
  public final ConstraintLayout fourthSection;

  @NonNull
  public final ConstraintLayout fifthSection;

  @NonNull
  public final ConstraintLayout sixthSection;

  /**
   * Looked up by ViewIds.toolbar, not by a detail_ id. EditorBinding binds its toolbar field from
   * that same id.
   */
  @NonNull
  public final ConstraintLayout seventhSection;

  @NonNull
  public final MaterialCardView headerCard;

  @NonNull
  public final ConstraintLayout eighthSection;

  /**
   * The seven Guideline fields are ConstraintLayout positioning helpers that draw nothing; they
   * are bound so code can read or move them.
   */
  @NonNull
  public final Guideline firstGuideline;

  @NonNull
  public final Guideline secondGuideline;

  @NonNull
  public final Guideline thirdGuideline;

  @NonNull
  public final Guideline fourthGuideline;

  @NonNull
  public final Guideline fifthGuideline;

  @NonNull
  public final Guideline sixthGuideline;

  @NonNull
  public final Guideline seventhGuideline;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final ImageView fourthIcon;

  @NonNull
  public final ImageView fifthIcon;

  @NonNull
  public final ImageView sixthIcon;

  @NonNull
  public final ImageView seventhIcon;

  @NonNull
  public final LinearLayout firstList;

  @NonNull
  public final LinearLayout secondList;

  /**
   * Not a child lookup: bind assigns the root view itself here, so this is the same object as
   * root.
   */
  @NonNull
  public final ConstraintLayout bottomSection;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final MaterialCardView footerCard;

  /**
   * Looked up by ViewIds.caption_text, the id EditorBinding also uses for its caption field.
   */
  @NonNull
  public final MaterialTextView footerText;

  /**
   * The seven option TextViews and backArrow are looked up by ids that carry exactly the same
   * names as the fields.
   */
  @NonNull
  public final TextView privacyPolicyOption;

  @NonNull
  public final TextView rateUsOption;

  @NonNull
  public final TextView shareAppOption;

  @NonNull
  public final TextView historyOption;

  @NonNull
  public final TextView moreAppsOption;

  @NonNull
  public final TextView languageOption;

  @NonNull
  public final TextView favoritesOption;

  @NonNull
  public final ImageView backArrow;

  /**
   * Assigns each argument to the field of the same name and checks nothing. bind is the path that
   * guarantees every argument was actually found, so direct callers must supply views from this
   * layout themselves.
   */
  public DetailBinding(@NonNull ConstraintLayout root, @NonNull ImageView avatar,
      @NonNull ConstraintLayout firstSection, @NonNull ConstraintLayout secondSection,
      @NonNull ConstraintLayout thirdSection, @NonNull ConstraintLayout fourthSection,
      @NonNull ConstraintLayout fifthSection, @NonNull ConstraintLayout sixthSection,
      @NonNull ConstraintLayout seventhSection, @NonNull MaterialCardView headerCard,
      @NonNull ConstraintLayout eighthSection, @NonNull Guideline firstGuideline,
      @NonNull Guideline secondGuideline, @NonNull Guideline thirdGuideline,
      @NonNull Guideline fourthGuideline, @NonNull Guideline fifthGuideline,
      @NonNull Guideline sixthGuideline, @NonNull Guideline seventhGuideline,
      @NonNull ImageView firstIcon, @NonNull ImageView secondIcon, @NonNull ImageView thirdIcon,
      @NonNull ImageView fourthIcon, @NonNull ImageView fifthIcon, @NonNull ImageView sixthIcon,
      @NonNull ImageView seventhIcon, @NonNull LinearLayout firstList,
      @NonNull LinearLayout secondList, @NonNull ConstraintLayout bottomSection,
      @NonNull NestedScrollView scrollContent, @NonNull MaterialCardView footerCard,
      @NonNull MaterialTextView footerText, @NonNull TextView privacyPolicyOption,
      @NonNull TextView rateUsOption, @NonNull TextView shareAppOption,
      @NonNull TextView historyOption, @NonNull TextView moreAppsOption,
      @NonNull TextView languageOption, @NonNull TextView favoritesOption,
      @NonNull ImageView backArrow) {
    this.root = root;
    this.avatar = avatar;
    this.firstSection = firstSection;
    this.secondSection = secondSection;
    this.thirdSection = thirdSection;
    this.fourthSection = fourthSection;
    this.fifthSection = fifthSection;
    this.sixthSection = sixthSection;
    this.seventhSection = seventhSection;
    this.headerCard = headerCard;
    this.eighthSection = eighthSection;
    this.firstGuideline = firstGuideline;
    this.secondGuideline = secondGuideline;
    this.thirdGuideline = thirdGuideline;
    this.fourthGuideline = fourthGuideline;
    this.fifthGuideline = fifthGuideline;
    this.sixthGuideline = sixthGuideline;
    this.seventhGuideline = seventhGuideline;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.fifthIcon = fifthIcon;
    this.sixthIcon = sixthIcon;
    this.seventhIcon = seventhIcon;
    this.firstList = firstList;
    this.secondList = secondList;
    this.bottomSection = bottomSection;
    this.scrollContent = scrollContent;
    this.footerCard = footerCard;
    this.footerText = footerText;
    this.privacyPolicyOption = privacyPolicyOption;
    this.rateUsOption = rateUsOption;
    this.shareAppOption = shareAppOption;
    this.historyOption = historyOption;
    this.moreAppsOption = moreAppsOption;
    this.languageOption = languageOption;
    this.favoritesOption = favoritesOption;
    this.backArrow = backArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with a null parent, so the root is not attached and gets no parent LayoutParams.
   */
  @NonNull
  public static DetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since parent.addView runs when it is
   * true.
   */
  @NonNull
  public static DetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflate with true would return parent
    // rather than the inflated root that bind expects. The parent is still passed so the root's
    // layout attributes are turned into LayoutParams.
    View root = inflater.inflate(Layouts.detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw, so a layout that lacks an expected id fails at inflation
    // time rather than at first use.
    return bind(root);
  }

  /**
   * Needs the root of the detail layout. findChildViewById searches only the root's descendants,
   * so for each field in turn it returns the first match or null.
   */
  @NonNull
  public static DetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The block ends in a return, so control reaches the throw below only through a break. When it
    // does, id is whatever was last assigned.
    missingId: {
      // Lookups run in field order, and that order decides which id is reported. If both
      // header_icon and detail_first_section are missing, the message names only header_icon.
      id = ViewIds.header_icon;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = ViewIds.detail_first_section;
      ConstraintLayout firstSection = ViewBindings.findChildViewById(rootView, id);
      if (firstSection == null) {
        break missingId;
      }

      id = ViewIds.detail_second_section;
      ConstraintLayout secondSection = ViewBindings.findChildViewById(rootView, id);
      if (secondSection == null) {
        break missingId;
      }

      id = ViewIds.detail_third_section;
      ConstraintLayout thirdSection = ViewBindings.findChildViewById(rootView, id);
      if (thirdSection == null) {
        break missingId;
      }

      id = ViewIds.detail_fourth_section;
      ConstraintLayout fourthSection = ViewBindings.findChildViewById(rootView, id);
      if (fourthSection == null) {
        break missingId;
      }

      id = ViewIds.detail_fifth_section;
      ConstraintLayout fifthSection = ViewBindings.findChildViewById(rootView, id);
      if (fifthSection == null) {
        break missingId;
      }

      id = ViewIds.detail_sixth_section;
      ConstraintLayout sixthSection = ViewBindings.findChildViewById(rootView, id);
      if (sixthSection == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      ConstraintLayout seventhSection = ViewBindings.findChildViewById(rootView, id);
      if (seventhSection == null) {
        break missingId;
      }

      id = ViewIds.detail_header_card;
      MaterialCardView headerCard = ViewBindings.findChildViewById(rootView, id);
      if (headerCard == null) {
        break missingId;
      }

      id = ViewIds.detail_eighth_section;
      ConstraintLayout eighthSection = ViewBindings.findChildViewById(rootView, id);
      if (eighthSection == null) {
        break missingId;
      }

      // Guideline lookups use the same null check as the other views. A guideline removed from the
      // layout therefore fails bind just as a visible view would.
      id = ViewIds.detail_first_guideline;
      Guideline firstGuideline = ViewBindings.findChildViewById(rootView, id);
      if (firstGuideline == null) {
        break missingId;
      }

      id = ViewIds.detail_second_guideline;
      Guideline secondGuideline = ViewBindings.findChildViewById(rootView, id);
      if (secondGuideline == null) {
        break missingId;
      }

      id = ViewIds.detail_third_guideline;
      Guideline thirdGuideline = ViewBindings.findChildViewById(rootView, id);
      if (thirdGuideline == null) {
        break missingId;
      }

      id = ViewIds.detail_fourth_guideline;
      Guideline fourthGuideline = ViewBindings.findChildViewById(rootView, id);
      if (fourthGuideline == null) {
        break missingId;
      }

      id = ViewIds.detail_fifth_guideline;
      Guideline fifthGuideline = ViewBindings.findChildViewById(rootView, id);
      if (fifthGuideline == null) {
        break missingId;
      }

      id = ViewIds.detail_sixth_guideline;
      Guideline sixthGuideline = ViewBindings.findChildViewById(rootView, id);
      if (sixthGuideline == null) {
        break missingId;
      }

      id = ViewIds.detail_seventh_guideline;
      Guideline seventhGuideline = ViewBindings.findChildViewById(rootView, id);
      if (seventhGuideline == null) {
        break missingId;
      }

      id = ViewIds.detail_first_icon;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = ViewIds.detail_second_icon;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = ViewIds.detail_third_icon;
      ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = ViewIds.detail_fourth_icon;
      ImageView fourthIcon = ViewBindings.findChildViewById(rootView, id);
      if (fourthIcon == null) {
        break missingId;
      }

      id = ViewIds.detail_fifth_icon;
      ImageView fifthIcon = ViewBindings.findChildViewById(rootView, id);
      if (fifthIcon == null) {
        break missingId;
      }

      id = ViewIds.detail_sixth_icon;
      ImageView sixthIcon = ViewBindings.findChildViewById(rootView, id);
      if (sixthIcon == null) {
        break missingId;
      }

      id = ViewIds.detail_seventh_icon;
      ImageView seventhIcon = ViewBindings.findChildViewById(rootView, id);
      if (seventhIcon == null) {
        break missingId;
      }

      id = ViewIds.detail_first_list;
      LinearLayout firstList = ViewBindings.findChildViewById(rootView, id);
      if (firstList == null) {
        break missingId;
      }

      id = ViewIds.detail_second_list;
      LinearLayout secondList = ViewBindings.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById never matches the
      // root itself. A root that is not a ConstraintLayout throws ClassCastException here, and
      // that only happens after all the preceding lookups have succeeded.
      ConstraintLayout bottomSection = (ConstraintLayout) rootView;

      id = ViewIds.detail_scroll;
      NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = ViewIds.detail_footer_card;
      MaterialCardView footerCard = ViewBindings.findChildViewById(rootView, id);
      if (footerCard == null) {
        break missingId;
      }

      // caption_text is shared with EditorBinding, so the layout must still contain a view with
      // this id for bind to succeed.
      id = ViewIds.caption_text;
      MaterialTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = ViewIds.privacyPolicyOption;
      TextView privacyPolicyOption = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyOption == null) {
        break missingId;
      }

      id = ViewIds.rateUsOption;
      TextView rateUsOption = ViewBindings.findChildViewById(rootView, id);
      if (rateUsOption == null) {
        break missingId;
      }

      id = ViewIds.shareAppOption;
      TextView shareAppOption = ViewBindings.findChildViewById(rootView, id);
      if (shareAppOption == null) {
        break missingId;
      }

      id = ViewIds.historyOption;
      TextView historyOption = ViewBindings.findChildViewById(rootView, id);
      if (historyOption == null) {
        break missingId;
      }

      id = ViewIds.moreAppsOption;
      TextView moreAppsOption = ViewBindings.findChildViewById(rootView, id);
      if (moreAppsOption == null) {
        break missingId;
      }

      id = ViewIds.languageOption;
      TextView languageOption = ViewBindings.findChildViewById(rootView, id);
      if (languageOption == null) {
        break missingId;
      }

      id = ViewIds.favoritesOption;
      TextView favoritesOption = ViewBindings.findChildViewById(rootView, id);
      if (favoritesOption == null) {
        break missingId;
      }

      // backArrow is the final lookup, so if only it is missing, the message names backArrow after
      // every other view was found.
      id = ViewIds.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      // The arguments must match the constructor's parameter order. The root is cast a second time
      // here for the root field, so root and bottomSection end up as the same object.
      return new DetailBinding((ConstraintLayout) rootView, avatar, firstSection, secondSection,
          thirdSection, fourthSection, fifthSection, sixthSection, seventhSection, headerCard,
          eighthSection, firstGuideline, secondGuideline, thirdGuideline, fourthGuideline,
          fifthGuideline, sixthGuideline, seventhGuideline, firstIcon, secondIcon, thirdIcon,
          fourthIcon, fifthIcon, sixthIcon, seventhIcon, firstList, secondList, bottomSection,
          scrollContent, footerCard, footerText, privacyPolicyOption, rateUsOption, shareAppOption,
          historyOption, moreAppsOption, languageOption, favoritesOption, backArrow);
    }
    // getResourceName converts the integer id into its full resource name for the message. The
    // exception type is NullPointerException even though the problem is a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
