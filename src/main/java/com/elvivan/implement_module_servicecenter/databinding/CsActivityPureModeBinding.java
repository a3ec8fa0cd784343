/*
 * Gives typed access to the cs_activity_pure_mode layout: a LinearLayoutCompat root with two
 * AppCompatTextView children, found under ad_switch and notice_push. inflate loads the layout and
 * hands its root to bind, which finds both children by id and throws if either is absent.
 */
package com.elvivan.implement_module_servicecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_servicecenter.R;

public final class CsActivityPureModeBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView adSwitch;

    @NonNull
    public final AppCompatTextView noticePush;

    public CsActivityPureModeBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView adSwitch, @NonNull AppCompatTextView noticePush) {
        this.rootView = rootView;
        this.adSwitch = adSwitch;
        this.noticePush = noticePush;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static CsActivityPureModeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CsActivityPureModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced false so that the inflater returns the layout root, and the optional
        // attach is done afterwards with addView.
        View root = inflater.inflate(R.layout.cs_activity_pure_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CsActivityPureModeBinding bind(@NonNull View rootView) {
        int id;
        // ad_switch is checked before notice_push. If both are missing, the message names only
        // ad_switch, because the block is left at the first null.
        missingId: {
            id = R.id.ad_switch;
            AppCompatTextView adSwitch = ViewBindings.findChildViewById(rootView, id);
            if (adSwitch == null) {
                break missingId;
            }

            id = R.id.notice_push;
            AppCompatTextView noticePush = ViewBindings.findChildViewById(rootView, id);
            if (noticePush == null) {
                break missingId;
            }

            // rootView must be a LinearLayoutCompat for this cast to succeed; otherwise
            // ClassCastException is thrown instead of the missing-view exception.
            return new CsActivityPureModeBinding((LinearLayoutCompat) rootView, adSwitch,
                    noticePush);
        }
        // id holds whichever of the two lookups failed, and its resource name becomes the end of
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
