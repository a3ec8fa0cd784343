/*
 * Inflates or wraps the fragment_ve_tail layout, whose root is a ConstraintLayout with no child
 * views that bind requires. bind only checks that a view was given and casts it, so the binding
 * holds nothing but the root.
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

public final class FragmentVeTailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public FragmentVeTailBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVeTailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVeTailBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup parent, boolean attachToParent) {
        // Attach is false so that the layout root, not parent, reaches bind; a true attachToParent
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_ve_tail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVeTailBinding bind(@NonNull View rootView) {
        // There are no child IDs to report, so the only failure message is "rootView", for a null
        // argument.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a ConstraintLayout throws ClassCastException here.
        return new FragmentVeTailBinding((ConstraintLayout) rootView);
    }
}
