package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import resources.LayoutIds;
import resources.ViewIds;
import s1.a_2;
import s1.b_2;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of the result_card layout. Every field is non-null once built through bind, and
 * root and mainLayout are the same object.
 */
public final class ResultCardBinding implements a_2 {
    public final ConstraintLayout root;
    public final MaterialCardView cardView;
    public final RecyclerView recyclerView;
    public final LinearLayout contentLayout;
    public final ConstraintLayout mainLayout;
    public final LinearLayout headerLayout;

    public ResultCardBinding(ConstraintLayout rootView, MaterialCardView cardView, RecyclerView recyclerView, LinearLayout contentLayout, ConstraintLayout mainLayout, LinearLayout headerLayout) {
        this.root = rootView;
        this.cardView = cardView;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.mainLayout = mainLayout;
        this.headerLayout = headerLayout;
    }

    @Override
    public ConstraintLayout a() {
        return this.root;
    }

    /**
     * With no parent, the root gets no layout params from a container, and nothing is attached.
     */
    public static ResultCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing true for attachToParent with a null parent throws a NullPointerException at addView.
     */
    public static ResultCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so the parent can still supply layout params.
        // Attaching is then done by hand, so bind always receives the layout root and not the
        // parent.
        View root = inflater.inflate(LayoutIds.result_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires the view to be the root of result_card. The root is cast to ConstraintLayout, so
     * any other root type fails with ClassCastException. A null result for any required id ends in
     * the NullPointerException below.
     */
    public static ResultCardBinding bind(View rootView) {
        // i always holds the id looked up last, so the exception names the first id that came back
        // null.
        int i = ViewIds.cardView;
        MaterialCardView cardView = (MaterialCardView) b_2.a(rootView, i);
        if (cardView != null) {
            i = ViewIds.recyclerView;
            RecyclerView recyclerView = (RecyclerView) b_2.a(rootView, i);
            if (recyclerView != null) {
                i = ViewIds.contentLayout;
                LinearLayout contentLayout = (LinearLayout) b_2.a(rootView, i);
                if (contentLayout != null) {
                    // The root itself is the main layout, so it needs no lookup and cannot be
                    // reported missing.
                    ConstraintLayout mainLayout = (ConstraintLayout) rootView;
                    i = ViewIds.headerLayout;
                    LinearLayout headerLayout = (LinearLayout) b_2.a(rootView, i);
                    if (headerLayout != null) {
                        return new ResultCardBinding(mainLayout, cardView, recyclerView, contentLayout, mainLayout, headerLayout);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName throws
        // Resources.NotFoundException instead if i is not a known resource id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
