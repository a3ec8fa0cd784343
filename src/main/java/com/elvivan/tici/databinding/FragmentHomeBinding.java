/*
 * Binds the home layout: a ConstraintLayout root with a title bar, two ImageViews plus a search
 * icon, a sliding tab bar, a ViewPager and a MoveLayout panel. bind looks up seven ids in a fixed
 * order and fails on the first missing one; the instance keeps only the root.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.elvivan.tici.R;
import com.elvivan.tici.view.MoveLayout;

public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * bind validates and passes in seven children, but only the root is stored.
     */
    public FragmentHomeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clTitle,
            @NonNull ImageView floatImg,
            @NonNull ImageView ivPc,
            @NonNull ImageView ivSearch,
            @NonNull SlidingTabLayout mSlidingTabLayout,
            @NonNull ViewPager viewPager,
            @NonNull MoveLayout llFloatPanel) {
        this.rootLayout = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against the parent without attaching gives the root the parent's layout
        // params; with attachToParent true, addView needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView){
        // id always holds the id just looked up, so an early exit names the first missing view in
        // lookup order.
        int id;
        missingId:{
            id = R.id.clTitle;
            ConstraintLayout clTitle = (ConstraintLayout) rootView.findViewById(id);
            if (clTitle==null){
                break missingId;
            }

            id = R.id.float_img;
            ImageView floatImg = (ImageView) rootView.findViewById(id);
            if (floatImg==null){
                break missingId;
            }

            id = R.id.ivPc;
            ImageView ivPc = (ImageView) rootView.findViewById(id);
            if (ivPc==null){
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = (ImageView) rootView.findViewById(id);
            if (ivSearch==null){
                break missingId;
            }

            id = R.id.mSlidingTabLayout;
            SlidingTabLayout mSlidingTabLayout = (SlidingTabLayout) rootView.findViewById(id);
            if (mSlidingTabLayout==null){
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = (ViewPager) rootView.findViewById(id);
            if (viewPager==null){
                break missingId;
            }

            // The id ml_float_panel is bound to the variable llFloatPanel; the view there must be
            // a MoveLayout or the cast throws.
            id = R.id.ml_float_panel;
            MoveLayout llFloatPanel = (MoveLayout) rootView.findViewById(id);
            if (llFloatPanel==null){
                break missingId;
            }

            // Reached only after all seven lookups succeed; the cast requires a ConstraintLayout
            // root.
            return new FragmentHomeBinding((ConstraintLayout) rootView,clTitle,floatImg,ivPc,ivSearch,mSlidingTabLayout,viewPager,llFloatPanel);

        }
        // If only the search icon is absent, the message ends in id/iv_search; the error is thrown
        // as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
