/*
 * Inflates or wraps the model_choose_popup layout. The root must be a LinearLayout, and no child
 * views are looked up or required.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class ModelChoosePopupBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public ModelChoosePopupBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModelChoosePopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModelChoosePopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching happens below, so attachToParent
        // true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.model_choose_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModelChoosePopupBinding bind(@NonNull View rootView) {
        // A null root would pass the cast below and be stored, because no child lookup
        // dereferences it. This check makes a null root fail at once, with the parameter name as
        // the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any type other than LinearLayout throws ClassCastException.
        return new ModelChoosePopupBinding((LinearLayout) rootView);
    }
}
