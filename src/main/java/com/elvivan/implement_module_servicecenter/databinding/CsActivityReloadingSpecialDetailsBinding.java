/*
 * Gives typed access to the cs_activity_reloading_special_details layout, whose root is a
 * CoordinatorLayout holding a collapsing toolbar, a refresh layout with a recycler view, a cover
 * image, a title bar and a toolbar. inflate loads the layout and delegates to bind, which looks
 * the children up by id and stops at the first one missing. contentLayout is never looked up: bind
 * takes it from the root view, so it and rootView are the same object.
 */
package com.elvivan.implement_module_servicecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.elvivan.implement_module_servicecenter.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.charity.core.frame.XCollapsingToolbarLayout;
import me.charity.core.frame.XRecyclerView;

public final class CsActivityReloadingSpecialDetailsBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final XCollapsingToolbarLayout collapsingToolbarLayout;

    /**
     * Holds the same CoordinatorLayout as rootView, because bind fills both from the root, so
     * changes made through either act on one view.
     */
    @NonNull
    public final CoordinatorLayout contentLayout;

    @NonNull
    public final XRecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final AppCompatImageView specialCover;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final Toolbar toolbar;

    public CsActivityReloadingSpecialDetailsBinding(@NonNull CoordinatorLayout rootView,
            @NonNull XCollapsingToolbarLayout collapsingToolbarLayout,
            @NonNull CoordinatorLayout contentLayout, @NonNull XRecyclerView recyclerView,
            @NonNull SmartRefreshLayout smartRefreshLayout,
            @NonNull AppCompatImageView specialCover, @NonNull TitleBar titleBar,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.specialCover = specialCover;
        this.titleBar = titleBar;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CsActivityReloadingSpecialDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CsActivityReloadingSpecialDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the inflater hands back the CoordinatorLayout root, not the
        // parent, and attaching follows separately below.
        View root = inflater.inflate(R.layout.cs_activity_reloading_special_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CsActivityReloadingSpecialDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block early carries the failed id to the throw, and the lookups keep their
        // order, so with several views absent only the first is named.
        missingId: {
            id = R.id.collapsing_toolbar_layout;
            // The result is cast to XCollapsingToolbarLayout at this assignment, so the view under
            // collapsing_toolbar_layout must be of that class.
            XCollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbarLayout == null) {
                break missingId;
            }

            // Nothing is looked up here and id is left unchanged. A root that is not a
            // CoordinatorLayout throws ClassCastException here, not the missing-view exception.
            CoordinatorLayout contentLayout = (CoordinatorLayout) rootView;

            id = R.id.recycler_view;
            XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.smart_refresh_layout;
            // Typed as SmartRefreshLayout from the scwang library, so the smart_refresh_layout
            // view must be that class or a subclass.
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.special_cover;
            AppCompatImageView specialCover = ViewBindings.findChildViewById(rootView, id);
            if (specialCover == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // This is the AppCompat Toolbar, so the toolbar view in the layout must be that class
            // or a subclass for the assignment to succeed.
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Passes the cast root twice, once as rootView and once as contentLayout.
            return new CsActivityReloadingSpecialDetailsBinding((CoordinatorLayout) rootView,
                    collapsingToolbarLayout, contentLayout, recyclerView, smartRefreshLayout,
                    specialCover, titleBar, toolbar);
        }
        // Suppose everything up to special_cover is found but title_bar is not. Then id is
        // R.id.title_bar and the message ends with a name of the form package:id/title_bar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
