/*
 * Binds the activity_parternercenter layout, whose root must be a ConstraintLayout. inflate builds
 * the tree, and bind confirms that the three required children exist with the expected classes. If
 * one is missing, bind throws with the resource name of the first absent one.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class ActivityParternercenterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public static ActivityParternercenterBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its id.
        int id;
        missingId:
        {
            // This order fixes which id is reported when several are absent: img_apply first, then
            // iv_back, then tv_title.
            id = R.id.img_apply;
            ImageView imgApply = rootView.findViewById(R.id.img_apply);
            if (imgApply == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(R.id.iv_back);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs after the three checks, so a wrong root type surfaces
            // as ClassCastException only when all children exist.
            return new ActivityParternercenterBinding((ConstraintLayout) rootView, imgApply, ivBack,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityParternercenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityParternercenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so bind receives the layout root; parent, if any, only shapes
        // the root's layout params.
        View root = inflater.inflate(R.layout.activity_parternercenter, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public ActivityParternercenterBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgApply, @NonNull ImageView ivBack, @NonNull TextView tvTitle) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
