/*
 * Binds a ConstraintLayout item with background and foreground ImageFilterViews plus title and
 * content TextViews. inflate produces the root, and bind resolves the four children by id,
 * returning the binding only when all of them exist. A missing child makes bind throw a
 * NullPointerException naming its resource id.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

public final class ItemBlowingVideoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageFilterView backgroundImage;

    @NonNull
    public final ImageFilterView image;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView titleText;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public ItemBlowingVideoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageFilterView backgroundImage, @NonNull ImageFilterView image,
            @NonNull TextView contentText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.backgroundImage = backgroundImage;
        this.image = image;
        this.contentText = contentText;
        this.titleText = titleText;
    }

    @NonNull
    public static ItemBlowingVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBlowingVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Because attach is false, the call returns the item root, not parent. The optional
        // addView then attaches it and needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_blowing_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBlowingVideoBinding bind(@NonNull View rootView) {
        // On leaving the block, id holds the id of the first view that was not found.
        int id;
        missingId: {
            // The order is ivBg, ivImage, tv_content, tv_title. The first null lookup leaves id
            // pointing at that view, so if ivImage and tv_title are missing, the message names
            // ivImage.
            id = R.id.ivBg;
            ImageFilterView backgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = R.id.ivImage;
            ImageFilterView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException even
            // though every child was found.
            return new ItemBlowingVideoBinding((ConstraintLayout) rootView, backgroundImage, image,
                    contentText, titleText);
        }
        // getResourceName maps the id back to its full resource name. An id unknown to the view's
        // resources would make this throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
