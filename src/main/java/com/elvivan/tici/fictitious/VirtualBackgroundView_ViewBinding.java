/*
 * Binds VirtualBackgroundView's views and click handlers. The constructor looks up each required
 * view by id, casts it where a field has a specific type, and assigns it to the target. The
 * tvBlurText and ivCourse views get debounced click listeners that call onViewClick. Those two
 * views are also kept here so unbind can remove their listeners. unbind clears the target's fields
 * and may run only once.
 */
package com.elvivan.tici.fictitious;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.elvivan.tici.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VirtualBackgroundView_ViewBinding implements Unbinder {
    public VirtualBackgroundView target;

    /**
     * Kept only so unbind can detach the listeners; ivCourse has no field on the target, so this
     * is its only reference.
     */
    public View blurTextView;
    public View courseView;

    @UiThread
    public VirtualBackgroundView_ViewBinding(VirtualBackgroundView target, View source) {
        this.target = target;

        // findRequiredView throws if the id is missing from source, and the quoted field text
        // names what failed in that error.
        target.mDialogTabLayout = Utils.findRequiredViewAsType(source, R.id.mSlidingTabLayout, "field 'mDialogTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
        target.clProgress = Utils.findRequiredView(source, R.id.clProgress, "field 'clProgress'");
        target.clBlur = Utils.findRequiredView(source, R.id.clBlur, "field 'clBlur'");
        View view;
        // tvBlurText is looked up once as a plain View, used both for the field and for the click
        // listener, then cast for the TextView field.
        view = Utils.findRequiredView(source, R.id.tvBlurText, "field 'tvBlurText' and method 'onViewClick'");
        target.tvBlurText = Utils.castView(view, R.id.tvBlurText, "field 'tvBlurText'", TextView.class);
        blurTextView = view;
        // DebouncingOnClickListener ignores rapid repeat clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        target.mSeekBlur = Utils.findRequiredViewAsType(source, R.id.mSeekBlur, "field 'mSeekBlur'", SeekBar.class);
        view = Utils.findRequiredView(source, R.id.ivCourse, "method 'onViewClick'");
        courseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VirtualBackgroundView target = this.target;
        // A second call throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mDialogTabLayout = null;
        target.mViewPager = null;
        target.clProgress = null;
        target.clBlur = null;
        target.tvBlurText = null;
        target.mSeekBlur = null;

        // The listeners are removed before the view references are dropped, so neither view keeps
        // calling into the released target.
        blurTextView.setOnClickListener(null);
        blurTextView = null;
        courseView.setOnClickListener(null);
        courseView = null;
    }
}
