/*
 * Gives typed access to the views of the translation_item layout, which has the largest set of
 * required views in this package. Either inflate overload inflates that layout and hands the root
 * to bind. bind walks a fixed list of ids, casts each result to its field type, and builds the
 * binding only when every view is present. A missing view raises NullPointerException naming its
 * id, and a view of an unexpected class raises ClassCastException. Once built, the binding holds
 * only final references and shares the root object between root and mainLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import resources.LayoutIds;
import resources.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Each field is public and final, so callers read views directly. The references stay fixed even
 * if the view tree changes later, and a new bind is needed to pick up replaced views.
 */
public final class TranslationItemBinding implements ViewBinding {
    /**
     * Root view returned by getRoot; it is the same object as mainLayout whenever the binding
     * comes from bind.
     */
    public final ConstraintLayout root;
    public final ImageView logoImage;
    public final MaterialCardView sourceCard;
    /**
     * Declared as ConstraintLayout, so the view under the toolbar id in this layout must be a
     * ConstraintLayout or a subclass of it.
     */
    public final ConstraintLayout toolbar;
    public final ImageView copyButton;
    public final ImageView favoriteButton;
    public final ImageView speakButton;
    public final LinearLayout actionsLayout;
    /**
     * Never found by id: bind takes it from the cast root view.
     */
    public final ConstraintLayout mainLayout;
    public final MaterialCardView resultCard;
    public final MaterialCardView historyCard;
    public final LinearLayout headerLayout;
    public final MaterialCardView errorCard;
    public final ImageView shareButton;
    public final LinearLayout detailsLayout;
    public final MaterialTextView subtitleText;
    public final LinearLayout historyLayout;
    public final TextView lengthText;
    public final MaterialCardView favoriteCard;
    public final RecyclerView listRecycler;
    public final ImageView closeIcon;
    public final TextView messageText;
    /**
     * Typed as plain View, so any view class is accepted under the divider id; bind does no cast
     * for it.
     */
    public final View divider;
    public final MaterialTextView statusText;
    public final MaterialCardView premiuemCv;
    public final LinearLayout footerLayout;
    public final ImageView favoriteIcon;
    /**
     * bind requires a LinearLayout, or a subclass of it, under the nativeAdFrame id.
     */
    public final LinearLayout nativeAdFrame;
    public final TextView titleText;

    /**
     * Assigns every argument to its field without checks; non-null values are guaranteed only when
     * called from bind, which passes the root view first and again as mainLayout. The argument
     * order must match the parameter list exactly, since many parameters share a type and a
     * swapped pair would still compile.
     */
    public TranslationItemBinding(ConstraintLayout rootView, ImageView logoImage, MaterialCardView sourceCard, ConstraintLayout toolbar, ImageView copyButton, ImageView favoriteButton, ImageView speakButton, LinearLayout actionsLayout, ConstraintLayout mainLayout, MaterialCardView resultCard, MaterialCardView historyCard, LinearLayout headerLayout, MaterialCardView errorCard, ImageView shareButton, LinearLayout detailsLayout, MaterialTextView subtitleText, LinearLayout historyLayout, TextView lengthText, MaterialCardView favoriteCard, RecyclerView listRecycler, ImageView closeIcon, TextView messageText, View divider, MaterialTextView statusText, MaterialCardView premiuemCv, LinearLayout footerLayout, ImageView favoriteIcon, LinearLayout nativeAdFrame, TextView titleText) {
        this.root = rootView;
        this.logoImage = logoImage;
        this.sourceCard = sourceCard;
        this.toolbar = toolbar;
        this.copyButton = copyButton;
        this.favoriteButton = favoriteButton;
        this.speakButton = speakButton;
        this.actionsLayout = actionsLayout;
        this.mainLayout = mainLayout;
        this.resultCard = resultCard;
        this.historyCard = historyCard;
        this.headerLayout = headerLayout;
        this.errorCard = errorCard;
        this.shareButton = shareButton;
        this.detailsLayout = detailsLayout;
        this.subtitleText = subtitleText;
        this.historyLayout = historyLayout;
        this.lengthText = lengthText;
        this.favoriteCard = favoriteCard;
        this.listRecycler = listRecycler;
        this.closeIcon = closeIcon;
        this.messageText = messageText;
        this.divider = divider;
        this.statusText = statusText;
        this.premiuemCv = premiuemCv;
        this.footerLayout = footerLayout;
        this.favoriteIcon = favoriteIcon;
        this.nativeAdFrame = nativeAdFrame;
        this.titleText = titleText;
    }

    /**
     * Narrows the return type of ViewBinding.getRoot to ConstraintLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Delegates with a null parent and no attachment, so the root has no layout params derived
     * from a container until the caller adds it.
     */
    public static TranslationItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent is non-null whenever attachToParent is true, because parent.addView is
     * called on it without a check.
     */
    public static TranslationItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent lets LayoutInflater generate the root's layout params from it.
        // attachToRoot false makes inflate return the layout root itself, which is what bind
        // needs.
        View root = inflater.inflate(LayoutIds.translation_item, parent, false);
        // The root is attached before binding, so a failure in bind leaves it added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind is the only step that checks the views; both inflate overloads end here.
        return bind(root);
    }

    /**
     * Precondition: rootView is the root of a translation_item layout, a ConstraintLayout that
     * holds every id below with a matching view class. Lookups run in the order written, each
     * nested inside the previous null check, so only the views up to the first missing one are
     * searched.
     */
    public static TranslationItemBinding bind(View rootView) {
        // i is updated before every lookup and read only by the final throw. For example, if
        // logoImage, sourceCard and toolbar are found but copyButton is not, the exception names
        // ViewIds.copyButton.
        int i = ViewIds.logoImage;
        ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (logoImage != null) {
            i = ViewIds.sourceCard;
            MaterialCardView sourceCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, i);
            if (sourceCard != null) {
                i = ViewIds.toolbar;
                ConstraintLayout toolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                if (toolbar != null) {
                    i = ViewIds.copyButton;
                    ImageView copyButton = (ImageView) ViewBindings.findChildViewById(rootView, i);
                    if (copyButton != null) {
                        i = ViewIds.favoriteButton;
                        ImageView favoriteButton = (ImageView) ViewBindings.findChildViewById(rootView, i);
                        if (favoriteButton != null) {
                            i = ViewIds.speakButton;
                            ImageView speakButton = (ImageView) ViewBindings.findChildViewById(rootView, i);
                            if (speakButton != null) {
                                i = ViewIds.actionsLayout;
                                LinearLayout actionsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                if (actionsLayout != null) {
                                    // This cast of the root does not go through i, so i still
                                    // holds ViewIds.actionsLayout. A root that is not a
                                    // ConstraintLayout ends in ClassCastException, not in the
                                    // missing-view message.
                                    ConstraintLayout mainLayout = (ConstraintLayout) rootView;
                                    i = ViewIds.resultCard;
                                    MaterialCardView resultCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, i);
                                    if (resultCard != null) {
                                        i = ViewIds.historyCard;
                                        MaterialCardView historyCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, i);
                                        if (historyCard != null) {
                                            i = ViewIds.headerLayout;
                                            LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                            if (headerLayout != null) {
                                                i = ViewIds.errorCard;
                                                MaterialCardView errorCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, i);
                                                if (errorCard != null) {
                                                    i = ViewIds.shareButton;
                                                    ImageView shareButton = (ImageView) ViewBindings.findChildViewById(rootView, i);
                                                    if (shareButton != null) {
                                                        i = ViewIds.detailsLayout;
                                                        LinearLayout detailsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                                        if (detailsLayout != null) {
                                                            i = ViewIds.subtitleText;
                                                            // Cast to MaterialTextView, which is stricter than
                                                            // the TextView used for lengthText, messageText and
                                                            // titleText. A plain TextView declared under this id
                                                            // passes the null check but fails the cast, and the
                                                            // same holds for statusText below.
                                                            MaterialTextView subtitleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, i);
                                                            if (subtitleText != null) {
                                                                i = ViewIds.historyLayout;
                                                                LinearLayout historyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                                                if (historyLayout != null) {
                                                                    i = ViewIds.lengthText;
                                                                    TextView lengthText = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                    if (lengthText != null) {
                                                                        i = ViewIds.favoriteCard;
                                                                        MaterialCardView favoriteCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, i);
                                                                        if (favoriteCard != null) {
                                                                            i = ViewIds.listRecycler;
                                                                            // The layout must declare a RecyclerView, or a
                                                                            // subclass of it, under listRecycler for this cast
                                                                            // to pass.
                                                                            RecyclerView listRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
                                                                            if (listRecycler != null) {
                                                                                i = ViewIds.closeIcon;
                                                                                ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, i);
                                                                                if (closeIcon != null) {
                                                                                    i = ViewIds.messageText;
                                                                                    TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                                    if (messageText != null) {
                                                                                        i = ViewIds.divider;
                                                                                        // No cast here, matching the View type of the
                                                                                        // divider field; only a null result can stop the
                                                                                        // chain at this step.
                                                                                        View divider = ViewBindings.findChildViewById(rootView, i);
                                                                                        if (divider != null) {
                                                                                            i = ViewIds.statusText;
                                                                                            MaterialTextView statusText = (MaterialTextView) ViewBindings.findChildViewById(rootView, i);
                                                                                            if (statusText != null) {
                                                                                                i = ViewIds.premiuemCv;
                                                                                                MaterialCardView premiuemCv = (MaterialCardView) ViewBindings.findChildViewById(rootView, i);
                                                                                                if (premiuemCv != null) {
                                                                                                    i = ViewIds.footerLayout;
                                                                                                    LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                                                                                    if (footerLayout != null) {
                                                                                                        // favoriteIcon is a separate id from favoriteButton,
                                                                                                        // which was looked up earlier; both must be present
                                                                                                        // for bind to succeed.
                                                                                                        i = ViewIds.favoriteIcon;
                                                                                                        ImageView favoriteIcon = (ImageView) ViewBindings.findChildViewById(rootView, i);
                                                                                                        if (favoriteIcon != null) {
                                                                                                            i = ViewIds.nativeAdFrame;
                                                                                                            LinearLayout nativeAdFrame = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                                                                                            if (nativeAdFrame != null) {
                                                                                                                // Last lookup in the chain, so if any earlier view
                                                                                                                // is missing, this id is never searched.
                                                                                                                i = ViewIds.titleText;
                                                                                                                TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                                                                if (titleText != null) {
                                                                                                                    // Reached only when every lookup has returned
                                                                                                                    // non-null; mainLayout fills both the root parameter
                                                                                                                    // and the mainLayout parameter.
                                                                                                                    return new TranslationItemBinding(mainLayout, logoImage, sourceCard, toolbar, copyButton, favoriteButton, speakButton, actionsLayout, mainLayout, resultCard, historyCard, headerLayout, errorCard, shareButton, detailsLayout, subtitleText, historyLayout, lengthText, favoriteCard, listRecycler, closeIcon, messageText, divider, statusText, premiuemCv, footerLayout, favoriteIcon, nativeAdFrame, titleText);
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a null check fails. getResourceName turns the id in i into its
        // resource name for the message, and it throws Resources.NotFoundException itself for an
        // id without a name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
