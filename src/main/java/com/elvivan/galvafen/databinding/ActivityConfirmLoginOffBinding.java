/*
 * Binds the confirm-login-off activity layout to typed fields. inflate loads the layout and hands
 * its root to bind, which looks up six required child views by ID and passes them with the root to
 * the constructor. Every field is final and set once, so a binding keeps pointing at the view tree
 * it was built from. If any lookup finds nothing, binding ends with a NullPointerException that
 * names the resource, so a binding never exists with a missing view.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.elvivan.module.widget.GalvafenTitleView;

public final class ActivityConfirmLoginOffBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout bottomBar;

    @NonNull
    public final TextView btnConfirmLoginOff;

    @NonNull
    public final TextView btnContactService;

    @NonNull
    public final TextView btnGiveUp;

    @NonNull
    public final GalvafenTitleView consTitle;

    @NonNull
    public final TextView txtWarningTitle;

    /**
     * Stores the views as given without checking them; bind is the path that confirms each one
     * exists before it calls this.
     */
    public ActivityConfirmLoginOffBinding(@NonNull ConstraintLayout root,
            @NonNull ConstraintLayout bottomBar, @NonNull TextView btnConfirmLoginOff,
            @NonNull TextView btnContactService, @NonNull TextView btnGiveUp,
            @NonNull GalvafenTitleView consTitle, @NonNull TextView txtWarningTitle) {
        this.root = root;
        this.bottomBar = bottomBar;
        this.btnConfirmLoginOff = btnConfirmLoginOff;
        this.btnContactService = btnContactService;
        this.btnGiveUp = btnGiveUp;
        this.consTitle = consTitle;
        this.txtWarningTitle = txtWarningTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityConfirmLoginOffBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the layout's root gets no layout params from a parent and is not
        // added anywhere, so the caller must place getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityConfirmLoginOffBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always called with attachToRoot false, so it returns the layout's own
        // root and not the parent, while a non-null parent still supplies layout params. The
        // addView below does the attaching, which is why a true attachToParent needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_confirm_login_off, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityConfirmLoginOffBinding bind(@NonNull View rootView) {
        // Leaving the labeled block means a required child view was not found
        int id;
        // Each step sets id before searching, so after a break id still holds the ID that failed.
        // Checks run in field order, so when several views are missing, the first in this order is
        // the one reported.
        missingId: {
            id = R.id.bottom_bar;
            ConstraintLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            id = R.id.btn_confirm_login_off;
            TextView btnConfirmLoginOff = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirmLoginOff == null) {
                break missingId;
            }

            id = R.id.btn_contact_service;
            TextView btnContactService = ViewBindings.findChildViewById(rootView, id);
            if (btnContactService == null) {
                break missingId;
            }

            id = R.id.btn_give_up;
            TextView btnGiveUp = ViewBindings.findChildViewById(rootView, id);
            if (btnGiveUp == null) {
                break missingId;
            }

            id = R.id.cons_title;
            GalvafenTitleView consTitle = ViewBindings.findChildViewById(rootView, id);
            if (consTitle == null) {
                break missingId;
            }

            id = R.id.txt_warning_title;
            TextView txtWarningTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtWarningTitle == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
            // ClassCastException here, after all six children were found.
            return new ActivityConfirmLoginOffBinding((ConstraintLayout) rootView, bottomBar,
                    btnConfirmLoginOff, btnContactService, btnGiveUp, consTitle, txtWarningTitle);
        }
        // getResourceName turns the int ID into its package:type/entry name, so a missing
        // btn_give_up is reported by that name and not by a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
