/*
 * Gives typed access to the cs_activity_preview layout, whose root is itself a ViewPager2, so bind
 * looks up no children by id and exposes the root twice.
 */
package com.elvivan.implement_module_servicecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.implement_module_servicecenter.R;

public final class CsActivityPreviewBinding implements ViewBinding {
    @NonNull
    public final ViewPager2 rootView;

    @NonNull
    public final ViewPager2 pager;

    /**
     * bind passes the same ViewPager2 for both arguments, so rootView and pager are one object.
     */
    public CsActivityPreviewBinding(@NonNull ViewPager2 rootView, @NonNull ViewPager2 pager) {
        this.rootView = rootView;
        this.pager = pager;
    }

    @Override
    @NonNull
    public ViewPager2 getRoot() {
        return rootView;
    }

    @NonNull
    public static CsActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CsActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cs_activity_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CsActivityPreviewBinding bind(@NonNull View rootView) {
        // An explicit null check is needed here because no child lookup touches rootView. Without
        // it, a null root would pass through the casts and give a binding with null fields.
        // Instead, null yields a NullPointerException whose message is rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The pager is the root itself, and a root that is not a ViewPager2 throws
        // ClassCastException at this cast.
        ViewPager2 pager = (ViewPager2) rootView;

        return new CsActivityPreviewBinding((ViewPager2) rootView, pager);
    }
}
