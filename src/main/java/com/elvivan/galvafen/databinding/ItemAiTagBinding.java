/*
 * Binds a layout made of one TextView, with tagText and rootView naming the same view. The
 * no-parent inflate delegates to the three-argument one, which inflates the layout and then calls
 * bind.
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

public final class ItemAiTagBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView tagText;

    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }

    public ItemAiTagBinding(@NonNull TextView rootView, @NonNull TextView tagText) {
        this.rootView = rootView;
        this.tagText = tagText;
    }

    @NonNull
    public static ItemAiTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAiTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached returns the layout root itself, and attaching it by hand afterwards
        // keeps that root for bind. A true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_ai_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAiTagBinding bind(@NonNull View rootView) {
        // Null is rejected explicitly despite the annotation, with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        TextView tagText = (TextView) rootView;

        return new ItemAiTagBinding((TextView) rootView, tagText);
    }
}
