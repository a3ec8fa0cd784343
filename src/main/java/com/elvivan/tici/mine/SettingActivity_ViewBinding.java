/*
 * Connects SettingActivity to its layout. The constructor finds each view by id in the source
 * view, stores the typed ones in the target's fields, and gives every clickable view a click
 * listener that calls target.onViewClicked. unbind undoes all of this: it nulls the target's view
 * fields, removes each listener and drops its own references. The clickable views are kept in
 * private fields only so unbind can reach them again. A second call to unbind throws, because the
 * target reference is cleared on the first call.
 */
package com.elvivan.tici.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import com.elvivan.tici.R;
import com.elvivan.tici.view.DrawableTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind; a null value marks the bindings as already cleared.
     */
    private SettingActivity target;
    /**
     * Each of these view fields exists only so that unbind can remove that view's click listener.
     */
    private View cancelView;
    private View headerView;
    private View deviceNoView;
    private View contactUsView;
    private View agreementView;
    private View checkVersionView;
    private View logoutView;
    private View yssmView;
    private View changePhoneView;
    private View doNotDisturbView;
    private View noAdView;
    private View doNotPushView;
    private View companyView;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target, View source) {
        this.target = target;

        // These five views are only looked up, with no click handling. findRequiredViewAsType
        // fails if the id is missing or the view is of the wrong type, and the quoted text names
        // the field in that error.
        target.tvVersionCode = Utils.findRequiredViewAsType(source, R.id.tv_version_code, "field 'tvVersionCode'", TextView.class);
        target.tvphone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvphone'", TextView.class);
        target.switchCompat = Utils.findRequiredViewAsType(source, R.id.switch_do_not_disturb, "field 'switchCompat'", SwitchCompat.class);
        target.switchNoAd = Utils.findRequiredViewAsType(source, R.id.switch_no_ad, "field 'switchNoAd'", SwitchCompat.class);
        target.switchNoPush = Utils.findRequiredViewAsType(source, R.id.switch_do_not_push, "field 'switchNoPush'", SwitchCompat.class);

        View view;
        // Views that are both a field and a click target are found once, cast into the field, then
        // given their listener. The description mentions both uses so an error names both.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", DrawableTextView.class);
        cancelView = view;
        // The debouncing listener ignores a second click that arrives right after the first. A
        // quick double tap therefore does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_header, "field 'tvHeader' and method 'onViewClicked'");
        target.tvHeader = Utils.castView(view, R.id.tv_header, "field 'tvHeader'", DrawableTextView.class);
        headerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_device_no, "field 'tv_device_no' and method 'onViewClicked'");
        target.tv_device_no = Utils.castView(view, R.id.tv_device_no, "field 'tv_device_no'", DrawableTextView.class);
        deviceNoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here on the views are only click targets; the target gets no field for them, and
        // only this binding keeps a reference.
        view = Utils.findRequiredView(source, R.id.tv_contact_us, "method 'onViewClicked'");
        contactUsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onViewClicked'");
        agreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_check_version, "method 'onViewClicked'");
        checkVersionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onViewClicked'");
        logoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_yssm, "method 'onViewClicked'");
        yssmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound like the others, and its clicks reach onViewClicked with this view's id.
        view = Utils.findRequiredView(source, R.id.tv_change_phone, "method 'onViewClicked'");
        changePhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_do_not_disturb, "method 'onViewClicked'");
        doNotDisturbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_no_ad, "method 'onViewClicked'");
        noAdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_do_not_push, "method 'onViewClicked'");
        doNotPushView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The last clickable view bound; it opens the public record-lookup page in onViewClicked.
        view = Utils.findRequiredView(source, R.id.layer_company, "method 'onViewClicked'");
        companyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the target to a local variable before clearing the field, so the steps below
        // still work after this.target is set to null.
        SettingActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the activity's view fields so it no longer holds the views once the bindings are
        // cleared.
        target.tvVersionCode = null;
        target.tvphone = null;
        target.switchCompat = null;
        target.switchNoAd = null;
        target.switchNoPush = null;
        target.tvCancel = null;
        target.tvHeader = null;
        target.tv_device_no = null;

        // Each anonymous listener captured target, so removing it drops the view's link back to
        // the activity.
        cancelView.setOnClickListener(null);
        cancelView = null;
        headerView.setOnClickListener(null);
        headerView = null;
        deviceNoView.setOnClickListener(null);
        deviceNoView = null;
        contactUsView.setOnClickListener(null);
        contactUsView = null;
        agreementView.setOnClickListener(null);
        agreementView = null;
        checkVersionView.setOnClickListener(null);
        checkVersionView = null;
        logoutView.setOnClickListener(null);
        logoutView = null;
        yssmView.setOnClickListener(null);
        yssmView = null;
        changePhoneView.setOnClickListener(null);
        changePhoneView = null;
        doNotDisturbView.setOnClickListener(null);
        doNotDisturbView = null;
        noAdView.setOnClickListener(null);
        noAdView = null;
        doNotPushView.setOnClickListener(null);
        doNotPushView = null;
        companyView.setOnClickListener(null);
        companyView = null;
    }
}
