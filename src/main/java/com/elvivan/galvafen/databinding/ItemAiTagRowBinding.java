/*
 * Binds a LinearLayout row holding a type-name TextView and a RecyclerView of tags. bind looks up
 * both children by id and builds the binding only if each is found; otherwise it throws and names
 * the missing id.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

public final class ItemAiTagRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView tagList;

    @NonNull
    public final TextView typeNameText;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public ItemAiTagRowBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView tagList,
            @NonNull TextView typeNameText) {
        this.rootView = rootView;
        this.tagList = tagList;
        this.typeNameText = typeNameText;
    }

    @NonNull
    public static ItemAiTagRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAiTagRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Because attach is false, this returns the layout root rather than parent. Until the
        // addView below, the parent, if any, only supplies layout params.
        View root = inflater.inflate(R.layout.item_ai_tag_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAiTagRowBinding bind(@NonNull View rootView) {
        // On leaving the block, id holds the id of the first view that was not found.
        int id;
        // Lookups run in field order, so if both views are absent the error names rv_tags, because
        // the first break stops the search.
        missingId: {
            id = R.id.rv_tags;
            RecyclerView tagList = ViewBindings.findChildViewById(rootView, id);
            if (tagList == null) {
                break missingId;
            }

            id = R.id.txt_type_name;
            TextView typeNameText = ViewBindings.findChildViewById(rootView, id);
            if (typeNameText == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout, and any other root type throws
            // ClassCastException after both children were found.
            return new ItemAiTagRowBinding((LinearLayout) rootView, tagList, typeNameText);
        }
        // getResourceName turns the numeric id into its full resource name for the message, for
        // example ending in id/txt_type_name when only that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
