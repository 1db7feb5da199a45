/*
 * Holds the view references for the list item layout. inflate builds the tree from
 * LayoutIds.list_item and calls bind, which resolves eighteen children by id and casts the root to
 * ConstraintLayout, so the root ends up in both rootView and itemLayout. The result is a set of
 * public final fields, and a missing child makes bind throw a NullPointerException carrying that
 * view's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.LayoutIds;
import resources.ViewIds;

import com.google.android.material.textview.MaterialTextView;

/**
 * A view binding class for the resource->layout->list_item.xml resource file.
 */
public final class ListItemBinding implements ViewBinding {
  /**
   * Same object as itemLayout when built by bind; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView itemLine1;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView itemLine2;

  @NonNull
  public final ImageView itemDelete;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final ImageView itemAction;

  @NonNull
  public final LinearLayout listLayout;

  /**
   * The root view itself, not a looked-up child, so no id check applies to it.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final RecyclerView recyclerListView1;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final RecyclerView rvConversation;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView flagView;

  @NonNull
  public final ConstraintLayout clAnimFirst;

  @NonNull
  public final ConstraintLayout clAnimSecond;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout conversationEmptyLayout;

  /**
   * Assigns each argument to the field of the same name, with no lookups or null checks. The
   * annotations are compile-time hints, so a null passed here is stored as it is.
   */
  public ListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemLine1,
      @NonNull ImageView back, @NonNull TextView itemLine2, @NonNull ImageView itemDelete,
      @NonNull ImageView itemIcon, @NonNull ConstraintLayout toolbar,
      @NonNull LinearLayout bodyLayout, @NonNull ImageView itemAction,
      @NonNull LinearLayout listLayout, @NonNull ConstraintLayout itemLayout,
      @NonNull RecyclerView recyclerListView1, @NonNull MaterialTextView titleText,
      @NonNull RecyclerView rvConversation, @NonNull ImageView iconView, @NonNull ImageView flagView,
      @NonNull ConstraintLayout clAnimFirst, @NonNull ConstraintLayout clAnimSecond,
      @NonNull TextView subtitleText, @NonNull LinearLayout conversationEmptyLayout) {
    this.rootView = rootView;
    this.itemLine1 = itemLine1;
    this.back = back;
    this.itemLine2 = itemLine2;
    this.itemDelete = itemDelete;
    this.itemIcon = itemIcon;
    this.toolbar = toolbar;
    this.bodyLayout = bodyLayout;
    this.itemAction = itemAction;
    this.listLayout = listLayout;
    this.itemLayout = itemLayout;
    this.recyclerListView1 = recyclerListView1;
    this.titleText = titleText;
    this.rvConversation = rvConversation;
    this.iconView = iconView;
    this.flagView = flagView;
    this.clAnimFirst = clAnimFirst;
    this.clAnimSecond = clAnimSecond;
    this.subtitleText = subtitleText;
    this.conversationEmptyLayout = conversationEmptyLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root gets no layout parameters from
    // one and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the addView below is the only attaching step, and
    // attachToParent guards it. parent is still passed so the inflater can generate the root's
    // layout parameters from it.
    View root = inflater.inflate(LayoutIds.list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves all the child views in order and aborts at the first absent one. A missing view
   * throws, and is never left as null in the binding.
   */
  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    int id;
    // id carries the current lookup's id out of the block. For example, if both item_line1 and
    // item_delete are absent, the first check breaks, id stays ViewIds.item_line1, and the message
    // names only that view.
    missingId: {
      id = ViewIds.item_line1;
      // This assignment casts the generic return of findChildViewById. A view with this id but of
      // another class throws ClassCastException instead of reaching the missing-view message.
      TextView itemLine1 = ViewBindings.findChildViewById(rootView, id);
      if (itemLine1 == null) {
        break missingId;
      }

      id = ViewIds.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = ViewIds.item_line2;
      TextView itemLine2 = ViewBindings.findChildViewById(rootView, id);
      if (itemLine2 == null) {
        break missingId;
      }

      id = ViewIds.item_delete;
      ImageView itemDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemDelete == null) {
        break missingId;
      }

      id = ViewIds.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.body_layout;
      LinearLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = ViewIds.item_action;
      ImageView itemAction = ViewBindings.findChildViewById(rootView, id);
      if (itemAction == null) {
        break missingId;
      }

      id = ViewIds.list_layout;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      // The root is cast partway through the sequence. A root that is not a ConstraintLayout
      // throws ClassCastException here, so views from recycler_list_view1 onward are not checked.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = ViewIds.recycler_list_view1;
      RecyclerView recyclerListView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerListView1 == null) {
        break missingId;
      }

      id = ViewIds.title_text;
      // Stored as a MaterialTextView, so the view under title_text must be that class or a
      // subclass.
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.rvConversation;
      RecyclerView rvConversation = ViewBindings.findChildViewById(rootView, id);
      if (rvConversation == null) {
        break missingId;
      }

      id = ViewIds.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = ViewIds.flagView;
      ImageView flagView = ViewBindings.findChildViewById(rootView, id);
      if (flagView == null) {
        break missingId;
      }

      id = ViewIds.clAnimFirst;
      ConstraintLayout clAnimFirst = ViewBindings.findChildViewById(rootView, id);
      if (clAnimFirst == null) {
        break missingId;
      }

      id = ViewIds.clAnimSecond;
      ConstraintLayout clAnimSecond = ViewBindings.findChildViewById(rootView, id);
      if (clAnimSecond == null) {
        break missingId;
      }

      id = ViewIds.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIds.conversationEmptyLayout;
      LinearLayout conversationEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (conversationEmptyLayout == null) {
        break missingId;
      }

      // itemLayout goes in twice: as the first argument, which becomes rootView, and as the
      // itemLayout argument.
      return new ListItemBinding(itemLayout, itemLine1, back, itemLine2, itemDelete, itemIcon,
          toolbar, bodyLayout, itemAction, listLayout, itemLayout, recyclerListView1, titleText,
          rvConversation, iconView, flagView, clAnimFirst, clAnimSecond, subtitleText,
          conversationEmptyLayout);
    }
    // Reached only by a break. getResourceName turns the numeric id into its package:type/entry
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
