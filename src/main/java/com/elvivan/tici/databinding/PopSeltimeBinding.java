/*
 * Inflates or wraps the pop_seltime layout, whose root is a ConstraintLayout. bind requires an
 * arrow ImageView, a RecyclerView list and a selected-time TextView under that root. It fails with
 * a NullPointerException naming the first one not found. Both inflate overloads end in bind, and
 * the tree is reached through getRoot.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class PopSeltimeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public PopSeltimeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgArrow,
            @NonNull RecyclerView popLst, @NonNull TextView tvSelTime) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopSeltimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopSeltimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent without attaching, so layout params come from parent. addView
        // below attaches on request, and a null parent with attachToParent true fails there.
        View root = inflater.inflate(R.layout.pop_seltime, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopSeltimeBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup assigns id and breaks out of this labelled block when its view is missing.
        // id then names the first absent view. For example, if img_arrow is found but pop_lst is
        // not, the message reports pop_lst and tv_sel_time is never searched.
        missingId: {
            id = R.id.img_arrow;
            ImageView imgArrow = (ImageView) rootView.findViewById(id);
            if (imgArrow == null) {
                break missingId;
            }

            id = R.id.pop_lst;
            RecyclerView popLst = (RecyclerView) rootView.findViewById(id);
            if (popLst == null) {
                break missingId;
            }

            id = R.id.tv_sel_time;
            TextView tvSelTime = (TextView) rootView.findViewById(id);
            if (tvSelTime == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException after
            // all three lookups have passed.
            return new PopSeltimeBinding((ConstraintLayout) rootView, imgArrow, popLst, tvSelTime);
        }
        // Reached only via a break. The name lookup throws Resources.NotFoundException instead if
        // id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
