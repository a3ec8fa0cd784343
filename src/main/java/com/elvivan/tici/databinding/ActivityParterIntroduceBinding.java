/*
 * Binds the activity_parter_introduce layout. inflate builds the tree and passes its root to bind,
 * which checks that seven child views exist with the expected classes and raises an error naming
 * the first absent id. The root must be a ConstraintLayout, since bind casts to it after the
 * lookups, and getRoot returns that same instance.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

/**
 * 合伙人说明
 */
public final class ActivityParterIntroduceBinding implements ViewBinding {
    /**
     * The layout's root, set once by the constructor and exposed through getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public static ActivityParterIntroduceBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its id.
        int id;
        missingId:
        {
            // The Button, FrameLayout, ImageFilterView and ImageView locals each make the found
            // view's class checked on assignment. A view of another class under one of these ids
            // throws ClassCastException rather than the missing-view error.
            id = R.id.btConfirm;
            Button btConfirm = rootView.findViewById(R.id.btConfirm);
            if (btConfirm == null) {
                break missingId;
            }

            id = R.id.btnBack;
            FrameLayout btnBack = rootView.findViewById(R.id.btnBack);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.image_bottom;
            // image_bottom, image_qr_code and image_target must each be an ImageFilterView from
            // the constraintlayout library; a plain ImageView fails the class check.
            ImageFilterView imageBottom = rootView.findViewById(R.id.image_bottom);
            if (imageBottom == null) {
                break missingId;
            }

            id = R.id.image_qr_code;
            ImageFilterView imageQrCode = rootView.findViewById(R.id.image_qr_code);
            if (imageQrCode == null) {
                break missingId;
            }

            id = R.id.image_target;
            ImageFilterView imageTarget = rootView.findViewById(R.id.image_target);
            if (imageTarget == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = rootView.findViewById(R.id.ivBack);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(R.id.tvTitle);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed. The ConstraintLayout cast can fail only
            // after every child was found.
            return new ActivityParterIntroduceBinding((ConstraintLayout) rootView, btConfirm,
                    btnBack, imageBottom, imageQrCode, imageTarget, ivBack, tvTitle);
        }
        // id still holds the last id assigned, which is the one whose lookup returned null. For
        // example, a missing tvTitle yields a message ending in id/tvTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityParterIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityParterIntroduceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root. parent only shapes its
        // layout params, and attaching is done by the addView below.
        View root = inflater.inflate(R.layout.activity_parter_introduce, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws before bind
        // is reached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ActivityParterIntroduceBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btConfirm, @NonNull FrameLayout btnBack,
            @NonNull ImageFilterView imageBottom, @NonNull ImageFilterView imageQrCode,
            @NonNull ImageFilterView imageTarget, @NonNull ImageView ivBack,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
