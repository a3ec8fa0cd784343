/*
 * Inflates or wraps the fragment_video_caption layout, a ConstraintLayout root containing a
 * SlidingTabLayout and a ViewPager. Each inflate call inflates the layout, attaches it when asked,
 * and passes the root to bind. bind looks up sliding_tab_layout and then view_pager, and throws a
 * NullPointerException naming the first one absent. When both exist, it stores them with the root
 * in public final fields.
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

public final class FragmentVideoCaptionBinding implements ViewBinding {
    /**
     * 根节点
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * This field is the view found under sliding_tab_layout, set once in the constructor.
     */
    @NonNull
    public final SlidingTabLayout slidingTabLayout;

    /**
     * This field is the view found under view_pager; together with slidingTabLayout it gives
     * callers both halves of the tab setup.
     */
    @NonNull
    public final ViewPager viewPager;

    /**
     * The parameters carry an m prefix, but they are stored in the fields slidingTabLayout and
     * viewPager.
     */
    public FragmentVideoCaptionBinding(@NonNull ConstraintLayout rootView,
            @NonNull SlidingTabLayout mSlidingTabLayout, @NonNull ViewPager mViewPager) {
        this.rootView = rootView;
        this.slidingTabLayout = mSlidingTabLayout;
        this.viewPager = mViewPager;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVideoCaptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideoCaptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so that the layout root, which bind casts, is returned rather than
        // parent.
        View root = inflater.inflate(R.layout.fragment_video_caption, parent, false);
        // A true attachToParent with a null parent throws a NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVideoCaptionBinding bind(@NonNull View rootView) {
        // Every child view is required; the ID looked up last names the one that is missing.
        int id;
        missingId:
        {
            id = R.id.sliding_tab_layout;
            // The tab layout is checked first, so when both views are absent, only
            // sliding_tab_layout is reported.
            SlidingTabLayout mSlidingTabLayout = rootView.findViewById(id);
            if (mSlidingTabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager mViewPager = rootView.findViewById(id);
            if (mViewPager == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new FragmentVideoCaptionBinding((ConstraintLayout) rootView, mSlidingTabLayout,
                    mViewPager);
        }
        // Example: with the pager absent and the tab layout present, id holds R.id.view_pager, so
        // the message names view_pager.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
