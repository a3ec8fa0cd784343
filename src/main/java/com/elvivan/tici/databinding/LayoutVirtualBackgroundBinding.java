/*
 * Inflates or wraps the layout_virtual_background layout, whose root is a ConstraintLayout. bind
 * looks up seven children in a fixed order: two ConstraintLayout panels, an ImageView, a SeekBar,
 * a SlidingTabLayout, a ViewPager and a DrawableTextView. The first one that is absent ends
 * binding with a NullPointerException naming its id. Both inflate overloads end in bind, and
 * callers reach the tree through getRoot.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.elvivan.tici.R;
import com.elvivan.tici.view.DrawableTextView;

public final class LayoutVirtualBackgroundBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public LayoutVirtualBackgroundBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clBlur, @NonNull ConstraintLayout clProgress,
            @NonNull ImageView ivCourse, @NonNull SeekBar mSeekBlur,
            @NonNull SlidingTabLayout mSlidingTabLayout, @NonNull ViewPager mViewPager,
            @NonNull DrawableTextView tvBlurText) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutVirtualBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutVirtualBackgroundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params. Attachment is done by
        // hand below when attachToParent is true, which then requires a non-null parent or addView
        // throws a NullPointerException.
        View root = inflater.inflate(R.layout.layout_virtual_background, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutVirtualBackgroundBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first and breaks out of this labelled block if the view is missing,
        // leaving id pointing at that view for the message below. For example, if only the
        // DrawableTextView is absent, the first six lookups pass and id is R.id.tvBlurText at the
        // throw.
        missingId: {
            id = R.id.clBlur;
            ConstraintLayout clBlur = (ConstraintLayout) rootView.findViewById(id);
            if (clBlur == null) {
                break missingId;
            }

            id = R.id.clProgress;
            ConstraintLayout clProgress = (ConstraintLayout) rootView.findViewById(id);
            if (clProgress == null) {
                break missingId;
            }

            id = R.id.ivCourse;
            ImageView ivCourse = (ImageView) rootView.findViewById(id);
            if (ivCourse == null) {
                break missingId;
            }

            id = R.id.mSeekBlur;
            SeekBar mSeekBlur = (SeekBar) rootView.findViewById(id);
            if (mSeekBlur == null) {
                break missingId;
            }

            id = R.id.mSlidingTabLayout;
            SlidingTabLayout mSlidingTabLayout = (SlidingTabLayout) rootView.findViewById(id);
            if (mSlidingTabLayout == null) {
                break missingId;
            }

            // Unlike the other lookups, this id is written as a numeric literal. It is still
            // assigned to id first so a missing pager is reported by name.
            id = 2131297697;
            ViewPager mViewPager = (ViewPager) rootView.findViewById(id);
            if (mViewPager == null) {
                break missingId;
            }

            id = R.id.tvBlurText;
            DrawableTextView tvBlurText = (DrawableTextView) rootView.findViewById(id);
            if (tvBlurText == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed. The cast requires a ConstraintLayout
            // root and throws ClassCastException for any other root type.
            return new LayoutVirtualBackgroundBinding((ConstraintLayout) rootView, clBlur, clProgress,
                    ivCourse, mSeekBlur, mSlidingTabLayout, mViewPager, tvBlurText);
        }
        // getResourceName gives the package:type/entry name of id for the error text. It throws
        // Resources.NotFoundException instead if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
