/*
 * Connects StartMakingActivity to its layout. The constructor looks up six views into the
 * activity's fields and gives four buttons a debouncing click listener that forwards each click to
 * onClick(View), which tells them apart by id. unbind clears the fields, detaches the listeners,
 * drops the view references, and throws if called a second time.
 */
package com.elvivan.tici.face;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivan.tici.R;

public class StartMakingActivity_ViewBinding implements Unbinder {
    public StartMakingActivity target;

    /**
     * Kept only so unbind can remove the click listeners; bt_start_making, iv_start_add and
     * iv_jb_back have no field in the activity.
     */
    public View ivStartBackView;
    public View btStartMakingView;
    public View ivStartAddView;
    public View ivJbBackView;

    @UiThread
    public StartMakingActivity_ViewBinding(StartMakingActivity target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.tvStartName = Utils.findRequiredViewAsType(source, R.id.tv_start_name, "field 'tvStartName'", TextView.class);
        target.mViewpager2 = Utils.findRequiredViewAsType(source, R.id.mViewpager2, "field 'mViewpager2'", ViewPager2.class);
        // iv_start_back is both a field and a click target, so it is looked up once, cast, and
        // then given its listener.
        view = Utils.findRequiredView(source, R.id.iv_start_back, "field 'ivStartBack' and method 'onClick'");
        target.ivStartBack = Utils.castView(view, R.id.iv_start_back, "field 'ivStartBack'", ImageView.class);
        ivStartBackView = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
        // thread, so a quick double tap is delivered once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.constraintLayout_title = Utils.findRequiredViewAsType(source, R.id.constraintLayout_title, "field 'constraintLayout_title'", ConstraintLayout.class);
        target.clGroup = Utils.findRequiredViewAsType(source, R.id.clGroup, "field 'clGroup'", ConstraintLayout.class);
        // Looked up only for its listener; a missing id makes findRequiredView throw, with the
        // method named in the message.
        view = Utils.findRequiredView(source, R.id.bt_start_making, "method 'onClick'");
        btStartMakingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_start_add, "method 'onClick'");
        ivStartAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_jb_back, "method 'onClick'");
        ivJbBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StartMakingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.tvStartName = null;
        target.mViewpager2 = null;
        target.ivStartBack = null;
        target.constraintLayout_title = null;
        target.clGroup = null;

        // Listeners are removed before the references are dropped, so these views no longer call
        // into the activity after unbind.
        ivStartBackView.setOnClickListener(null);
        ivStartBackView = null;
        btStartMakingView.setOnClickListener(null);
        btStartMakingView = null;
        ivStartAddView.setOnClickListener(null);
        ivStartAddView = null;
        ivJbBackView.setOnClickListener(null);
        ivJbBackView = null;
    }
}
