/*
 * Inflates or wraps the activity_kevin_details layout and checks that seven named child views
 * exist under its root, including a StandardGSYVideoPlayer and a RecyclerView. Both inflate
 * overloads pass through bind, which either returns a binding exposing the root ConstraintLayout
 * or throws, naming the first missing view.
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
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class ActivityKevinDetailsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Does no checking itself; bind passes in views it has already found to be non-null.
     */
    public ActivityKevinDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout consEditor, @NonNull ConstraintLayout freeLayout,
            @NonNull StandardGSYVideoPlayer gsyVideoPlayer, @NonNull ImageView ivBackDetails,
            @NonNull RecyclerView mRecyclerView, @NonNull TextView tvKevinBt,
            @NonNull TextView tvPushDetalis) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityKevinDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityKevinDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the layout's own root as the return value, while
        // a non-null parent still supplies its layout params.
        View root = inflater.inflate(R.layout.activity_kevin_details, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityKevinDetailsBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a null result drops out of this labeled block with id
        // naming the missing view. Lookups run in a fixed order, so if several views are missing,
        // only the first in this order is reported; for example, a layout lacking both free and
        // tv_kevin_bt reports free.
        missingId: {
            id = R.id.cons_editor;
            ConstraintLayout consEditor = rootView.findViewById(R.id.cons_editor);
            if (consEditor != null) {
                id = R.id.free;
                ConstraintLayout freeLayout = rootView.findViewById(R.id.free);
                if (freeLayout != null) {
                    id = R.id.gsyVideoPlayer;
                    StandardGSYVideoPlayer gsyVideoPlayer = rootView.findViewById(R.id.gsyVideoPlayer);
                    if (gsyVideoPlayer != null) {
                        id = R.id.iv_back_details;
                        ImageView ivBackDetails = rootView.findViewById(R.id.iv_back_details);
                        if (ivBackDetails != null) {
                            id = R.id.mRecyclerView;
                            RecyclerView mRecyclerView = rootView.findViewById(R.id.mRecyclerView);
                            if (mRecyclerView != null) {
                                id = R.id.tv_kevin_bt;
                                TextView tvKevinBt = rootView.findViewById(R.id.tv_kevin_bt);
                                if (tvKevinBt != null) {
                                    id = R.id.tv_push_detalis;
                                    TextView tvPushDetalis = rootView.findViewById(R.id.tv_push_detalis);
                                    if (tvPushDetalis != null) {
                                        // All seven lookups have succeeded; the cast fails with
                                        // ClassCastException if the layout's root is not a
                                        // ConstraintLayout.
                                        return new ActivityKevinDetailsBinding((ConstraintLayout) rootView,
                                                consEditor, freeLayout, gsyVideoPlayer, ivBackDetails, mRecyclerView,
                                                tvKevinBt, tvPushDetalis);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message carries the full resource name of the first id that findViewById could not
        // resolve.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
