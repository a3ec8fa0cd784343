/*
 * Connects LoginActivity's fields to views under a given root and routes clicks: the constructor
 * looks up each required view by id, casts it into the matching target field, and gives the six
 * clickable views a debouncing listener that calls onViewClicked. Those six views are also kept in
 * their own fields so unbind can detach the listeners after nulling the target's fields. unbind
 * can succeed once per instance.
 */
package com.elvivan.tici.main;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivan.tici.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; null marks the bindings as cleared.
     */
    public LoginActivity target;

    /**
     * Kept so unbind can remove this view's click listener after the target field is nulled; the
     * other view fields serve the same role.
     */
    public View viewBtSendCode;

    public View viewBtLogin;

    public View viewBtCountry;

    public View viewContainerLayout;

    public View viewIvBack;

    public View viewUserAgreement;

    /**
     * Lookups throw if a required id is absent or the view has the wrong type; each description
     * string names the field and method for that error message.
     */
    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        target.inviteCode = Utils.findRequiredViewAsType(source, R.id.invite_code, "field 'inviteCode'", EditText.class);
        // Clickable views are found once, cast into the field and stored, so the same object
        // receives the listener.
        view = Utils.findRequiredView(source, R.id.bt_send_code, "field 'btSendCode' and method 'onViewClicked'");
        target.btSendCode = Utils.castView(view, R.id.bt_send_code, "field 'btSendCode'", Button.class);
        viewBtSendCode = view;
        // DebouncingOnClickListener suppresses clicks arriving in quick succession, so a double
        // tap on send code or login yields one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onViewClicked'");
        target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", Button.class);
        viewBtLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btCountry, "field 'btCountry' and method 'onViewClicked'");
        target.btCountry = Utils.castView(view, R.id.btCountry, "field 'btCountry'", TextView.class);
        viewBtCountry = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivSlogan = Utils.findRequiredViewAsType(source, R.id.ivSlogan, "field 'ivSlogan'", ImageView.class);
        // containerLayout is a plain View, so no cast is needed.
        view = Utils.findRequiredView(source, R.id.container_layout, "field 'containerLayout' and method 'onViewClicked'");
        target.containerLayout = view;
        viewContainerLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.textView = Utils.findRequiredViewAsType(source, R.id.tv_app_privacy, "field 'textView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.user_agreement, "field 'user_agreement' and method 'onViewClicked'");
        target.user_agreement = Utils.castView(view, R.id.user_agreement, "field 'user_agreement'", TextView.class);
        viewUserAgreement = view;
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
        LoginActivity target = this.target;
        // A second call throws here because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each field the constructor set so the activity no longer holds these views.
        target.etMobile = null;
        target.etCode = null;
        target.inviteCode = null;
        target.btSendCode = null;
        target.btLogin = null;
        target.btCountry = null;
        target.ivSlogan = null;
        target.containerLayout = null;
        target.ivBack = null;
        target.textView = null;
        target.user_agreement = null;

        // Listeners are removed through the saved views because each anonymous listener captures
        // target and would otherwise still reach the activity.
        viewBtSendCode.setOnClickListener(null);
        viewBtSendCode = null;
        viewBtLogin.setOnClickListener(null);
        viewBtLogin = null;
        viewBtCountry.setOnClickListener(null);
        viewBtCountry = null;
        viewContainerLayout.setOnClickListener(null);
        viewContainerLayout = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewUserAgreement.setOnClickListener(null);
        viewUserAgreement = null;
    }
}
