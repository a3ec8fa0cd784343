/*
 * Inflates or wraps the activity_link_to_text layout and checks that sixteen required child views
 * exist under its root ConstraintLayout. These include two EditTexts, a ScrollView, a
 * ConstraintLayout Group and two BorderTextViews from the app's own view package. Both inflate
 * overloads pass the new root to bind, which walks the ids in a fixed order and either builds the
 * binding or throws, naming the first id not found.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;
import com.elvivan.tici.view.BorderTextView;

/**
 * Implements ViewBinding, so getRoot returns the top view that callers set as content or add to a
 * hierarchy.
 */
public final class ActivityLinkToTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Takes every required view so a binding can only come from bind after all sixteen lookups
     * have succeeded; no null checks happen here.
     */
    public ActivityLinkToTextBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayoutCompat adContainerView, @NonNull ImageView bgTitle,
            @NonNull TextView btParse, @NonNull Button btSave, @NonNull EditText etContent,
            @NonNull EditText etLink, @NonNull FrameLayout free, @NonNull ImageView ivDownload,
            @NonNull ImageView ivClear, @NonNull Group mSaveGroup, @NonNull ScrollView mScrollView,
            @NonNull TextView textImage, @NonNull TextView textVideo, @NonNull TextView tvTitle,
            @NonNull BorderTextView viewImage, @NonNull BorderTextView viewVideo) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLinkToTextBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a parent and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLinkToTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout's root rather than parent; a
        // non-null parent is still used to build matching layout params.
        View root = inflater.inflate(R.layout.activity_link_to_text, parent, false);
        if (attachToParent) {
            // Precondition: parent must be non-null when attachToParent is true, otherwise addView
            // is called on null and throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLinkToTextBinding bind(@NonNull View rootView) {
        int id;
        // Every step assigns id before its findViewById call, so whenever a lookup yields null,
        // control leaves the nested ifs with id holding that view's resource id. Example: if
        // ad_container_view, bgTitle and btParse are found but btSave is missing, id equals
        // R.id.btSave and the exception names it, even if later views are also missing.
        missingId: {
            id = R.id.ad_container_view;
            LinearLayoutCompat adContainerView = rootView.findViewById(R.id.ad_container_view);
            if (adContainerView != null) {
                id = R.id.bgTitle;
                ImageView bgTitle = rootView.findViewById(R.id.bgTitle);
                if (bgTitle != null) {
                    id = R.id.btParse;
                    TextView btParse = rootView.findViewById(R.id.btParse);
                    if (btParse != null) {
                        id = R.id.btSave;
                        Button btSave = rootView.findViewById(R.id.btSave);
                        if (btSave != null) {
                            id = R.id.et_content;
                            EditText etContent = rootView.findViewById(R.id.et_content);
                            if (etContent != null) {
                                id = R.id.etLink;
                                EditText etLink = rootView.findViewById(R.id.etLink);
                                if (etLink != null) {
                                    id = R.id.free;
                                    FrameLayout free = rootView.findViewById(R.id.free);
                                    if (free != null) {
                                        id = R.id.ivDownload;
                                        ImageView ivDownload = rootView.findViewById(R.id.ivDownload);
                                        if (ivDownload != null) {
                                            id = R.id.ivClear;
                                            ImageView ivClear = rootView.findViewById(R.id.ivClear);
                                            if (ivClear != null) {
                                                id = R.id.mSaveGroup;
                                                // A constraint Group is itself a View in the
                                                // hierarchy, so findViewById finds it like any other
                                                // child.
                                                Group mSaveGroup = rootView.findViewById(R.id.mSaveGroup);
                                                if (mSaveGroup != null) {
                                                    id = R.id.mScrollView;
                                                    ScrollView mScrollView = rootView.findViewById(R.id.mScrollView);
                                                    if (mScrollView != null) {
                                                        id = R.id.text_image;
                                                        TextView textImage = rootView.findViewById(R.id.text_image);
                                                        if (textImage != null) {
                                                            id = R.id.text_video;
                                                            TextView textVideo = rootView.findViewById(R.id.text_video);
                                                            if (textVideo != null) {
                                                                id = R.id.tvTitle;
                                                                TextView tvTitle = rootView.findViewById(R.id.tvTitle);
                                                                if (tvTitle != null) {
                                                                    id = R.id.view_image;
                                                                    // findViewById is generic, so the result is cast to
                                                                    // BorderTextView; a view of another class under this
                                                                    // id would throw ClassCastException here.
                                                                    BorderTextView viewImage = rootView.findViewById(R.id.view_image);
                                                                    if (viewImage != null) {
                                                                        id = R.id.view_video;
                                                                        BorderTextView viewVideo = rootView.findViewById(R.id.view_video);
                                                                        if (viewVideo != null) {
                                                                            // Reached only when all sixteen lookups succeed; the
                                                                            // cast of the root throws ClassCastException if the
                                                                            // layout's top view is not a ConstraintLayout.
                                                                            return new ActivityLinkToTextBinding((ConstraintLayout) rootView,
                                                                                    adContainerView, bgTitle, btParse, btSave, etContent, etLink, free,
                                                                                    ivDownload, ivClear, mSaveGroup, mScrollView, textImage, textVideo,
                                                                                    tvTitle, viewImage, viewVideo);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a failed lookup; getResourceName gives the readable name of the id
        // left in id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
