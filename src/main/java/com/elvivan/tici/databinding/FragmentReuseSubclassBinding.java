/*
 * Inflates or wraps the fragment_reuse_subclass layout, whose ConstraintLayout root contains a
 * RecyclerView and a SmartRefreshLayout. Each inflate call inflates the layout, attaches it to the
 * parent if asked, and passes the root to bind. bind checks the two IDs in order and either
 * returns a binding over the root or throws a NullPointerException that names the missing ID.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentReuseSubclassBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public FragmentReuseSubclassBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView mRecyclerView, @NonNull SmartRefreshLayout mSmartRefreshLayout) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReuseSubclassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReuseSubclassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here so the call returns the layout root rather than parent, while
        // parent still supplies layout params. Any attaching is done on the next line.
        View root = inflater.inflate(R.layout.fragment_reuse_subclass, parent, false);
        // A true attachToParent with a null parent throws a NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReuseSubclassBinding bind(@NonNull View rootView) {
        // Every child view is required; the ID looked up last names the one that is missing.
        int id;
        missingId:
        {
            // findViewById searches rootView and all of its descendants, so the recycler view may
            // sit at any depth.
            id = R.id.mRecyclerView;
            RecyclerView mRecyclerView = rootView.findViewById(id);
            if (mRecyclerView == null) {
                break missingId;
            }

            id = R.id.mSmartRefreshLayout;
            SmartRefreshLayout mSmartRefreshLayout = rootView.findViewById(id);
            if (mSmartRefreshLayout == null) {
                break missingId;
            }

            // The view passed in must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            return new FragmentReuseSubclassBinding((ConstraintLayout) rootView, mRecyclerView,
                    mSmartRefreshLayout);
        }
        // Example: if only mSmartRefreshLayout is absent, id was last set to
        // R.id.mSmartRefreshLayout, so that resource name appears in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
