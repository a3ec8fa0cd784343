/*
 * Wraps the fragment_ve_background_image layout, whose root is a SmartRefreshLayout around a
 * RecyclerView. Both inflate overloads produce a root and hand it to bind. bind checks for
 * recycler_view, then uses the root itself as the refresh layout. The binding exposes the root,
 * the list and the refresh layout as final fields. A missing recycler_view throws a
 * NullPointerException naming it.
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

public final class FragmentVeBackgroundImageBinding implements ViewBinding {
    /**
     * Because the root is the refresh layout, getRoot hands back a SmartRefreshLayout.
     */
    @NonNull
    public final SmartRefreshLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * This holds the same instance as rootView, since bind takes it from the root rather than by
     * ID.
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    public FragmentVeBackgroundImageBinding(@NonNull SmartRefreshLayout rootView,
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
    public static FragmentVeBackgroundImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVeBackgroundImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach set to false, the inflater returns the SmartRefreshLayout root, which bind
        // needs, rather than parent.
        View root = inflater.inflate(R.layout.fragment_ve_background_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVeBackgroundImageBinding bind(@NonNull View rootView) {
        // Every child view is required; the ID looked up last names the one that is missing.
        int id;
        missingId:
        {
            id = R.id.recycler_view;
            // A view of another class under recycler_view throws ClassCastException on assignment
            // instead of the missing-view exception.
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // No ID lookup happens here: the root is cast, so a root that is not a
            // SmartRefreshLayout throws ClassCastException.
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

            return new FragmentVeBackgroundImageBinding((SmartRefreshLayout) rootView, recyclerView,
                    smartRefreshLayout);
        }
        // With a single lookup, reaching this line means recycler_view is absent, and the message
        // names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
