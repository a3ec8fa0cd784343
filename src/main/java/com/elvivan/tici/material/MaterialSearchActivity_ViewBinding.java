/*
 * Connects MaterialSearchActivity to its layout. The constructor stores the search field, tab
 * strip, pager and top bar in the activity's fields and sends clicks on tv_search_cancel to
 * onViewClicked. unbind clears those fields and the listener once, and throws if it is called
 * again.
 */
package com.elvivan.tici.material;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.elvivan.tici.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MaterialSearchActivity_ViewBinding implements Unbinder {
    public MaterialSearchActivity target;

    public View searchCancelView;

    @UiThread
    public MaterialSearchActivity_ViewBinding(final MaterialSearchActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or has the wrong type, so a layout
        // change that drops one of these views fails when the activity binds, not later.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.mSlidingTabLayout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
        target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", ConstraintLayout.class);
        View view;
        // The cancel view has no field on the activity. Only its listener is bound, and the view
        // is kept here so unbind can remove that listener.
        view = Utils.findRequiredView(source, R.id.tv_search_cancel, "method 'onViewClicked'");
        searchCancelView = view;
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
        MaterialSearchActivity target = this.target;
        // A second call throws, because the first call nulled target.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
        target.mSlidingTabLayout = null;
        target.mViewPager = null;
        target.rl_top = null;

        // The listener is detached because it captures the activity.
        searchCancelView.setOnClickListener(null);
        searchCancelView = null;
    }
}
