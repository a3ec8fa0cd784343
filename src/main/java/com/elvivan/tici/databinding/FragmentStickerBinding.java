/*
 * Inflates or wraps the fragment_sticker layout: a ConstraintLayout root containing a view with
 * the ID line, a SlidingTabLayout and a ViewPager. inflate creates the view tree and can attach it
 * to a parent, then hands the root to bind. bind checks the children in the order line, tab
 * layout, pager, stops at the first one missing and reports it by resource name. When all three
 * are present, it wraps the root in a new binding.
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

public final class FragmentStickerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public FragmentStickerBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
            @NonNull SlidingTabLayout mSlidingTabLayout, @NonNull ViewPager mViewPager) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching keeps the returned view the layout root, and
        // that root is what bind needs.
        View root = inflater.inflate(R.layout.fragment_sticker, parent, false);
        if (attachToParent) {
            // A null parent here throws a NullPointerException, so attachToParent may be true only
            // when a parent is supplied.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStickerBinding bind(@NonNull View rootView) {
        // Every child view is required; the ID looked up last names the one that is missing.
        int id;
        missingId:
        {
            id = R.id.line;
            // line is looked up as a plain View, so any widget type at this ID passes the check.
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.mSlidingTabLayout;
            // findViewById is generic and casts to the assigned type. A view of a different class
            // under this ID throws ClassCastException rather than the missing-view error.
            SlidingTabLayout mSlidingTabLayout = rootView.findViewById(id);
            if (mSlidingTabLayout == null) {
                break missingId;
            }

            id = R.id.mViewPager;
            ViewPager mViewPager = rootView.findViewById(id);
            if (mViewPager == null) {
                break missingId;
            }

            // If the root is not a ConstraintLayout, this cast throws ClassCastException.
            return new FragmentStickerBinding((ConstraintLayout) rootView, line,
                    mSlidingTabLayout, mViewPager);
        }
        // Example: a layout lacking mViewPager fails the third check, so the message names
        // mViewPager, and the first two lookups are not reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
