/*
 * Binds the settings layout's view tree into public final fields. inflate creates the tree and
 * calls bind, which walks a fixed list of id lookups and casts the root to ConstraintLayout,
 * storing it as both rootView and parentSetting. bind also wraps two included sub-layouts,
 * menu_settings_layout and searchBar, with SearchBarBinding.bind. The first absent view ends bind
 * with a NullPointerException naming its resource, so bind returns no binding with a missing view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.LayoutIds;
import resources.ViewIds;

import com.google.android.material.textview.MaterialTextView;

/**
 * A view binding class for the resource->layout->settings.xml resource file.
 */
public final class SettingsBinding implements ViewBinding {
  /**
   * Root of the tree; bind stores the same object in parentSetting.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CardView viewParent;

  @NonNull
  public final ImageView profileP;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final LinearLayout rl;

  @NonNull
  public final AutoCompleteTextView resultAutoComplete;

  /**
   * Not a view but a nested binding, built in bind by handing the view found under
   * menu_settings_layout to SearchBarBinding.bind.
   */
  @NonNull
  public final SearchBarBinding menuSettingsLayout;

  @NonNull
  public final LinearLayout rl3;

  @NonNull
  public final LinearLayout rl4;

  /**
   * The root view itself, taken by cast rather than by id lookup.
   */
  @NonNull
  public final ConstraintLayout parentSetting;

  @NonNull
  public final ImageView profilePremium;

  /**
   * rl1 and rl2 are RelativeLayout, while rl, rl3 and rl4 are LinearLayout. bind checks each class
   * through the assignment cast, so changing a view's class in the layout requires changing the
   * field type here.
   */
  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  /**
   * Found like any other child, since findChildViewById searches all views below the root, not
   * just its direct children.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView arrowIcon;

  /**
   * Typed as MaterialTextView, so the view under title_text must be that class or a subclass,
   * unlike the plain TextView fields.
   */
  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final TextView txtAbout;

  @NonNull
  public final TextView txtLanguage;

  @NonNull
  public final TextView txtMore;

  @NonNull
  public final TextView txtPrivacy;

  @NonNull
  public final TextView txtRate;

  @NonNull
  public final TextView txtShareApp;

  @NonNull
  public final TextView txtVersion;

  @NonNull
  public final AutoCompleteTextView etWord;

  @NonNull
  public final LinearLayout rlMain;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout languageRow;

  @NonNull
  public final ImageView languageDropdown;

  @NonNull
  public final LinearLayout historyRow;

  @NonNull
  public final LinearLayout decEmptyLayout;

  /**
   * Second nested binding, made from the view found under ViewIds.searchBar. It has the same type
   * as menuSettingsLayout, and both sub-views go through SearchBarBinding.bind.
   */
  @NonNull
  public final SearchBarBinding searchBar;

  /**
   * The six tvDefination, tvPartofSpeech and tvExamples fields and llDefinationContainer are the
   * last views bind resolves. A layout that lacks any of them still passes every earlier check
   * before failing.
   */
  @NonNull
  public final TextView tvDefinationText;

  @NonNull
  public final TextView tvDefinationResult;

  @NonNull
  public final LinearLayout llDefinationContainer;

  @NonNull
  public final TextView tvPartofSpeechText;

  @NonNull
  public final TextView tvPartofSpeechResult;

  @NonNull
  public final TextView tvExamplesText;

  @NonNull
  public final TextView tvExamplesResult;

  /**
   * Assigns every argument to the field of the same name, with no checks. The call at the end of
   * bind passes them by position, so swapping two arguments of the same type, such as two
   * TextViews, still compiles but binds the wrong views.
   */
  public SettingsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull CardView viewParent, @NonNull ImageView profileP,
      @NonNull ConstraintLayout toolbar, @NonNull LinearLayout rl,
      @NonNull AutoCompleteTextView resultAutoComplete,
      @NonNull SearchBarBinding menuSettingsLayout, @NonNull LinearLayout rl3,
      @NonNull LinearLayout rl4, @NonNull ConstraintLayout parentSetting,
      @NonNull ImageView profilePremium, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rl2, @NonNull ScrollView scrollView, @NonNull ImageView arrowIcon,
      @NonNull MaterialTextView titleText, @NonNull TextView txtAbout,
      @NonNull TextView txtLanguage, @NonNull TextView txtMore, @NonNull TextView txtPrivacy,
      @NonNull TextView txtRate, @NonNull TextView txtShareApp, @NonNull TextView txtVersion,
      @NonNull AutoCompleteTextView etWord,
      @NonNull LinearLayout rlMain,
      @NonNull TextView tvText,
      @NonNull ImageView clearButton,
      @NonNull ImageView backButton,
      @NonNull LinearLayout languageRow,
      @NonNull ImageView languageDropdown,
      @NonNull LinearLayout historyRow,
      @NonNull LinearLayout decEmptyLayout,
      @NonNull SearchBarBinding searchBar,
      @NonNull TextView tvDefinationText,
      @NonNull TextView tvDefinationResult,
      @NonNull LinearLayout llDefinationContainer,
      @NonNull TextView tvPartofSpeechText,
      @NonNull TextView tvPartofSpeechResult,
      @NonNull TextView tvExamplesText,
      @NonNull TextView tvExamplesResult) {
    this.rootView = rootView;
    this.back = back;
    this.viewParent = viewParent;
    this.profileP = profileP;
    this.toolbar = toolbar;
    this.rl = rl;
    this.resultAutoComplete = resultAutoComplete;
    this.menuSettingsLayout = menuSettingsLayout;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.parentSetting = parentSetting;
    this.profilePremium = profilePremium;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.scrollView = scrollView;
    this.arrowIcon = arrowIcon;
    this.titleText = titleText;
    this.txtAbout = txtAbout;
    this.txtLanguage = txtLanguage;
    this.txtMore = txtMore;
    this.txtPrivacy = txtPrivacy;
    this.txtRate = txtRate;
    this.txtShareApp = txtShareApp;
    this.txtVersion = txtVersion;
    this.etWord = etWord;
    this.rlMain = rlMain;
    this.tvText = tvText;
    this.clearButton = clearButton;
    this.backButton = backButton;
    this.languageRow = languageRow;
    this.languageDropdown = languageDropdown;
    this.historyRow = historyRow;
    this.decEmptyLayout = decEmptyLayout;
    this.searchBar = searchBar;
    this.tvDefinationText = tvDefinationText;
    this.tvDefinationResult = tvDefinationResult;
    this.llDefinationContainer = llDefinationContainer;
    this.tvPartofSpeechText = tvPartofSpeechText;
    this.tvPartofSpeechResult = tvPartofSpeechResult;
    this.tvExamplesText = tvExamplesText;
    this.tvExamplesResult = tvExamplesResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns rootView, which bind sets to the same ConstraintLayout it received.
    return rootView;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: no layout parameters come from a parent, and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. parent only informs the root's layout parameters,
    // and the addView under attachToParent is the sole attaching step.
    View root = inflater.inflate(LayoutIds.settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding's root is the inflated view, whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id just before it, so a break here leaves id at the view that was missing,
    // and the code after the block reports that one.
    missingId: {
      id = ViewIds.back;
      // Results are cast on assignment from findChildViewById's generic return. A view of the
      // wrong class under an id raises ClassCastException instead of the missing-view error.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = ViewIds.view_parent;
      CardView viewParent = ViewBindings.findChildViewById(rootView, id);
      if (viewParent == null) {
        break missingId;
      }

      id = ViewIds.profile_p;
      ImageView profileP = ViewBindings.findChildViewById(rootView, id);
      if (profileP == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.rl;
      LinearLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = ViewIds.result_auto_complete;
      AutoCompleteTextView resultAutoComplete = ViewBindings.findChildViewById(rootView, id);
      if (resultAutoComplete == null) {
        break missingId;
      }

      id = ViewIds.menu_settings_layout;
      // Held as a plain View because it is not stored itself; only the binding made from it is.
      View menuSettingsLayout = ViewBindings.findChildViewById(rootView, id);
      // A missing included view is reported like any other, by the id menu_settings_layout, before
      // SearchBarBinding.bind is tried.
      if (menuSettingsLayout == null) {
        break missingId;
      }
      // SearchBarBinding.bind runs before the remaining lookups, so anything it throws escapes
      // this method uncaught, and the views after it are never checked.
      SearchBarBinding bindingMenuSettingsLayout = SearchBarBinding.bind(menuSettingsLayout);

      id = ViewIds.rl_3;
      LinearLayout rl3 = ViewBindings.findChildViewById(rootView, id);
      if (rl3 == null) {
        break missingId;
      }

      id = ViewIds.rl_4;
      LinearLayout rl4 = ViewBindings.findChildViewById(rootView, id);
      if (rl4 == null) {
        break missingId;
      }

      // The root is cast between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here, before profile_premium and later ids are tried.
      ConstraintLayout parentSetting = (ConstraintLayout) rootView;

      id = ViewIds.profile_premium;
      ImageView profilePremium = ViewBindings.findChildViewById(rootView, id);
      if (profilePremium == null) {
        break missingId;
      }

      id = ViewIds.rl_1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = ViewIds.rl_2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = ViewIds.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.arrow_icon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = ViewIds.title_text;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.txt_about;
      TextView txtAbout = ViewBindings.findChildViewById(rootView, id);
      if (txtAbout == null) {
        break missingId;
      }

      id = ViewIds.txt_language;
      TextView txtLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguage == null) {
        break missingId;
      }

      id = ViewIds.txt_more;
      TextView txtMore = ViewBindings.findChildViewById(rootView, id);
      if (txtMore == null) {
        break missingId;
      }

      id = ViewIds.txt_privacy;
      TextView txtPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacy == null) {
        break missingId;
      }

      id = ViewIds.txt_rate;
      TextView txtRate = ViewBindings.findChildViewById(rootView, id);
      if (txtRate == null) {
        break missingId;
      }

      id = ViewIds.txt_share_app;
      TextView txtShareApp = ViewBindings.findChildViewById(rootView, id);
      if (txtShareApp == null) {
        break missingId;
      }

      id = ViewIds.txt_version;
      TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      id = ViewIds.etWord;
      AutoCompleteTextView etWord = ViewBindings.findChildViewById(rootView, id);
      if (etWord == null) {
        break missingId;
      }

      id = ViewIds.rlMain;
      LinearLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = ViewIds.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = ViewIds.clearButton;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = ViewIds.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ViewIds.languageRow;
      LinearLayout languageRow = ViewBindings.findChildViewById(rootView, id);
      if (languageRow == null) {
        break missingId;
      }

      id = ViewIds.languageDropdown;
      ImageView languageDropdown = ViewBindings.findChildViewById(rootView, id);
      if (languageDropdown == null) {
        break missingId;
      }

      id = ViewIds.historyRow;
      LinearLayout historyRow = ViewBindings.findChildViewById(rootView, id);
      if (historyRow == null) {
        break missingId;
      }

      id = ViewIds.decEmptyLayout;
      LinearLayout decEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (decEmptyLayout == null) {
        break missingId;
      }

      id = ViewIds.searchBar;
      // Same pattern as menu_settings_layout: find the included view, check it, then bind it.
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      // The nested binding is a separate object from the outer one, reached through the searchBar
      // field rather than through fields on this class.
      SearchBarBinding bindingSearchBar = SearchBarBinding.bind(searchBar);

      id = ViewIds.tvDefinationText;
      TextView tvDefinationText = ViewBindings.findChildViewById(rootView, id);
      if (tvDefinationText == null) {
        break missingId;
      }

      id = ViewIds.tvDefinationResult;
      TextView tvDefinationResult = ViewBindings.findChildViewById(rootView, id);
      if (tvDefinationResult == null) {
        break missingId;
      }

      id = ViewIds.llDefinationContainer;
      LinearLayout llDefinationContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDefinationContainer == null) {
        break missingId;
      }

      id = ViewIds.tvPartofSpeechText;
      TextView tvPartofSpeechText = ViewBindings.findChildViewById(rootView, id);
      if (tvPartofSpeechText == null) {
        break missingId;
      }

      id = ViewIds.tvPartofSpeechResult;
      TextView tvPartofSpeechResult = ViewBindings.findChildViewById(rootView, id);
      if (tvPartofSpeechResult == null) {
        break missingId;
      }

      id = ViewIds.tvExamplesText;
      TextView tvExamplesText = ViewBindings.findChildViewById(rootView, id);
      if (tvExamplesText == null) {
        break missingId;
      }

      id = ViewIds.tvExamplesResult;
      TextView tvExamplesResult = ViewBindings.findChildViewById(rootView, id);
      if (tvExamplesResult == null) {
        break missingId;
      }

      // parentSetting is passed twice, for rootView and for parentSetting. The two nested bindings
      // take the places of menuSettingsLayout and searchBar.
      return new SettingsBinding(parentSetting, back, viewParent, profileP, toolbar, rl,
          resultAutoComplete, bindingMenuSettingsLayout, rl3, rl4, parentSetting, profilePremium,
          rl1, rl2, scrollView, arrowIcon, titleText, txtAbout, txtLanguage, txtMore, txtPrivacy,
          txtRate, txtShareApp, txtVersion, etWord, rlMain, tvText, clearButton, backButton,
          languageRow, languageDropdown, historyRow, decEmptyLayout, bindingSearchBar,
          tvDefinationText, tvDefinationResult, llDefinationContainer, tvPartofSpeechText,
          tvPartofSpeechResult, tvExamplesText, tvExamplesResult);
    }
    // Reached only through a break. For example, with every view present except tvExamplesResult,
    // all earlier checks pass, the last one breaks, and the message names ViewIds.tvExamplesResult
    // by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
