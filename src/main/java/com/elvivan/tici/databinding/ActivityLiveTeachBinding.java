/*
 * Inflates or wraps the activity_live_teach layout, whose root is a NestedScrollView, and checks
 * that seven required child views exist beneath it, including a StandardGSYVideoPlayer and two
 * ConstraintLayouts. Both inflate overloads funnel into bind, which returns a binding exposing
 * that scroll-view root or throws, naming the first missing id.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class ActivityLiveTeachBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    /**
     * Performs no checks of its own; bind supplies views it has already found.
     */
    public ActivityLiveTeachBinding(@NonNull NestedScrollView rootView,
            @NonNull ConstraintLayout conTop, @NonNull StandardGSYVideoPlayer gsyVideoPlayer,
            @NonNull ImageView ivFirstBack, @NonNull TextView tvContent,
            @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
            @NonNull ConstraintLayout videoContainer) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLiveTeachBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no layout params are taken from a parent and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLiveTeachBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the NestedScrollView root itself, which
        // bind expects, while parent only shapes its layout params.
        View root = inflater.inflate(R.layout.activity_live_teach, parent, false);
        // attachToParent true needs a non-null parent; with null, addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLiveTeachBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a null result exits this block with id naming the view
        // not found. Example: with con_top and gsyVideoPlayer present but iv_first_back missing,
        // the message names iv_first_back.
        missingId: {
            id = R.id.con_top;
            ConstraintLayout conTop = rootView.findViewById(R.id.con_top);
            if (conTop != null) {
                id = R.id.gsyVideoPlayer;
                StandardGSYVideoPlayer gsyVideoPlayer = rootView.findViewById(R.id.gsyVideoPlayer);
                if (gsyVideoPlayer != null) {
                    id = R.id.iv_first_back;
                    ImageView ivFirstBack = rootView.findViewById(R.id.iv_first_back);
                    if (ivFirstBack != null) {
                        id = R.id.tv_content;
                        TextView tvContent = rootView.findViewById(R.id.tv_content);
                        if (tvContent != null) {
                            id = R.id.tv_sub_title;
                            TextView tvSubTitle = rootView.findViewById(R.id.tv_sub_title);
                            if (tvSubTitle != null) {
                                id = R.id.tv_title;
                                TextView tvTitle = rootView.findViewById(R.id.tv_title);
                                if (tvTitle != null) {
                                    id = R.id.video_container;
                                    ConstraintLayout videoContainer = rootView.findViewById(R.id.video_container);
                                    if (videoContainer != null) {
                                        // The root is cast to NestedScrollView, not
                                        // ConstraintLayout; a layout with another root type throws
                                        // ClassCastException here.
                                        return new ActivityLiveTeachBinding((NestedScrollView) rootView, conTop,
                                                gsyVideoPlayer, ivFirstBack, tvContent, tvSubTitle, tvTitle,
                                                videoContainer);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the id of the first failed lookup into a readable resource name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
