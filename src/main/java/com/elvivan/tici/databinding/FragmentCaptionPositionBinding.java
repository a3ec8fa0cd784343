/*
 * Binds the caption-position layout, a ConstraintLayout root holding five position views that are
 * looked up by id and handed to the constructor as final fields. inflate creates the view tree and
 * passes it to bind, which resolves every child in a fixed order (default, down, left, right, up)
 * and stops at the first one that is missing.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

/**
 * 位置
 */
public final class FragmentCaptionPositionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View defaultPosition;

    @NonNull
    public final View downPosition;

    @NonNull
    public final View leftPosition;

    @NonNull
    public final View rightPosition;

    @NonNull
    public final View upPosition;

    public FragmentCaptionPositionBinding(@NonNull ConstraintLayout rootView,
            @NonNull View defaultPosition, @NonNull View downPosition, @NonNull View leftPosition,
            @NonNull View rightPosition, @NonNull View upPosition) {
        this.rootLayout = rootView;
        this.defaultPosition = defaultPosition;
        this.downPosition = downPosition;
        this.leftPosition = leftPosition;
        this.rightPosition = rightPosition;
        this.upPosition = upPosition;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentCaptionPositionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCaptionPositionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root the parent's layout
        // params; with attachToParent true the parent must be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_caption_position, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCaptionPositionBinding bind(@NonNull View rootView) {
        // id is set before every lookup, so when the labeled block is left early it still names
        // the view that was not found.
        int id;
        missingId: {
            id = R.id.position_default;
            View defaultPosition = rootView.findViewById(id);
            if (defaultPosition == null) {
                break missingId;
            }

            id = R.id.position_down;
            View downPosition = rootView.findViewById(id);
            if (downPosition == null) {
                break missingId;
            }

            id = R.id.position_left;
            View leftPosition = rootView.findViewById(id);
            if (leftPosition == null) {
                break missingId;
            }

            id = R.id.position_right;
            View rightPosition = rootView.findViewById(id);
            if (rightPosition == null) {
                break missingId;
            }

            id = R.id.position_up;
            View upPosition = rootView.findViewById(id);
            if (upPosition == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; if the root is not a ConstraintLayout,
            // the cast throws ClassCastException instead of the missing-id error.
            return new FragmentCaptionPositionBinding((ConstraintLayout) rootView, defaultPosition,
                    downPosition, leftPosition, rightPosition, upPosition);
        }
        // getResourceName yields a package:type/entry string, so a missing left view gives a
        // message ending in id/position_left, thrown as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
