/*
 * Collects the views of the result card layout into one holder of public final fields. Either
 * inflate builds the tree from LayoutIds.result_card and passes the root to bind. bind casts the
 * root to ConstraintLayout, stores it as both rootView and contentLayout, and finds nineteen
 * children by id in a fixed order. Any absent child stops bind with a NullPointerException naming
 * the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.LayoutIds;
import resources.ViewIds;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * A view binding class for the resource->layout->result_card.xml resource file.
 */
public final class ResultCardBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind passes the same object as contentLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ImageView copyButton;

  @NonNull
  public final ImageView historyCard;

  @NonNull
  public final ImageView speakButton;

  /**
   * Not a child lookup: bind fills this with the root view itself.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout historyCardView;

  @NonNull
  public final TextView resultDetectedLang;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final TextView sourceWordCount;

  @NonNull
  public final TextView targetText;

  @NonNull
  public final TextView translationTime;

  /**
   * The three MaterialCardView fields need views of that class or a subclass under their ids. A
   * view of another class fails the assignment cast in bind.
   */
  @NonNull
  public final MaterialCardView translationCard;

  @NonNull
  public final MaterialCardView sourceTextCard;

  @NonNull
  public final MaterialCardView targetCardView;

  @NonNull
  public final LinearLayout nativeAdFrame;

  @NonNull
  public final LinearLayout sourceCard;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout targetCard;

  /**
   * Copies twenty-one references into fields with no lookups and no null checks; bind is what
   * ensures none is null.
   */
  public ResultCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout toolbar, @NonNull ImageView copyButton,
      @NonNull ImageView historyCard, @NonNull ImageView speakButton,
      @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout historyCardView,
      @NonNull TextView resultDetectedLang, @NonNull TextView sourceText,
      @NonNull MaterialTextView titleText, @NonNull TextView sourceWordCount,
      @NonNull TextView targetText, @NonNull TextView translationTime,
      @NonNull MaterialCardView translationCard, @NonNull MaterialCardView sourceTextCard,
      @NonNull MaterialCardView targetCardView, @NonNull LinearLayout nativeAdFrame,
      @NonNull LinearLayout sourceCard, @NonNull ImageView closeButton,
      @NonNull LinearLayout targetCard) {
    // Parameters and fields pair by name in the same order. Adding a view therefore needs a field,
    // a parameter, an assignment here and a lookup in bind.
    this.rootView = rootView;
    this.back = back;
    this.toolbar = toolbar;
    this.copyButton = copyButton;
    this.historyCard = historyCard;
    this.speakButton = speakButton;
    this.contentLayout = contentLayout;
    this.historyCardView = historyCardView;
    this.resultDetectedLang = resultDetectedLang;
    this.sourceText = sourceText;
    this.titleText = titleText;
    this.sourceWordCount = sourceWordCount;
    this.targetText = targetText;
    this.translationTime = translationTime;
    this.translationCard = translationCard;
    this.sourceTextCard = sourceTextCard;
    this.targetCardView = targetCardView;
    this.nativeAdFrame = nativeAdFrame;
    this.sourceCard = sourceCard;
    this.closeButton = closeButton;
    this.targetCard = targetCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** The layout's outermost view, as getRoot. */
  @NonNull
  public ConstraintLayout rootView() {
    return rootView;
  }

  @NonNull
  public static ResultCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without parent-derived layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches because attachToRoot is false. The guarded addView below
    // attaches only when attachToParent is true, while parent still lets the inflater generate
    // layout parameters for the root.
    View root = inflater.inflate(LayoutIds.result_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultCardBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed check breaks to the code after it, and the exception reports the
    // id assigned just before that check.
    missingId: {
      id = ViewIds.back;
      // Lookups search the views below rootView. The result is cast on assignment, so a view of
      // another class under this id throws ClassCastException rather than a missing-view error.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.copy_button;
      ImageView copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = ViewIds.history_card;
      ImageView historyCard = ViewBindings.findChildViewById(rootView, id);
      if (historyCard == null) {
        break missingId;
      }

      id = ViewIds.speak_button;
      ImageView speakButton = ViewBindings.findChildViewById(rootView, id);
      if (speakButton == null) {
        break missingId;
      }

      // The root cast comes after speak_button. If it fails with ClassCastException,
      // history_card_view and the later lookups never run.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ViewIds.history_card_view;
      LinearLayout historyCardView = ViewBindings.findChildViewById(rootView, id);
      if (historyCardView == null) {
        break missingId;
      }

      id = ViewIds.result_detected_lang;
      TextView resultDetectedLang = ViewBindings.findChildViewById(rootView, id);
      if (resultDetectedLang == null) {
        break missingId;
      }

      id = ViewIds.source_text;
      TextView sourceText = ViewBindings.findChildViewById(rootView, id);
      if (sourceText == null) {
        break missingId;
      }

      // title_text is read as a MaterialTextView, unlike the plain TextView fields around it.
      id = ViewIds.title_text;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.source_word_count;
      TextView sourceWordCount = ViewBindings.findChildViewById(rootView, id);
      if (sourceWordCount == null) {
        break missingId;
      }

      id = ViewIds.target_text;
      TextView targetText = ViewBindings.findChildViewById(rootView, id);
      if (targetText == null) {
        break missingId;
      }

      id = ViewIds.translation_time;
      TextView translationTime = ViewBindings.findChildViewById(rootView, id);
      if (translationTime == null) {
        break missingId;
      }

      id = ViewIds.translation_card;
      MaterialCardView translationCard = ViewBindings.findChildViewById(rootView, id);
      if (translationCard == null) {
        break missingId;
      }

      id = ViewIds.source_text_card;
      MaterialCardView sourceTextCard = ViewBindings.findChildViewById(rootView, id);
      if (sourceTextCard == null) {
        break missingId;
      }

      id = ViewIds.target_card_view;
      MaterialCardView targetCardView = ViewBindings.findChildViewById(rootView, id);
      if (targetCardView == null) {
        break missingId;
      }

      id = ViewIds.nativeAdFrame;
      LinearLayout nativeAdFrame = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdFrame == null) {
        break missingId;
      }

      id = ViewIds.sourceCard;
      LinearLayout sourceCard = ViewBindings.findChildViewById(rootView, id);
      if (sourceCard == null) {
        break missingId;
      }

      id = ViewIds.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = ViewIds.targetCard;
      LinearLayout targetCard = ViewBindings.findChildViewById(rootView, id);
      if (targetCard == null) {
        break missingId;
      }

      // contentLayout is both the first argument and the contentLayout argument, so two fields
      // share one view.
      return new ResultCardBinding(contentLayout, back, toolbar, copyButton, historyCard,
          speakButton, contentLayout, historyCardView, resultDetectedLang, sourceText, titleText,
          sourceWordCount, targetText, translationTime, translationCard, sourceTextCard,
          targetCardView, nativeAdFrame, sourceCard, closeButton, targetCard);
    }
    // For instance, if targetCard is the only absent view, all other checks pass, id is
    // ViewIds.targetCard here, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
