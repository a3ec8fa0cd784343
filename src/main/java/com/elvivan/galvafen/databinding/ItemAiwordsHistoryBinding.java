/*
 * Binds a ConstraintLayout history row with content, tag and time TextViews. bind finds the three
 * children by id and builds the binding, or throws naming the first id it could not find.
 * layoutCopy is the root itself cast a second time, so rootView and layoutCopy refer to the same
 * view.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

public final class ItemAiwordsHistoryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout layoutCopy;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView tagText;

    @NonNull
    public final TextView timeText;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public ItemAiwordsHistoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout layoutCopy, @NonNull TextView contentText,
            @NonNull TextView tagText, @NonNull TextView timeText) {
        this.rootView = rootView;
        this.layoutCopy = layoutCopy;
        this.contentText = contentText;
        this.tagText = tagText;
        this.timeText = timeText;
    }

    @NonNull
    public static ItemAiwordsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAiwordsHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching, so the ConstraintLayout root comes back rather
        // than parent. If attachToParent is true and parent is null, the call fails at addView.
        View root = inflater.inflate(R.layout.item_aiwords_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAiwordsHistoryBinding bind(@NonNull View rootView) {
        // This cast happens before the lookups, so a root that is not a ConstraintLayout throws
        // ClassCastException before any missing-id check.
        ConstraintLayout layoutCopy = (ConstraintLayout) rootView;

        // On leaving the block, id holds the id of the first view that was not found.
        int id;
        missingId: {
            // Children are checked in the order tv_content, txt_tag, txt_time. If txt_tag and
            // txt_time are both missing, the message names only txt_tag.
            id = R.id.tv_content;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.txt_tag;
            TextView tagText = ViewBindings.findChildViewById(rootView, id);
            if (tagText == null) {
                break missingId;
            }

            id = R.id.txt_time;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            // This is reached only when all three lookups returned non-null views.
            return new ItemAiwordsHistoryBinding((ConstraintLayout) rootView, layoutCopy,
                    contentText, tagText, timeText);
        }
        // getResourceName gives the full package:type/entry form of the id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
