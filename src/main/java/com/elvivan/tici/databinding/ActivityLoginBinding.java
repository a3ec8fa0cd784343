/*
 * Inflates or wraps the activity_login layout and checks that thirteen child views exist under its
 * root ConstraintLayout, including phone and code inputs, buttons and agreement text. Both inflate
 * overloads pass through bind, which either returns a binding exposing that root or throws, naming
 * the first id it could not find. The root itself also serves as the clLayout view, so it is
 * passed to the constructor twice.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * rootView and clLayout receive the same object from bind; no null checks happen here.
     */
    public ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btCountry,
            @NonNull Button btLogin, @NonNull Button btSendCode,
            @NonNull ConstraintLayout clInput, @NonNull ConstraintLayout clLayout,
            @NonNull EditText etCode, @NonNull EditText etMobile, @NonNull EditText inviteCode,
            @NonNull ImageView ivBack, @NonNull ImageView ivSlogan,
            @NonNull TextView tvAppPrivacy, @NonNull TextView tvCodeText,
            @NonNull TextView tvMobileText, @NonNull AppCompatTextView userAgreement) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflated root takes no layout params from a parent and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout's own root, which bind
        // casts; parent only supplies layout params.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        // attachToParent true requires a non-null parent, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first records its id, so a null result leaves this block with id naming the
        // missing view. Example: if btCountry and bt_login are found but bt_send_code is not, id
        // equals R.id.bt_send_code and the exception names it.
        missingId: {
            id = R.id.btCountry;
            TextView btCountry = rootView.findViewById(R.id.btCountry);
            if (btCountry != null) {
                id = R.id.bt_login;
                Button btLogin = rootView.findViewById(R.id.bt_login);
                if (btLogin != null) {
                    id = R.id.bt_send_code;
                    Button btSendCode = rootView.findViewById(R.id.bt_send_code);
                    if (btSendCode != null) {
                        id = R.id.clInput;
                        ConstraintLayout clInput = rootView.findViewById(R.id.clInput);
                        if (clInput != null) {
                            // clLayout is not looked up; it is the root cast to ConstraintLayout.
                            // The cast runs midway through the checks, so a non-ConstraintLayout
                            // root throws ClassCastException here, before any of the later ids are
                            // looked up.
                            ConstraintLayout clLayout = (ConstraintLayout) rootView;
                            // id is reassigned only now, so the missing-view message never names
                            // clLayout; it comes from the root and cannot be null.
                            id = R.id.et_code;
                            EditText etCode = rootView.findViewById(R.id.et_code);
                            if (etCode != null) {
                                id = R.id.et_mobile;
                                EditText etMobile = rootView.findViewById(R.id.et_mobile);
                                if (etMobile != null) {
                                    id = R.id.invite_code;
                                    EditText inviteCode = rootView.findViewById(R.id.invite_code);
                                    if (inviteCode != null) {
                                        id = R.id.iv_back;
                                        ImageView ivBack = rootView.findViewById(R.id.iv_back);
                                        if (ivBack != null) {
                                            id = R.id.ivSlogan;
                                            ImageView ivSlogan = rootView.findViewById(R.id.ivSlogan);
                                            if (ivSlogan != null) {
                                                id = R.id.tv_app_privacy;
                                                TextView tvAppPrivacy = rootView.findViewById(R.id.tv_app_privacy);
                                                if (tvAppPrivacy != null) {
                                                    id = R.id.tv_code_text;
                                                    TextView tvCodeText = rootView.findViewById(R.id.tv_code_text);
                                                    if (tvCodeText != null) {
                                                        id = R.id.tv_mobile_text;
                                                        TextView tvMobileText = rootView.findViewById(R.id.tv_mobile_text);
                                                        if (tvMobileText != null) {
                                                            id = R.id.user_agreement;
                                                            AppCompatTextView userAgreement = rootView.findViewById(R.id.user_agreement);
                                                            if (userAgreement != null) {
                                                                // Reached only when all thirteen lookups succeed;
                                                                // clLayout is passed as both the root and its own
                                                                // argument, so both refer to one view.
                                                                return new ActivityLoginBinding(clLayout, btCountry,
                                                                        btLogin, btSendCode, clInput, clLayout, etCode,
                                                                        etMobile, inviteCode, ivBack, ivSlogan,
                                                                        tvAppPrivacy, tvCodeText, tvMobileText,
                                                                        userAgreement);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a failed lookup; getResourceName renders the id left in id as a
        // readable resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
