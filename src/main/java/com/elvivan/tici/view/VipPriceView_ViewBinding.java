/*
 * Fills VipPriceView's widget fields with views from the inflated layout, and sets them back to
 * null on unbind. ButterKnife.bind finds this class by its name and runs the constructor. Each
 * lookup fails with an exception if the id is missing or the view has the wrong type.
 */
package com.elvivan.tici.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.elvivan.tici.R;

import butterknife.internal.Utils;

public class VipPriceView_ViewBinding implements Unbinder {
    public VipPriceView target;

    @UiThread
    public VipPriceView_ViewBinding(VipPriceView target, View source) {
        this.target = target;

        // The quoted field name appears only in the error message when the lookup fails.
        target.ivSelected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'ivSelected'", ImageView.class);
        target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
        target.tvNewPrice = Utils.findRequiredViewAsType(source, R.id.tv_new_price, "field 'tvNewPrice'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", RotateTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the target into a local so its fields can still be cleared after this.target is
        // set to null.
        VipPriceView target = this.target;
        // A second unbind has no target left, so it throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivSelected = null;
        target.tvOldPrice = null;
        target.tvNewPrice = null;
        target.tvDesc = null;
        target.tvDiscount = null;
    }
}
