/*
 * Binds the Google layout: a ConstraintLayout root with a ViewPager (earn_vp) and a
 * SlidingTabLayout (tablayout). bind checks both, pager first, and the instance keeps only the
 * root.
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

public final class FragmentGoogleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    public FragmentGoogleBinding(@NonNull ConstraintLayout rootView,
            @NonNull ViewPager viewPager,
            @NonNull SlidingTabLayout slidingTabLayout) {
        this.rootLayout = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentGoogleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGoogleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root gets the parent's layout params without being attached; addView runs only on
        // request, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_google, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static FragmentGoogleBinding bind(@NonNull View rootView){
        int id;
        // id holds the lookup in progress, so if the pager resolves but the tab bar does not, the
        // message names id/tablayout.
        missingId:{
            id = R.id.earn_vp;
            ViewPager viewPager = (ViewPager) rootView.findViewById(id);
            if (viewPager==null){
                break missingId;
            }

            id = R.id.tablayout;
            SlidingTabLayout slidingTabLayout = (SlidingTabLayout) rootView.findViewById(id);
            if (slidingTabLayout==null){
                break missingId;
            }

            // Both views are passed in but not stored; the cast requires the root to be a
            // ConstraintLayout.
            return new FragmentGoogleBinding((ConstraintLayout) rootView,viewPager,slidingTabLayout);

        }
        // Reports the missing id by its resource name and throws a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
