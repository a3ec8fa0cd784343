/*
 * Connects the activity's layout to its fields and click handler, implementing ButterKnife's
 * Unbinder. The constructor looks up each view by id, stores it in the activity, and gives the six
 * clickable views a listener that forwards to onViewClicked, which then switches on the view id.
 * unbind reverses this: it clears the activity's fields, removes the listeners and drops its own
 * view references, and it may run only once.
 */
package com.elvivan.tici.home;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivan.tici.R;

public class LinkToTextActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    public LinkToTextActivity target;

    /**
     * Kept so unbind can remove the listeners; bt_back, view_image, view_video and btSave have no
     * activity field of their own.
     */
    public View ivClearView;
    public View btParseView;
    public View backView;
    public View viewImageView;
    public View viewVideoView;
    public View btSaveView;

    @UiThread
    public LinkToTextActivity_ViewBinding(LinkToTextActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, so layout and fields must change together.
        target.flTitle = Utils.findRequiredViewAsType(source, R.id.flTitle, "field 'flTitle'", FrameLayout.class);
        target.etLink = Utils.findRequiredViewAsType(source, R.id.etLink, "field 'etLink'", EditText.class);
        // Fetched once and used both for the ivClear field and as a click target.
        View view = Utils.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'onViewClicked'");
        target.ivClear = Utils.castView(view, R.id.ivClear, "field 'ivClear'", ImageView.class);
        ivClearView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap on
        // parse or save runs once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", ScrollView.class);
        target.mSaveGroup = Utils.findRequiredViewAsType(source, R.id.mSaveGroup, "field 'mSaveGroup'", Group.class);
        View view1 = Utils.findRequiredView(source, R.id.btParse, "field 'btParse' and method 'onViewClicked'");
        target.btParse = Utils.castView(view1, R.id.btParse, "field 'btParse'", TextView.class);
        btParseView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.bgTitle = Utils.findRequiredViewAsType(source, R.id.bgTitle, "field 'bgTitle'", ImageView.class);
        target.adContainerView = Utils.findRequiredViewAsType(source, R.id.ad_container_view, "field 'adContainerView'", LinearLayoutCompat.class);

        // Only the click is bound here; the activity keeps no field for this view.
        view = Utils.findRequiredView(source, R.id.bt_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_image, "method 'onViewClicked'");
        viewImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_video, "method 'onViewClicked'");
        viewVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btSave, "method 'onViewClicked'");
        btSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LinkToTextActivity target = this.target;
        // A second call fails fast instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flTitle = null;
        target.etLink = null;
        target.ivClear = null;
        target.etContent = null;
        target.mScrollView = null;
        target.mSaveGroup = null;
        target.btParse = null;
        target.bgTitle = null;
        target.adContainerView = null;

        // Clearing the listeners drops the anonymous classes, each of which holds the activity.
        ivClearView.setOnClickListener(null);
        ivClearView = null;
        btParseView.setOnClickListener(null);
        btParseView = null;

        backView.setOnClickListener(null);
        backView = null;
        viewImageView.setOnClickListener(null);
        viewImageView = null;
        viewVideoView.setOnClickListener(null);
        viewVideoView = null;
        btSaveView.setOnClickListener(null);
        btSaveView = null;
    }
}
