/*
 * Fills the dialog's countdown text and rotate layout fields by id. A missing view or a wrong type
 * throws at bind time. unbind() clears both fields and the target, and calling it again throws
 * IllegalStateException.
 */
package com.elvivan.tici.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvivan.tici.R;

public class FloatCountdownDialog_ViewBinding implements Unbinder {
    public FloatCountdownDialog target;

    @UiThread
    public FloatCountdownDialog_ViewBinding(FloatCountdownDialog target, View source) {
        this.target = target;

        target.tvCountdown =  Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tvCountdown'", TextView.class);
        target.rotateLayout =  Utils.findRequiredViewAsType(source, R.id.rotateLayout, "field 'rotateLayout'", RotateLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FloatCountdownDialog target = this.target;
        // The target is nulled on the first unbind, so a repeat call fails here instead of
        // clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCountdown = null;
        target.rotateLayout = null;
    }
}
