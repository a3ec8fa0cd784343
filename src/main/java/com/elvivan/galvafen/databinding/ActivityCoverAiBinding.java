/*
 * Binds the cover-AI activity layout, whose root is a CoordinatorLayout, to one final field per
 * view. inflate always inflates detached and optionally adds the root to a parent, then calls
 * bind. bind resolves 21 required descendants by ID in a fixed order and only then builds the
 * binding, so callers may use every field without null checks. The first ID that cannot be found
 * stops binding, and a NullPointerException names it.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.elvivan.galvafen.R;
import com.elvivan.module.widget.BorderTextView;

/**
 * The declared field types must match the views in the layout. ivMake, for example, is a TextView,
 * so anything treating it as an ImageView would have to change both the layout and this type.
 */
public final class ActivityCoverAiBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final LinearLayout centerBox;

    @NonNull
    public final ConstraintLayout consTitle;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final ImageView ivHistory;

    @NonNull
    public final TextView ivMake;

    @NonNull
    public final ImageView ivNew;

    @NonNull
    public final ImageView ivNewImg;

    @NonNull
    public final ImageFilterView ivTopImg;

    @NonNull
    public final ImageView ivTopTxt;

    @NonNull
    public final RecyclerView rvTemplateCategory;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvNew;

    @NonNull
    public final TextView tvNewTop;

    @NonNull
    public final TextView tvNewTopImg;

    @NonNull
    public final TextView tvNewVideo;

    @NonNull
    public final BorderTextView viewImg;

    @NonNull
    public final ViewPager2 viewPagerTemplateList;

    @NonNull
    public final BorderTextView viewVideo;

    /**
     * Takes the root and all 21 children in the same order bind collects them; adding a view means
     * extending the field list, this parameter list, bind's lookup and the constructor call
     * together.
     */
    public ActivityCoverAiBinding(@NonNull CoordinatorLayout root, @NonNull AppBarLayout appBar,
            @NonNull LinearLayout centerBox, @NonNull ConstraintLayout consTitle,
            @NonNull ConstraintLayout constraintLayout, @NonNull ImageView ivBack,
            @NonNull ImageView ivHead, @NonNull ImageView ivHistory, @NonNull TextView ivMake,
            @NonNull ImageView ivNew, @NonNull ImageView ivNewImg,
            @NonNull ImageFilterView ivTopImg, @NonNull ImageView ivTopTxt,
            @NonNull RecyclerView rvTemplateCategory, @NonNull TextView title,
            @NonNull TextView tvNew, @NonNull TextView tvNewTop, @NonNull TextView tvNewTopImg,
            @NonNull TextView tvNewVideo, @NonNull BorderTextView viewImg,
            @NonNull ViewPager2 viewPagerTemplateList, @NonNull BorderTextView viewVideo) {
        this.root = root;
        this.appBar = appBar;
        this.centerBox = centerBox;
        this.consTitle = consTitle;
        this.constraintLayout = constraintLayout;
        this.ivBack = ivBack;
        this.ivHead = ivHead;
        this.ivHistory = ivHistory;
        this.ivMake = ivMake;
        this.ivNew = ivNew;
        this.ivNewImg = ivNewImg;
        this.ivTopImg = ivTopImg;
        this.ivTopTxt = ivTopTxt;
        this.rvTemplateCategory = rvTemplateCategory;
        this.title = title;
        this.tvNew = tvNew;
        this.tvNewTop = tvNewTop;
        this.tvNewTopImg = tvNewTopImg;
        this.tvNewVideo = tvNewVideo;
        this.viewImg = viewImg;
        this.viewPagerTemplateList = viewPagerTemplateList;
        this.viewVideo = viewVideo;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityCoverAiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCoverAiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so the returned view is the layout root, which bind
        // needs for its lookups and its cast; attaching, when asked for, happens through addView
        // on the parent, which then must not be null.
        View root = inflater.inflate(R.layout.activity_cover_ai, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCoverAiBinding bind(@NonNull View rootView) {
        // Leaving the labeled block means a required child view was not found
        int id;
        // id is reassigned before every lookup, so at a break it names the view that was missing.
        // For example, if app_bar, centerBox, cons_title and constraintLayout are found but
        // iv_back is not, id equals R.id.iv_back when control leaves the block.
        missingId: {
            id = R.id.app_bar;
            // findChildViewById searches the views under rootView and returns null when none has
            // the ID; the assignment to a typed local then depends on the found view really being
            // that type.
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            // Resource IDs are used exactly as declared, camelCase ones like centerBox and
            // constraintLayout included, so renaming an ID in the layout breaks this lookup at
            // build time.
            id = R.id.centerBox;
            LinearLayout centerBox = ViewBindings.findChildViewById(rootView, id);
            if (centerBox == null) {
                break missingId;
            }

            id = R.id.cons_title;
            ConstraintLayout consTitle = ViewBindings.findChildViewById(rootView, id);
            if (consTitle == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_head;
            ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_history;
            ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
            if (ivHistory == null) {
                break missingId;
            }

            id = R.id.iv_make;
            TextView ivMake = ViewBindings.findChildViewById(rootView, id);
            if (ivMake == null) {
                break missingId;
            }

            id = R.id.iv_new;
            ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
            if (ivNew == null) {
                break missingId;
            }

            id = R.id.iv_new_img;
            ImageView ivNewImg = ViewBindings.findChildViewById(rootView, id);
            if (ivNewImg == null) {
                break missingId;
            }

            id = R.id.iv_topimg;
            ImageFilterView ivTopImg = ViewBindings.findChildViewById(rootView, id);
            if (ivTopImg == null) {
                break missingId;
            }

            id = R.id.iv_toptxt;
            ImageView ivTopTxt = ViewBindings.findChildViewById(rootView, id);
            if (ivTopTxt == null) {
                break missingId;
            }

            // A RecyclerView and, further down, a ViewPager2 are bound like any other view here;
            // attaching adapters is left to whoever holds the binding.
            id = R.id.rv_template_category;
            RecyclerView rvTemplateCategory = ViewBindings.findChildViewById(rootView, id);
            if (rvTemplateCategory == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_new;
            TextView tvNew = ViewBindings.findChildViewById(rootView, id);
            if (tvNew == null) {
                break missingId;
            }

            id = R.id.tv_new_top;
            TextView tvNewTop = ViewBindings.findChildViewById(rootView, id);
            if (tvNewTop == null) {
                break missingId;
            }

            id = R.id.tv_new_top_img;
            TextView tvNewTopImg = ViewBindings.findChildViewById(rootView, id);
            if (tvNewTopImg == null) {
                break missingId;
            }

            id = R.id.tv_new_video;
            TextView tvNewVideo = ViewBindings.findChildViewById(rootView, id);
            if (tvNewVideo == null) {
                break missingId;
            }

            id = R.id.view_img;
            BorderTextView viewImg = ViewBindings.findChildViewById(rootView, id);
            if (viewImg == null) {
                break missingId;
            }

            id = R.id.view_pager_template_list;
            ViewPager2 viewPagerTemplateList = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerTemplateList == null) {
                break missingId;
            }

            // This is the last required view; only when all 21 lookups succeed does control reach
            // the constructor call.
            id = R.id.view_video;
            BorderTextView viewVideo = ViewBindings.findChildViewById(rootView, id);
            if (viewVideo == null) {
                break missingId;
            }

            // rootView is cast to CoordinatorLayout only after every child lookup passed, so a
            // root of another type fails here with ClassCastException rather than with the
            // missing-view message.
            return new ActivityCoverAiBinding((CoordinatorLayout) rootView, appBar, centerBox,
                    consTitle, constraintLayout, ivBack, ivHead, ivHistory, ivMake, ivNew, ivNewImg,
                    ivTopImg, ivTopTxt, rvTemplateCategory, title, tvNew, tvNewTop, tvNewTopImg,
                    tvNewVideo, viewImg, viewPagerTemplateList, viewVideo);
        }
        // Reached only through a break. In the iv_back example, getResourceName turns R.id.iv_back
        // into its full resource name and the exception message is "Missing required view with ID:
        // " followed by that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
