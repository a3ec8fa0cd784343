/*
 * Binds the guide layout: a ConstraintLayout root holding a start button, an image, a RecyclerView
 * and a title text. bind resolves bt_start, iv_image, mRecyclerView and tv_title in that order and
 * fails on the first one that is absent; the instance keeps only the root.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class FragmentGuideBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * bind validates the four child views and passes them in, but no field keeps them.
     */
    public FragmentGuideBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button button,
            @NonNull ImageView ivImage,
            @NonNull RecyclerView mRecyclerView,
            @NonNull TextView tvTitle) {
        this.rootLayout = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against the parent without attaching gives the root the parent's layout
        // params; attachToParent true then requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static FragmentGuideBinding bind(@NonNull View rootView){
        int id;
        // The labeled block exits early with id still set to the failed lookup, and the code after
        // the block turns that id into the error message.
        missingId:{
            id = R.id.bt_start;
            Button button = (Button) rootView.findViewById(id);
            if (button==null){
                break missingId;
            }

            id = R.id.iv_image;
            ImageView ivImage = (ImageView) rootView.findViewById(id);
            if (ivImage==null){
                break missingId;
            }

            id = R.id.mRecyclerView;
            RecyclerView mRecyclerView = (RecyclerView) rootView.findViewById(id);
            if (mRecyclerView==null){
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle==null){
                break missingId;
            }

            // Reached only when all four ids resolve; a root of another class throws
            // ClassCastException here.
            return new FragmentGuideBinding((ConstraintLayout) rootView,button,ivImage,mRecyclerView,tvTitle);

        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
