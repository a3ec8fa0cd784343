/*
 * Wraps a layout whose root is a single TextView and exposes it under two fields. inflate loads
 * the layout and hands the root to bind, which checks it and casts it.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.galvafen.R;

public final class ItemAccountTagChipBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView label;

    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }

    public ItemAccountTagChipBinding(@NonNull TextView rootView, @NonNull TextView label) {
        this.rootView = rootView;
        this.label = label;
    }

    @NonNull
    public static ItemAccountTagChipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAccountTagChipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false still lets parent supply layout params, and it returns the layout root
        // instead of parent, which bind needs.
        View root = inflater.inflate(R.layout.item_account_tag_chip, parent, false);
        // If attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAccountTagChipBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // label and rootView end up as the same object, and the cast throws ClassCastException if
        // the root is not a TextView.
        TextView label = (TextView) rootView;

        return new ItemAccountTagChipBinding((TextView) rootView, label);
    }
}
