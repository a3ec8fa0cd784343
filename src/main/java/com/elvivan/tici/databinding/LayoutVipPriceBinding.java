/*
 * Inflates or wraps the layout_vip_price layout, whose root is a ShadowLayout. bind requires five
 * child views under that root: a selection ImageView, a description TextView, a discount
 * RotateTextView, and new and old price TextViews. It stops with a NullPointerException at the
 * first one it cannot find. Both inflate overloads route through bind, so the same check applies
 * whether the caller inflates or binds an existing view.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;
import com.elvivan.tici.view.RotateTextView;
import com.lihang.ShadowLayout;

public final class LayoutVipPriceBinding implements ViewBinding {
    @NonNull
    public final ShadowLayout rootView;

    public LayoutVipPriceBinding(@NonNull ShadowLayout rootView, @NonNull ImageView ivSelected,
            @NonNull TextView tvDesc, @NonNull RotateTextView tvDiscount,
            @NonNull TextView tvNewPrice, @NonNull TextView tvOldPrice) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ShadowLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutVipPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutVipPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root parent-derived layout params
        // without adding it. The addView below then attaches it if requested. A null parent with
        // attachToParent true throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.layout_vip_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutVipPriceBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block turns each failed lookup into a break to the throw below. id is
        // reassigned before every lookup, so it always holds the first missing view's id at that
        // point.
        missingId: {
            id = R.id.iv_selected;
            ImageView ivSelected = (ImageView) rootView.findViewById(id);
            if (ivSelected == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = (TextView) rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            // Looked up as a RotateTextView. If the layout declares a different type under this
            // id, the cast throws ClassCastException rather than the missing-view error.
            id = R.id.tv_discount;
            RotateTextView tvDiscount = (RotateTextView) rootView.findViewById(id);
            if (tvDiscount == null) {
                break missingId;
            }

            id = R.id.tv_new_price;
            TextView tvNewPrice = (TextView) rootView.findViewById(id);
            if (tvNewPrice == null) {
                break missingId;
            }

            id = R.id.tv_old_price;
            TextView tvOldPrice = (TextView) rootView.findViewById(id);
            if (tvOldPrice == null) {
                break missingId;
            }

            // The root must be a ShadowLayout. Any other root type throws ClassCastException here,
            // after all five lookups have passed.
            return new LayoutVipPriceBinding((ShadowLayout) rootView, ivSelected, tvDesc,
                    tvDiscount, tvNewPrice, tvOldPrice);
        }
        // Reached only by a break. The id is resolved to its resource name so the message says
        // which view is missing. If the id has no name, Resources.NotFoundException is thrown
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
