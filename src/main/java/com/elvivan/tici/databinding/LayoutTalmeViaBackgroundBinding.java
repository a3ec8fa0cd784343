/*
 * Inflates or wraps the layout_virtual_live_background layout as a ViewBinding whose root is a
 * ConstraintLayout. Both inflate overloads end in bind. bind checks that a SlidingTabLayout and a
 * ViewPager exist under the root and throws if either is absent. Callers reach the inflated tree
 * through getRoot.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.elvivan.tici.R;

public final class LayoutTalmeViaBackgroundBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public LayoutTalmeViaBackgroundBinding(@NonNull ConstraintLayout rootView,
            @NonNull SlidingTabLayout mSlidingTabLayout, @NonNull ViewPager mViewPager) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTalmeViaBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTalmeViaBackgroundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when a parent is given, so the inflater only uses
        // parent to build layout params. Attaching is done by hand below. A null parent with
        // attachToParent true throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.layout_virtual_live_background, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTalmeViaBackgroundBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block to the throw below, with id still
        // naming the view that was not found. Only a complete set of views reaches the return.
        missingId: {
            id = R.id.mSlidingTabLayout;
            SlidingTabLayout mSlidingTabLayout = (SlidingTabLayout) rootView.findViewById(id);
            if (mSlidingTabLayout == null) {
                break missingId;
            }

            // id is updated before this lookup so that a missing pager is the view reported in the
            // error message.
            id = 2131297697;
            ViewPager mViewPager = (ViewPager) rootView.findViewById(id);
            if (mViewPager == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
            // ClassCastException here, after both lookups have passed.
            return new LayoutTalmeViaBackgroundBinding((ConstraintLayout) rootView,
                    mSlidingTabLayout, mViewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
