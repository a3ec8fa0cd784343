/*
 * Binds item_ai_human_create, a LinearLayout holding one CornersImageView cover. bind finds that
 * view by id and either returns the binding or throws with the id's resource name.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.elvivan.module.widget.CornersImageView;

public final class ItemValraLioCreateBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CornersImageView createCover;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public ItemValraLioCreateBinding(@NonNull LinearLayout rootView,
            @NonNull CornersImageView createCover) {
        this.rootView = rootView;
        this.createCover = createCover;
    }

    @NonNull
    public static ItemValraLioCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemValraLioCreateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Because attach is false, the root comes back instead of parent. If attachToParent is
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_ai_human_create, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemValraLioCreateBinding bind(@NonNull View rootView) {
        // On leaving the block, id holds the id of the view that was not found.
        int id;
        missingId: {
            // There is only one required child, so a failure message can only ever name
            // iv_create_cover.
            id = R.id.iv_create_cover;
            CornersImageView createCover = ViewBindings.findChildViewById(rootView, id);
            if (createCover == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, and any other root type throws ClassCastException.
            return new ItemValraLioCreateBinding((LinearLayout) rootView, createCover);
        }
        // getResourceName expands the numeric id to its package:type/entry name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
