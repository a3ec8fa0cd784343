/*
 * Inflates or wraps the fragment_ve_background layout, a ConstraintLayout root containing a
 * SlidingTabLayout, a view with the ID tab_driver, and a ViewPager. inflate builds the tree and
 * can attach it, then passes the root to bind. bind checks the three IDs in order and throws a
 * NullPointerException naming the first absent one. On success it keeps the root, the tab layout
 * and the pager in public final fields, so callers can wire the tabs to the pager through this
 * object.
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

public final class FragmentVeBackgroundBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * This field is the view found under sliding_tab_layout, assigned once in the constructor.
     */
    @NonNull
    public final SlidingTabLayout slidingTabLayout;

    /**
     * This field is the view found under view_pager; callers reach the pager through it without
     * another lookup.
     */
    @NonNull
    public final ViewPager viewPager;

    /**
     * tabDriver must be supplied, but the constructor keeps only the root, the tab layout and the
     * pager.
     */
    public FragmentVeBackgroundBinding(@NonNull ConstraintLayout rootView,
            @NonNull SlidingTabLayout slidingTabLayout, @NonNull View tabDriver,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.slidingTabLayout = slidingTabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVeBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVeBackgroundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so that the layout root comes back, not parent; attaching, if asked for,
        // is done by hand just below.
        View root = inflater.inflate(R.layout.fragment_ve_background, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVeBackgroundBinding bind(@NonNull View rootView) {
        // Every child view is required; the ID looked up last names the one that is missing.
        int id;
        missingId:
        {
            id = R.id.sliding_tab_layout;
            SlidingTabLayout slidingTabLayout = rootView.findViewById(id);
            if (slidingTabLayout == null) {
                break missingId;
            }

            // tab_driver is fetched as a plain View, so any widget type satisfies this check.
            id = R.id.tab_driver;
            View tabDriver = rootView.findViewById(id);
            if (tabDriver == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // This cast throws ClassCastException unless the root is a ConstraintLayout.
            return new FragmentVeBackgroundBinding((ConstraintLayout) rootView, slidingTabLayout,
                    tabDriver, viewPager);
        }
        // Example: with view_pager absent, the tab layout and tab_driver checks passed, and the
        // message names view_pager.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
