/*
 * Wraps the views of the language_screen layout for typed access. The inflate overloads inflate
 * that layout and pass its root to bind, which looks up each required child in turn and builds the
 * binding only when all are present. bind can also be used on a root that was inflated elsewhere.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import resources.LayoutIds;
import resources.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of the language_screen layout. Every field is non-null once built through bind,
 * and root and mainLayout are the same object.
 */
public final class LanguageScreenBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialCardView cardView;
    public final RecyclerView recyclerView;
    public final LinearLayout contentLayout;
    public final ConstraintLayout mainLayout;
    public final LinearLayout headerLayout;
    public final LinearLayout nativeAdFrame;

    /**
     * Takes the views as given, without any checks; bind passes the root view both as rootView and
     * as mainLayout.
     */
    public LanguageScreenBinding(ConstraintLayout rootView, MaterialCardView cardView, RecyclerView recyclerView, LinearLayout contentLayout, ConstraintLayout mainLayout, LinearLayout headerLayout, LinearLayout nativeAdFrame) {
        this.root = rootView;
        this.cardView = cardView;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.mainLayout = mainLayout;
        this.headerLayout = headerLayout;
        this.nativeAdFrame = nativeAdFrame;
    }

    /**
     * Returns the root as ConstraintLayout rather than plain View, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * With no parent, LayoutInflater builds no layout params for the root; callers set them when
     * adding it to a container.
     */
    public static LanguageScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because parent.addView is called on it.
     */
    public static LanguageScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is forced to false so that inflate returns the layout root rather than
        // parent; parent still supplies the root's layout params, and attaching is done by hand
        // below.
        View root = inflater.inflate(LayoutIds.language_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires the view to be the root of language_screen. The root is cast to ConstraintLayout, so
     * any other root type fails with ClassCastException. A null result for any required id ends in
     * the NullPointerException below.
     */
    public static LanguageScreenBinding bind(View rootView) {
        // i tracks the id of the latest lookup. So if cardView is found but recyclerView is not,
        // the exception names ViewIds.recyclerView.
        int i = ViewIds.cardView;
        MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, i);
        if (cardView != null) {
            i = ViewIds.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
            if (recyclerView != null) {
                i = ViewIds.contentLayout;
                LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                if (contentLayout != null) {
                    // No lookup happens here, so i still names contentLayout, the last id checked.
                    ConstraintLayout mainLayout = (ConstraintLayout) rootView;
                    i = ViewIds.headerLayout;
                    LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                    if (headerLayout != null) {
                        i = ViewIds.nativeAdFrame;
                        LinearLayout nativeAdFrame = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                        if (nativeAdFrame != null) {
                            return new LanguageScreenBinding(mainLayout, cardView, recyclerView, contentLayout, mainLayout, headerLayout, nativeAdFrame);
                        }
                    }
                }
            }
        }
        // getResourceName converts the failing id in i into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
