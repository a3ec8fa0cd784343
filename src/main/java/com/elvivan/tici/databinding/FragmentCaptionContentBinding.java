/*
 * Wraps the inflated caption-content layout, whose root is itself a RecyclerView, so the binding's
 * two fields point at one and the same list.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class FragmentCaptionContentBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rootRecycler;

    @NonNull
    public final RecyclerView contentRecycler;

    public FragmentCaptionContentBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView contentRecycler) {
        this.rootRecycler = rootView;
        this.contentRecycler = contentRecycler;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootRecycler;
    }

    @NonNull
    public static FragmentCaptionContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCaptionContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while forcing attach to false lets the inflater build layout params
        // from the parent; attaching then happens below, and only if requested, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_caption_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCaptionContentBinding bind(@NonNull View rootView) {
        // Annotations are not enforced at runtime, so a null root is rejected here with the
        // argument's name rather than failing later in the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view itself is the content list
        RecyclerView contentRecycler = (RecyclerView) rootView;

        return new FragmentCaptionContentBinding((RecyclerView) rootView, contentRecycler);
    }
}
