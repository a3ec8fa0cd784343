/*
 * Gives typed access to the views of the cs_activity_guide_page layout, whose root is a
 * ConstraintLayout. Both inflate overloads load the layout and pass its root to bind. bind looks
 * up nine child views by id in a fixed order and hands them to the constructor, while the root
 * itself is taken by a cast. Because bind returns only after every lookup succeeds, a binding it
 * builds never holds a null field, and getRoot returns that same root.
 */
package com.elvivan.implement_module_servicecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.implement_module_servicecenter.R;

import me.charity.core.frame.XRecyclerView;

public final class CsActivityGuidePageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView guideDesc;

    @NonNull
    public final AppCompatImageView guideMask;

    @NonNull
    public final AppCompatImageView guideTitleImage;

    /**
     * Typed as XRecyclerView, so the view found under indicator_recycler_view must be of that
     * class, or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final XRecyclerView indicatorRecyclerView;

    @NonNull
    public final AppCompatTextView nextStep;

    @NonNull
    public final AppCompatTextView skipGuidePage;

    @NonNull
    public final AppCompatTextView startLearn;

    @NonNull
    public final AppCompatTextView startUse;

    @NonNull
    public final ViewPager2 viewPager2;

    /**
     * Stores the views exactly as given and checks none of them, so anyone calling this public
     * constructor directly must supply non-null views from the same layout, as bind does.
     */
    public CsActivityGuidePageBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView guideDesc, @NonNull AppCompatImageView guideMask,
            @NonNull AppCompatImageView guideTitleImage, @NonNull XRecyclerView indicatorRecyclerView,
            @NonNull AppCompatTextView nextStep, @NonNull AppCompatTextView skipGuidePage,
            @NonNull AppCompatTextView startLearn, @NonNull AppCompatTextView startUse,
            @NonNull ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.guideDesc = guideDesc;
        this.guideMask = guideMask;
        this.guideTitleImage = guideTitleImage;
        this.indicatorRecyclerView = indicatorRecyclerView;
        this.nextStep = nextStep;
        this.skipGuidePage = skipGuidePage;
        this.startLearn = startLearn;
        this.startUse = startUse;
        this.viewPager2 = viewPager2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CsActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout params from a parent and is
        // attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CsActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, because LayoutInflater would otherwise return the parent
        // instead of the layout root, and bind needs the root. The parent is still passed so the
        // root's layout params can be built for it.
        View root = inflater.inflate(R.layout.cs_activity_guide_page, parent, false);
        // Attaching is done by hand after inflating, and when attachToParent is true, parent must
        // be non-null for addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CsActivityGuidePageBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so that when the block below is left early it
        // still names the view that was not found.
        int id;
        // Each failed lookup breaks out of this labeled block, which skips the return and reaches
        // the throw, so lookups stop at the first missing id.
        missingId: {
            id = R.id.guide_desc;
            // Searches the descendants of rootView for the id, and a null result means the
            // inflated layout has no view with it.
            AppCompatTextView guideDesc = ViewBindings.findChildViewById(rootView, id);
            if (guideDesc == null) {
                break missingId;
            }

            id = R.id.guide_mask;
            AppCompatImageView guideMask = ViewBindings.findChildViewById(rootView, id);
            if (guideMask == null) {
                break missingId;
            }

            id = R.id.guide_title_image;
            AppCompatImageView guideTitleImage = ViewBindings.findChildViewById(rootView, id);
            if (guideTitleImage == null) {
                break missingId;
            }

            id = R.id.indicator_recycler_view;
            XRecyclerView indicatorRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (indicatorRecyclerView == null) {
                break missingId;
            }

            id = R.id.next_step;
            AppCompatTextView nextStep = ViewBindings.findChildViewById(rootView, id);
            if (nextStep == null) {
                break missingId;
            }

            id = R.id.skip_guide_page;
            AppCompatTextView skipGuidePage = ViewBindings.findChildViewById(rootView, id);
            if (skipGuidePage == null) {
                break missingId;
            }

            id = R.id.start_learn;
            AppCompatTextView startLearn = ViewBindings.findChildViewById(rootView, id);
            if (startLearn == null) {
                break missingId;
            }

            id = R.id.start_use;
            AppCompatTextView startUse = ViewBindings.findChildViewById(rootView, id);
            if (startUse == null) {
                break missingId;
            }

            id = R.id.view_pager2;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }

            // The cast requires rootView to be a ConstraintLayout, and a root of any other view
            // class throws ClassCastException here.
            return new CsActivityGuidePageBinding((ConstraintLayout) rootView, guideDesc, guideMask,
                    guideTitleImage, indicatorRecyclerView, nextStep, skipGuidePage, startLearn,
                    startUse, viewPager2);
        }
        // Suppose guide_desc and guide_mask are found but guide_title_image is not. Then id still
        // holds R.id.guide_title_image, and the message ends with its full resource name, of the
        // form package:id/guide_title_image.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
