/*
 * Gives typed, fixed references to the views of the toolbar_home layout. The inflate overloads
 * inflate that layout and pass the root to bind. bind checks each required id in a set order,
 * casts every view it finds, and builds the binding only when all are present; otherwise it throws
 * NullPointerException naming the first missing id. The root view object is shared by the root and
 * mainLayout fields.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

public final class ToolbarHomeBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView logoImage;
    public final MaterialCardView firstCard;
    public final MaterialCardView secondCard;
    /**
     * Typed as MaterialToolbar, so the layout must declare that class under the toolbar id; any
     * other view class there makes bind fail with ClassCastException.
     */
    public final MaterialToolbar toolbar;
    public final ImageView menuIcon;
    public final ImageView profileIcon;
    public final LinearLayout itemsLayout;
    /**
     * Set by bind from the root view itself, so it is the same object as root.
     */
    public final ConstraintLayout mainLayout;
    public final TextView welcomeText;
    public final TextView captionText;
    public final RecyclerView itemsRecycler;
    public final TextView messageText;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Assigns each argument to its field with no null or type checks. bind is what guarantees
     * non-null views, and it passes the root as both rootView and mainLayout.
     */
    public ToolbarHomeBinding(ConstraintLayout rootView, ImageView logoImage, MaterialCardView firstCard, MaterialCardView secondCard, MaterialToolbar toolbar, ImageView menuIcon, ImageView profileIcon, LinearLayout itemsLayout, ConstraintLayout mainLayout, TextView welcomeText, TextView captionText, RecyclerView itemsRecycler, TextView messageText, TextView titleText, TextView subtitleText) {
        this.root = rootView;
        this.logoImage = logoImage;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.toolbar = toolbar;
        this.menuIcon = menuIcon;
        this.profileIcon = profileIcon;
        this.itemsLayout = itemsLayout;
        this.mainLayout = mainLayout;
        this.welcomeText = welcomeText;
        this.captionText = captionText;
        this.itemsRecycler = itemsRecycler;
        this.messageText = messageText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Returns root typed as ConstraintLayout, narrowing ViewBinding's View return type.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * With a null parent, the root gets no layout params from a container; callers must supply
     * them when adding it.
     */
    public static ToolbarHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Requires a non-null parent when attachToParent is true, because parent.addView is then
     * called directly.
     */
    public static ToolbarHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is forced to false so that inflate returns the layout root rather than
        // parent, while parent still supplies the root's layout params.
        View root = inflater.inflate(LayoutIds.toolbar_home, parent, false);
        // Attachment happens before bind, so if bind throws, the root stays added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step looks up one id under rootView, casts the result to the field type, and only then
     * moves to the next id. So the first missing view ends the chain, and the remaining ids are
     * never searched.
     */
    public static ToolbarHomeBinding bind(View rootView) {
        // i is reassigned before each lookup so that it names the id being checked. If welcomeText
        // is the first missing view, i equals ViewIds.welcomeText at the throw.
        int i = ViewIds.logoImage;
        ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (logoImage != null) {
            i = ViewIds.firstCard;
            MaterialCardView firstCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, i);
            if (firstCard != null) {
                i = ViewIds.secondCard;
                MaterialCardView secondCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, i);
                if (secondCard != null) {
                    i = ViewIds.toolbar;
                    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, i);
                    if (toolbar != null) {
                        i = ViewIds.menuIcon;
                        ImageView menuIcon = (ImageView) ViewBindings.findChildViewById(rootView, i);
                        if (menuIcon != null) {
                            i = ViewIds.profileIcon;
                            ImageView profileIcon = (ImageView) ViewBindings.findChildViewById(rootView, i);
                            if (profileIcon != null) {
                                i = ViewIds.itemsLayout;
                                LinearLayout itemsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                if (itemsLayout != null) {
                                    // The root is cast rather than looked up, and i is not
                                    // touched. A root that is not a ConstraintLayout therefore
                                    // throws ClassCastException here instead of producing the
                                    // missing-view message.
                                    ConstraintLayout mainLayout = (ConstraintLayout) rootView;
                                    i = ViewIds.welcomeText;
                                    TextView welcomeText = (TextView) ViewBindings.findChildViewById(rootView, i);
                                    if (welcomeText != null) {
                                        i = ViewIds.captionText;
                                        TextView captionText = (TextView) ViewBindings.findChildViewById(rootView, i);
                                        if (captionText != null) {
                                            i = ViewIds.itemsRecycler;
                                            RecyclerView itemsRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
                                            if (itemsRecycler != null) {
                                                i = ViewIds.messageText;
                                                TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                if (messageText != null) {
                                                    i = ViewIds.titleText;
                                                    TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                    if (titleText != null) {
                                                        i = ViewIds.subtitleText;
                                                        TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                        if (subtitleText != null) {
                                                            // Reached only once every lookup has returned
                                                            // non-null.
                                                            return new ToolbarHomeBinding(mainLayout, logoImage, firstCard, secondCard, toolbar, menuIcon, profileIcon, itemsLayout, mainLayout, welcomeText, captionText, itemsRecycler, messageText, titleText, subtitleText);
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
        // Converts the failing id held in i into its resource name for the message;
        // getResourceName throws Resources.NotFoundException if the id has no name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
