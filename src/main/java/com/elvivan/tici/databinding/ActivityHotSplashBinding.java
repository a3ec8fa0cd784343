/*
 * Inflates or wraps the activity_hot_splash layout and returns an object holding its root
 * ConstraintLayout and three child views as public final fields. Both inflate overloads end in
 * bind, so every path runs the same check that eight required child ids exist under the root. bind
 * either builds a complete binding or throws, naming the first id it could not find.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class ActivityHotSplashBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayoutCompat adContainerView;

    @NonNull
    public final ConstraintLayout adLayout;
    /**
     * Holds the TextView found under R.id.txt_skip_mAd; the constructor stores its txtSkipMAd
     * argument here under this shorter name.
     */
    @NonNull
    public final TextView skipAdText;

    /**
     * Does no null checks itself; bind calls it only after every argument has been found.
     */
    public ActivityHotSplashBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayoutCompat adContainerView, @NonNull ConstraintLayout adLayout,
            @NonNull AppCompatImageView imageBottomLogo, @NonNull FrameLayout mSplashContainer,
            @NonNull TextView tvCopyright, @NonNull TextView tvSlogan,
            @NonNull TextView txtSkipMAd, @NonNull View viewBottom) {
        this.rootView = rootView;
        this.adContainerView = adContainerView;
        this.adLayout = adLayout;
        this.skipAdText = txtSkipMAd;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHotSplashBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflated root gets no layout params from a parent and is
        // attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHotSplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so the inflater uses parent only to build layout params.
        // Attaching by hand below means the returned view is the layout's own root rather than the
        // parent, which bind needs.
        View root = inflater.inflate(R.layout.activity_hot_splash, parent, false);
        if (attachToParent) {
            // Precondition: parent must be non-null when attachToParent is true, or this call
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHotSplashBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id it is about to look up before calling findViewById, so when a
        // lookup returns null, control falls out of the nested ifs with id still naming that view.
        // Example: if ad_container_view is found but ad_layout is not, id equals R.id.ad_layout
        // and the thrown message names that resource.
        missingId: {
            id = R.id.ad_container_view;
            LinearLayoutCompat adContainerView = rootView.findViewById(R.id.ad_container_view);
            if (adContainerView != null) {
                id = R.id.ad_layout;
                ConstraintLayout adLayout = rootView.findViewById(R.id.ad_layout);
                if (adLayout != null) {
                    id = R.id.image_bottom_logo;
                    AppCompatImageView imageBottomLogo = rootView.findViewById(R.id.image_bottom_logo);
                    if (imageBottomLogo != null) {
                        id = R.id.mSplashContainer;
                        FrameLayout mSplashContainer = rootView.findViewById(R.id.mSplashContainer);
                        if (mSplashContainer != null) {
                            id = R.id.tvCopyright;
                            TextView tvCopyright = rootView.findViewById(R.id.tvCopyright);
                            if (tvCopyright != null) {
                                id = R.id.tv_slogan;
                                TextView tvSlogan = rootView.findViewById(R.id.tv_slogan);
                                if (tvSlogan != null) {
                                    id = R.id.txt_skip_mAd;
                                    TextView txtSkipMAd = rootView.findViewById(R.id.txt_skip_mAd);
                                    if (txtSkipMAd != null) {
                                        id = R.id.view_bottom;
                                        View viewBottom = rootView.findViewById(R.id.view_bottom);
                                        if (viewBottom != null) {
                                            // Reached only when all eight lookups succeed; the
                                            // cast throws ClassCastException if the root is not a
                                            // ConstraintLayout.
                                            return new ActivityHotSplashBinding((ConstraintLayout) rootView,
                                                    adContainerView, adLayout, imageBottomLogo, mSplashContainer,
                                                    tvCopyright, tvSlogan, txtSkipMAd, viewBottom);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // tells which view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
