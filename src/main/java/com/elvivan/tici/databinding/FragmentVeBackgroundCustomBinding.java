/*
 * Wraps the fragment_ve_background_custom layout, whose root is a SmartRefreshLayout containing a
 * RecyclerView. inflate creates the tree, attaches it to parent when asked, and calls bind. bind
 * finds recycler_view by ID, takes the refresh layout from the root by casting, and stores all
 * three references. A missing recycler_view produces a NullPointerException naming it.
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
 * 背景页——自定义
 */
public final class FragmentVeBackgroundCustomBinding implements ViewBinding {
    @NonNull
    public final SmartRefreshLayout rootView;

    /**
     * This field is the view found under recycler_view, assigned once in the constructor.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * This field is the root itself, so it and rootView always point to one object.
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    public FragmentVeBackgroundCustomBinding(@NonNull SmartRefreshLayout rootView,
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
    public static FragmentVeBackgroundCustomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVeBackgroundCustomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching here is left off so the returned view is the layout root; the next lines
        // attach it only when asked, and then parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_ve_background_custom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVeBackgroundCustomBinding bind(@NonNull View rootView) {
        // Every child view is required; the ID looked up last names the one that is missing.
        int id;
        missingId:
        {
            id = R.id.recycler_view;
            // findViewById searches the whole subtree, so the list can be nested inside other
            // views under the refresh layout.
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // This is the same view as the root, cast again. If the root is not a
            // SmartRefreshLayout, this line throws ClassCastException before the binding is built.
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

            return new FragmentVeBackgroundCustomBinding((SmartRefreshLayout) rootView, recyclerView,
                    smartRefreshLayout);
        }
        // Only recycler_view can fail the check, so the message always names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
