/*
 * Binds item_ai_zuhe, whose root TextView is also exposed as zuheText. Callers inflate it,
 * optionally attach it to a parent, and read the text view from the binding.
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

public final class ItemAiZuheBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView zuheText;

    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }

    public ItemAiZuheBinding(@NonNull TextView rootView, @NonNull TextView zuheText) {
        this.rootView = rootView;
        this.zuheText = zuheText;
    }

    @NonNull
    public static ItemAiZuheBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAiZuheBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Because attach is false, this returns the inflated root even when a parent is given; the
        // parent only provides layout params here.
        View root = inflater.inflate(R.layout.item_ai_zuhe, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAiZuheBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // After this cast, zuheText and rootView are one object.
        TextView zuheText = (TextView) rootView;

        return new ItemAiZuheBinding((TextView) rootView, zuheText);
    }
}
