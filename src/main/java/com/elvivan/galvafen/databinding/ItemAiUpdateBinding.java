/*
 * Wraps the item_ai_update layout, whose root is itself the TextView exposed as updateText.
 * inflate produces the root view, and bind validates it and casts it.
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

public final class ItemAiUpdateBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView updateText;

    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }

    public ItemAiUpdateBinding(@NonNull TextView rootView, @NonNull TextView updateText) {
        this.rootView = rootView;
        this.updateText = updateText;
    }

    @NonNull
    public static ItemAiUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAiUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching so the returned view is the layout root. When
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_ai_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAiUpdateBinding bind(@NonNull View rootView) {
        // A null view fails with a NullPointerException naming rootView before any cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Both fields hold the same TextView, and a root of another type throws ClassCastException
        // here.
        TextView updateText = (TextView) rootView;

        return new ItemAiUpdateBinding((TextView) rootView, updateText);
    }
}
