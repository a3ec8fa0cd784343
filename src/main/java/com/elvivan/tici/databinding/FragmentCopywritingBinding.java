/*
 * Binds the copywriting layout: a RelativeLayout root with a tab-strip container, three
 * ImageViews, a sliding tab bar, a ViewPager, a top bar and a BorderTextView search view. bind
 * checks that all eight ids resolve to views of the expected classes before it builds the binding,
 * but the instance keeps only the root.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.elvivan.tici.R;
import com.elvivan.tici.view.BorderTextView;

public final class FragmentCopywritingBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * bind checks the eight child arguments but does not store them; code that needs them must
     * look them up again on getRoot().
     */
    public FragmentCopywritingBinding(@NonNull RelativeLayout rootView,
            @NonNull ConstraintLayout consSlidingTabLayout,
            @NonNull ImageView ivCopywritingAdd,
            @NonNull ImageView ivCopywritingBj,
            @NonNull ImageView ivReuse,
            @NonNull SlidingTabLayout slidingTabLayout,
            @NonNull ViewPager viewPager,
            @NonNull RelativeLayout rlTop,
            @NonNull BorderTextView topSearch) {
        this.rootLayout = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentCopywritingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCopywritingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated with the parent's layout params but not attached; it is added below
        // only when requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_copywriting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static FragmentCopywritingBinding bind(@NonNull View rootView){
        // id tracks the lookup in progress, so after break missingId it still names the first
        // absent view.
        int id;
        missingId:{
            id = R.id.cons_SlidingTabLayout;
            // These explicit casts throw ClassCastException, not the missing-id error, when a view
            // with the id has another class.
            ConstraintLayout consSlidingTabLayout = (ConstraintLayout) rootView.findViewById(id);
            if (consSlidingTabLayout==null){
                break missingId;
            }

            id = R.id.iv_copywriting_add;
            ImageView ivCopywritingAdd = (ImageView) rootView.findViewById(id);
            if (ivCopywritingAdd==null){
                break missingId;
            }

            id = R.id.iv_copywriting_bj;
            ImageView ivCopywritingBj = (ImageView) rootView.findViewById(id);
            if (ivCopywritingBj==null){
                break missingId;
            }

            id = R.id.iv_reuse;
            ImageView ivReuse = (ImageView) rootView.findViewById(id);
            if (ivReuse==null){
                break missingId;
            }

            // The tab bar's id is mSlidingTabLayout, separate from the cons_SlidingTabLayout
            // container checked first; both must exist.
            id = R.id.mSlidingTabLayout;
            SlidingTabLayout slidingTabLayout = (SlidingTabLayout) rootView.findViewById(id);
            if (slidingTabLayout==null){
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = (ViewPager) rootView.findViewById(id);
            if (viewPager==null){
                break missingId;
            }

            id = R.id.rl_top;
            RelativeLayout rlTop = (RelativeLayout) rootView.findViewById(id);
            if (rlTop==null){
                break missingId;
            }

            id = R.id.top_search;
            BorderTextView topSearch = (BorderTextView) rootView.findViewById(id);
            if (topSearch==null){
                break missingId;
            }

            // Reached only after all eight lookups succeed; the root must be a RelativeLayout or
            // this cast throws.
            return new FragmentCopywritingBinding((RelativeLayout)rootView,consSlidingTabLayout,ivCopywritingAdd,ivCopywritingBj,ivReuse,slidingTabLayout,viewPager,rlTop,topSearch);

        }
        // Throws a NullPointerException whose message ends in the entry name, for example
        // id/rl_top when only the top bar is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
