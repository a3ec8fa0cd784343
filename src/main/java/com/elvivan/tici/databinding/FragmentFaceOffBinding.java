/*
 * Binds the face-off layout, whose root is a SmartRefreshLayout wrapping a RecyclerView with id
 * mRecyclerView. bind requires that list and reuses the root as the refresh layout; the instance
 * keeps only the root.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentFaceOffBinding implements ViewBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public FragmentFaceOffBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.refreshLayout = rootView;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return refreshLayout;
    }

    @NonNull
    public static FragmentFaceOffBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFaceOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates against the parent without attaching so the root gets its layout params;
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_face_off, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static FragmentFaceOffBinding bind(@NonNull View rootView){
        int id;
        missingId:{
            id = R.id.mRecyclerView;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView==null){
                break missingId;
            }

            // The refresh layout is the root itself, so no id is looked up; a root of another
            // class throws ClassCastException, not the missing-id error.
            SmartRefreshLayout smartRefreshLayout=(SmartRefreshLayout) rootView;

            return new FragmentFaceOffBinding((SmartRefreshLayout)rootView,recyclerView,smartRefreshLayout);

        }
        // Only mRecyclerView can reach here, giving a message that ends in id/mRecyclerView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
