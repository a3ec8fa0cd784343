/*
 * Binds the item_ai_human_avatar layout, a LinearLayout with a CornersImageView cover, an
 * ImageView, and name and tag TextViews. bind looks up the four children by id in a fixed order
 * and returns the binding when all are present; otherwise it throws naming the first id not found.
 * The inflate overloads only produce the root and pass it to bind.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.elvivan.module.widget.CornersImageView;

public final class ItemValraLioAvatarBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CornersImageView coverImage;

    @NonNull
    public final ImageView moreImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView tagText;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public ItemValraLioAvatarBinding(@NonNull LinearLayout rootView,
            @NonNull CornersImageView coverImage, @NonNull ImageView moreImage,
            @NonNull TextView nameText, @NonNull TextView tagText) {
        this.rootView = rootView;
        this.coverImage = coverImage;
        this.moreImage = moreImage;
        this.nameText = nameText;
        this.tagText = tagText;
    }

    @NonNull
    public static ItemValraLioAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemValraLioAvatarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the LinearLayout root rather than parent. When
        // attachToParent is true, the root is then added by hand, and parent must not be null.
        View root = inflater.inflate(R.layout.item_ai_human_avatar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemValraLioAvatarBinding bind(@NonNull View rootView) {
        // On leaving the block, id holds the id of the first view that was not found.
        int id;
        missingId: {
            // The cover lookup is typed as CornersImageView, so a view with this id of another
            // type fails with ClassCastException rather than the missing-id message.
            id = R.id.iv_cover;
            CornersImageView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }

            id = R.id.iv_more;
            ImageView moreImage = ViewBindings.findChildViewById(rootView, id);
            if (moreImage == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tv_tag;
            TextView tagText = ViewBindings.findChildViewById(rootView, id);
            if (tagText == null) {
                break missingId;
            }

            // This is reached only when all four lookups succeeded, and a root that is not a
            // LinearLayout throws ClassCastException here.
            return new ItemValraLioAvatarBinding((LinearLayout) rootView, coverImage, moreImage,
                    nameText, tagText);
        }
        // If tv_name is missing, id still holds tv_name's id here, and the message carries its
        // full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
