/*
 * Inflates or wraps the fragment_treasure_chest layout, a ConstraintLayout root holding a single
 * RecyclerView with the ID rv. inflate creates the views and optionally attaches them to a parent,
 * then calls bind. bind requires that one child and fails with a NullPointerException naming rv
 * when it is absent.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class FragmentTreasureChestBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public FragmentTreasureChestBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rv) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTreasureChestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTreasureChestBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching returns the layout root, which bind needs, while the
        // root still gets layout params from parent.
        View root = inflater.inflate(R.layout.fragment_treasure_chest, parent, false);
        // A true attachToParent with a null parent throws a NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTreasureChestBinding bind(@NonNull View rootView) {
        // Every child view is required; the ID looked up last names the one that is missing.
        int id;
        missingId:
        {
            id = R.id.rv;
            // A view at rv that is not a RecyclerView throws ClassCastException here, not the
            // missing-view exception.
            RecyclerView rv = rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            // The root passed to bind must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            return new FragmentTreasureChestBinding((ConstraintLayout) rootView, rv);
        }
        // With rv the only check, any failure here means rv is absent, so the message always names
        // rv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
