/*
 * Shows a RecyclerView list of ConversationParentData groups, each row holding a date label and a
 * nested ConversationChildAdapter for that group's messages. Every change copies the current list
 * (through Gson, or shallowly if that throws), edits the copy and hands it to submitList, so the
 * ListAdapter can diff old against new with ConversationItemCallback. addChild appends a message
 * to the first group, insertParent puts a new group at the front, and binding a group whose
 * conversation is empty drops it from the list. Row colours follow AppUtils.isDarkMode at bind
 * time.
 */
package ui.adapters;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.AppColors;

import app.databinding.ConversationItemBinding;

import com.alvolor.all.languages.image.voice.text.translator.utils.ConversationChildData;
import com.alvolor.all.languages.image.voice.text.translator.utils.ConversationParentData;

import java.util.ArrayList;
import java.util.List;

import utils.AppUtils;

import com.google.gson.Gson;

/**
 * Also serves as the listener set on each child adapter that bindConversation creates.
 */
public final class ConversationAdapter extends ListAdapter implements ConversationChildAdapter.Listener {
    public final Activity context;
    /**
     * Holds the binding of the most recently created view holder, overwritten by each
     * ConversationViewHolder constructor through setBinding, so it does not track any one row.
     */
    public ConversationItemBinding binding;
    public String defaultText;

    public ConversationAdapter(Activity mContext) {
        // The shared ConversationItemCallback decides which rows the ListAdapter updates when a
        // new list is submitted.
        super(ConversationDiff.getDiffCallback());
        this.context = mContext;
        this.defaultText = "";
    }

    /**
     * Appends a message to the group at index 0 and submits the edited copy; any exception,
     * including an empty list, is swallowed and leaves the list unchanged.
     */
    public final void addChild(ConversationChildData item) {
        try {
            List currentList = getCurrentList();
            List copiedList;
            // Deep copy through a JSON round trip, falling back to a shallow copy
            try {
                Gson gson = new Gson();
                Object parsed = gson.fromJson(gson.toJson(currentList), new ChildListToken().getType());
                Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
                copiedList = (List) parsed;
            } catch (Exception | OutOfMemoryError | StackOverflowError e) {
                copiedList = new ArrayList<>(currentList);
            }
            // toMutableList gives a new list object, so the submitted list is never the one
            // getCurrentList returned.
            List modifiedList = CollectionsKt.toMutableList(copiedList);
            ((ConversationParentData) modifiedList.get(0)).getConversation().add(item);
            submitList(modifiedList);
            // In the shallow fallback the first group is the same object in the old and new lists,
            // so the diff sees equal contents; notifyDataSetChanged rebinds every row regardless.
            notifyDataSetChanged();
        } catch (Exception e) {
        }
    }

    /**
     * Puts the new group at index 0 so it shows first; unlike addChild it relies on the diff
     * alone, and any exception is swallowed with the list left as it was.
     */
    public final void insertParent(ConversationParentData item) {
        try {
            List currentList = getCurrentList();
            List modifiedList;
            // Deep copy through a JSON round trip, falling back to a shallow copy
            try {
                Gson gson = new Gson();
                Object parsed = gson.fromJson(gson.toJson(currentList), new InsertListToken().getType());
                Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
                modifiedList = (List) parsed;
            } catch (Exception | OutOfMemoryError | StackOverflowError e) {
                modifiedList = new ArrayList<>(currentList);
            }
            modifiedList.add(0, item);
            submitList(modifiedList);
        } catch (Exception e) {
        }
    }

    /**
     * Binds one group: sets its date, builds a fresh child adapter on every bind with this adapter
     * as listener, and applies theme colours. When the group has no messages it submits a copy of
     * the list without that group, while this row still gets its date and a child adapter with
     * nothing submitted.
     */
    public void bindConversation(ConversationViewHolder holder, int position) {
        ConversationItemBinding itemBinding = holder.getBinding();
        ConversationParentData item = (ConversationParentData) getItem(position);
        itemBinding.dateText.setText(item.getConverDate());
        ConversationChildAdapter childAdapter = new ConversationChildAdapter(this.context);
        childAdapter.setListener(this);
        if (!item.getConversation().isEmpty()) {
            childAdapter.submitList(item.getConversation());
        } else {
            List currentList = getCurrentList();
            List modifiedList;
            // Deep copy through a JSON round trip, falling back to a shallow copy
            try {
                Gson gson = new Gson();
                Object parsed = gson.fromJson(gson.toJson(currentList), new RemoveListToken().getType());
                Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
                modifiedList = (List) parsed;
            } catch (Exception | OutOfMemoryError | StackOverflowError e) {
                modifiedList = new ArrayList<>(currentList);
            }
            // remove(Object) matches by equals, and after a JSON copy the elements are new
            // objects, so whether the group is found depends on how ConversationParentData defines
            // equals.
            modifiedList.remove(item);
            submitList(modifiedList);
        }
        itemBinding.childList.setAdapter(childAdapter);
        // Colours are picked on every bind, so a theme change reaches a row only when it is
        // rebound.
        if (AppUtils.isDarkMode()) {
            itemBinding.container.setBackgroundColor(ContextCompat.getColor(this.context, AppColors.darkBackground));
            itemBinding.dateText.setTextColor(Color.WHITE);
        } else {
            itemBinding.container.setBackgroundColor(Color.WHITE);
            itemBinding.dateText.setTextColor(Color.BLACK);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates ConversationViewHolder.
        bindConversation((ConversationViewHolder) holder, position);
    }

    @Override
    public ConversationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ConversationViewHolder(ConversationItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public final class ConversationViewHolder extends RecyclerView.ViewHolder {
        public final ConversationItemBinding binding;

        /**
         * Besides keeping its own binding, the constructor writes it into the adapter's shared
         * binding field.
         */
        public ConversationViewHolder(ConversationItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            ConversationAdapter.this.setBinding(binding);
        }

        public final ConversationItemBinding getBinding() {
            return this.binding;
        }
    }

    public final void setBinding(ConversationItemBinding itemBinding) {
        this.binding = itemBinding;
    }
}
