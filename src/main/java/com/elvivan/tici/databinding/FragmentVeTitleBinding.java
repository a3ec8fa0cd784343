/*
 * Inflates or wraps the fragment_ve_title layout, whose root is itself a RecyclerView. bind checks
 * the argument for null and casts it, with no ID lookups. The same RecyclerView instance fills
 * both rootView and recyclerView, so callers can use either one.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class FragmentVeTitleBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rootView;

    /**
     * This points to the same object as rootView, because the layout's root is the list itself.
     */
    @NonNull
    public final RecyclerView recyclerView;

    public FragmentVeTitleBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVeTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVeTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup parent, boolean attachToParent) {
        // Attach is false so that the RecyclerView root comes back, not parent; attaching
        // afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_ve_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVeTitleBinding bind(@NonNull View rootView) {
        // A null argument throws a NullPointerException with the message "rootView" before any
        // cast is attempted.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is taken as the list directly; if the root is not a RecyclerView, this cast
        // throws ClassCastException.
        RecyclerView recyclerView = (RecyclerView) rootView;

        return new FragmentVeTitleBinding((RecyclerView) rootView, recyclerView);
    }
}
