/*
 * Binds the progress_list layout. inflate inflates it and passes the root to bind, which looks up
 * each required child by id, casts it, and calls the constructor only if none is missing. The root
 * is kept both as root and as mainLayout, and each reference stays fixed once the binding is
 * built.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import resources.LayoutIds;
import resources.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

public final class ProgressListBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView logoImage;
    public final ConstraintLayout toolbar;
    public final ConstraintLayout mainLayout;
    public final LinearLayout headerLayout;
    public final ProgressBar progressBar;
    /**
     * bind fills this from the resultsRecycler id, not from an id named after this field, so a
     * missing view here is reported under resultsRecycler.
     */
    public final RecyclerView itemsRecycler;
    public final MaterialTextView messageText;
    public final LinearLayout footerLayout;

    /**
     * Makes no null or type checks; bind supplies the root twice, as rootView and as mainLayout.
     */
    public ProgressListBinding(ConstraintLayout rootView, ImageView logoImage, ConstraintLayout toolbar, ConstraintLayout mainLayout, LinearLayout headerLayout, ProgressBar progressBar, RecyclerView itemsRecycler, MaterialTextView messageText, LinearLayout footerLayout) {
        this.root = rootView;
        this.logoImage = logoImage;
        this.toolbar = toolbar;
        this.mainLayout = mainLayout;
        this.headerLayout = headerLayout;
        this.progressBar = progressBar;
        this.itemsRecycler = itemsRecycler;
        this.messageText = messageText;
        this.footerLayout = footerLayout;
    }

    /**
     * Covariant override that gives callers the root as a ConstraintLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Inflates with no parent, so the root has no layout params derived from a container.
     */
    public static ProgressListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null if attachToParent is true. Inflation itself never attaches, so the
     * returned binding wraps the layout root and not parent.
     */
    public static ProgressListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.progress_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The nested checks stop at the first missing view, and i then holds its id. For example, if
     * logoImage is found but toolbar is not, the message names ViewIds.toolbar. A view that is
     * present under an id but has a different class fails with ClassCastException instead.
     */
    public static ProgressListBinding bind(View rootView) {
        int i = ViewIds.logoImage;
        ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (logoImage != null) {
            i = ViewIds.toolbar;
            ConstraintLayout toolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
            if (toolbar != null) {
                // The root is cast, not looked up, so it must be a ConstraintLayout; at this point
                // i still holds the toolbar id.
                ConstraintLayout mainLayout = (ConstraintLayout) rootView;
                i = ViewIds.headerLayout;
                LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                if (headerLayout != null) {
                    i = ViewIds.progressBar;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, i);
                    if (progressBar != null) {
                        i = ViewIds.resultsRecycler;
                        RecyclerView itemsRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
                        if (itemsRecycler != null) {
                            i = ViewIds.messageText;
                            MaterialTextView messageText = (MaterialTextView) ViewBindings.findChildViewById(rootView, i);
                            if (messageText != null) {
                                i = ViewIds.footerLayout;
                                LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                if (footerLayout != null) {
                                    return new ProgressListBinding(mainLayout, logoImage, toolbar, mainLayout, headerLayout, progressBar, itemsRecycler, messageText, footerLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the resource name of the id in i goes into
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
