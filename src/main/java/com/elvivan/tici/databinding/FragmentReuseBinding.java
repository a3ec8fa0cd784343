/*
 * Inflates or wraps the fragment_reuse layout, whose root is a ConstraintLayout containing a
 * HorizontalScrollView, a LabelsView and a ViewPager. Both inflate overloads end in bind, which
 * looks up the three children by ID in a fixed order. It builds the binding only when every lookup
 * succeeds, and otherwise throws a NullPointerException naming the first ID it could not find. The
 * resulting object holds the root, which getRoot returns.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.donkingliang.labels.LabelsView;
import com.elvivan.tici.R;

public final class FragmentReuseBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public FragmentReuseBinding(@NonNull ConstraintLayout rootView, @NonNull HorizontalScrollView horizeonReuse, @NonNull LabelsView
            reuseTabLayout, @NonNull ViewPager reuseViewPager) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReuseBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no parent whose layout params it can use, so the root's
        // layout_ attributes are ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReuseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params for that
        // parent and still return the layout's own root. Passing true would return parent instead,
        // and bind would then search the wrong view.
        View root = inflater.inflate(R.layout.fragment_reuse, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReuseBinding bind(@NonNull View rootView) {
        // Every child view is required; the ID looked up last names the one that is missing.
        int id;
        missingId:
        {
            id = R.id.horizeon_reuse;
            HorizontalScrollView horizeonReuse = rootView.findViewById(id);
            if (horizeonReuse == null) {
                break missingId;
            }

            id = R.id.reuse_TabLayout;
            LabelsView reuseTabLayout = rootView.findViewById(id);
            if (reuseTabLayout == null) {
                break missingId;
            }

            id = R.id.reuse_ViewPager;
            ViewPager reuseViewPager = rootView.findViewById(id);
            if (reuseViewPager == null) {
                break missingId;
            }

            // bind can also be given a view from outside inflate, so that view must be a
            // ConstraintLayout or this cast throws ClassCastException.
            return new FragmentReuseBinding((ConstraintLayout) rootView, horizeonReuse,
                    reuseTabLayout, reuseViewPager);
        }
        // Example: if reuse_TabLayout is absent, the scroll view was found, the pager was never
        // searched, and the message ends in "id/reuse_TabLayout".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
