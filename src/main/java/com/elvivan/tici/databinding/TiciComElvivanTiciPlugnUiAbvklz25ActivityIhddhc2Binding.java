/*
 * Inflates or wraps the tici_com_elvivan_tici_plugn_ui_abvklz25_activity_ihddhc2 layout, whose
 * root is a LinearLayout. bind requires the TextView tv_text_dufvxw under that root and throws a
 * NullPointerException naming it if it is absent. Both inflate overloads end in bind.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class TiciComElvivanTiciPlugnUiAbvklz25ActivityIhddhc2Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public TiciComElvivanTiciPlugnUiAbvklz25ActivityIhddhc2Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextDufvxw) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TiciComElvivanTiciPlugnUiAbvklz25ActivityIhddhc2Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TiciComElvivanTiciPlugnUiAbvklz25ActivityIhddhc2Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params, with attachToRoot false. Attaching happens
        // below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.tici_com_elvivan_tici_plugn_ui_abvklz25_activity_ihddhc2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TiciComElvivanTiciPlugnUiAbvklz25ActivityIhddhc2Binding bind(@NonNull View rootView) {
        int id;
        // If the TextView is missing, control breaks out of this labelled block to the throw, with
        // id still holding the looked-up resource id.
        missingId: {
            id = R.id.tv_text_dufvxw;
            TextView tvTextDufvxw = (TextView) rootView.findViewById(id);
            if (tvTextDufvxw == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new TiciComElvivanTiciPlugnUiAbvklz25ActivityIhddhc2Binding((LinearLayout) rootView,
                    tvTextDufvxw);
        }
        // getResourceName turns id into its package:type/entry name for the message. An id with no
        // name throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
