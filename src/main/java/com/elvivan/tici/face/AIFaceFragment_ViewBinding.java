/*
 * Butter Knife binding for AIFaceFragment: the constructor finds three required views by id and
 * stores them in the fragment's fields, then wires the publish button to onViewClicked. unbind
 * undoes this exactly once, clearing the fragment fields and the click listener; a second call
 * throws.
 */
package com.elvivan.tici.face;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.elvivan.tici.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AIFaceFragment_ViewBinding implements Unbinder {
    public AIFaceFragment target;

    /**
     * Kept so unbind can detach the listener set on it.
     */
    public View viewPublishVideo;

    @UiThread
    public AIFaceFragment_ViewBinding(final AIFaceFragment target, View source) {
        this.target = target;

        View view;
        target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.mSlidingTabLayout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
        target.flTitle = Utils.findRequiredViewAsType(source, R.id.flTitle, "field 'flTitle'", FrameLayout.class);
        // findRequiredView throws if the layout has no view with this id, so a layout mismatch
        // fails at bind time.
        view = Utils.findRequiredView(source, R.id.ivPublishVideo, "method 'onViewClicked'");
        viewPublishVideo = view;
        // A debouncing listener ignores further taps until the main thread re-enables clicks, so a
        // quick double tap opens one dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AIFaceFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes any later unbind hit the exception above.
        this.target = null;

        target.mSlidingTabLayout = null;
        target.mViewPager = null;
        target.flTitle = null;

        viewPublishVideo.setOnClickListener(null);
        viewPublishVideo = null;
    }
}
