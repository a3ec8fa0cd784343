/*
 * Binds item_ai_update_son, a layout whose single view is the TextView reachable as both rootView
 * and sonText. Both inflate overloads funnel into bind.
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

public final class ItemAiUpdateSonBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView sonText;

    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }

    public ItemAiUpdateSonBinding(@NonNull TextView rootView, @NonNull TextView sonText) {
        this.rootView = rootView;
        this.sonText = sonText;
    }

    @NonNull
    public static ItemAiUpdateSonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAiUpdateSonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the TextView itself, not parent. The manual addView
        // then attaches it only when asked, and it needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_ai_update_son, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAiUpdateSonBinding bind(@NonNull View rootView) {
        // Rejects null with a NullPointerException whose message is rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast fails with ClassCastException unless the root is a TextView.
        TextView sonText = (TextView) rootView;

        return new ItemAiUpdateSonBinding((TextView) rootView, sonText);
    }
}
