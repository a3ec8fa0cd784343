/*
 * Looks up each bound view in the source by its id, casts it to the field's type and stores it on
 * the target panel, and unbind later clears those fields and the target reference. The ids match
 * the @BindView annotations on BeautyMakeupControlView.
 */
package com.elvivan.tici.faceunity.control;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.elvivan.tici.R;
import com.elvivan.tici.faceunity.seekbar.DiscreteSeekBar;
import com.elvivan.tici.faceunity.widget.TouchStateImageView;

public class BeautyMakeupControlView_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null target marks the bindings as cleared.
     */
    public BeautyMakeupControlView target;

    @UiThread
    public BeautyMakeupControlView_ViewBinding(BeautyMakeupControlView target, View source) {
        this.target = target;

        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", CommonTabLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mDiscreteSeekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'mDiscreteSeekBar'", DiscreteSeekBar.class);
        target.ivCompare = Utils.findRequiredViewAsType(source, R.id.iv_compare, "field 'ivCompare'", TouchStateImageView.class);
        target.ivBeautySwitch = Utils.findRequiredView(source, R.id.iv_beauty_switch, "field 'ivBeautySwitch'");
        target.ivResetAll = Utils.findRequiredView(source, R.id.ivResetAll, "field 'ivResetAll'");
        target.ivRecover = Utils.findRequiredView(source, R.id.ivRecoverData, "field 'ivRecover'");
    }

    @Override
    @CallSuper
    public void unbind() {
        BeautyMakeupControlView target = this.target;
        // A second unbind call finds the target already cleared and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTabLayout = null;
        target.mRecyclerView = null;
        target.mDiscreteSeekBar = null;
        target.ivCompare = null;
        target.ivBeautySwitch = null;
        target.ivResetAll = null;
        target.ivRecover = null;
    }
}
