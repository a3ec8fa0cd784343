/*
 * Inflates or wraps the fragment_ve_background_blur layout, whose root is itself a
 * SmartRefreshLayout containing a RecyclerView. bind requires the root to be a SmartRefreshLayout
 * and a recycler_view to exist somewhere under it. Only the recycler view is looked up by ID; the
 * refresh layout is the root itself. The binding holds the root, the recycler view and the refresh
 * layout as public final fields.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The root of this layout is the refresh layout, so getRoot returns a SmartRefreshLayout rather
 * than a generic container.
 */
public final class FragmentVeBackgroundBlurBinding implements ViewBinding {
    @NonNull
    public final SmartRefreshLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * After bind, this refers to the same object as rootView.
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    public FragmentVeBackgroundBlurBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @NonNull
    @Override
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVeBackgroundBlurBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVeBackgroundBlurBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the SmartRefreshLayout root that bind casts,
        // rather than parent.
        View root = inflater.inflate(R.layout.fragment_ve_background_blur, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVeBackgroundBlurBinding bind(@NonNull View rootView) {
        // Every child view is required; the ID looked up last names the one that is missing.
        int id;
        missingId:
        {
            // recycler_view is the only ID checked, so it is the only name the exception can
            // carry.
            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // No lookup is needed because the refresh layout is the root; a root of any other
            // class throws ClassCastException here.
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

            return new FragmentVeBackgroundBlurBinding((SmartRefreshLayout) rootView, recyclerView,
                    smartRefreshLayout);
        }
        // Reached only when no view with recycler_view exists under the root, and the message then
        // names recycler_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
