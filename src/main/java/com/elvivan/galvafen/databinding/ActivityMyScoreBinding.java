/*
 * Wraps the activity_my_score layout in an object holding its root ConstraintLayout and 12 child
 * views found by id, among them a title view, several TextViews, two LinearLayouts and a
 * ViewPager2. inflate builds the tree with no immediate attachment and passes its root to bind.
 * bind requires every child and either returns a complete binding or throws a NullPointerException
 * naming the first id it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.galvafen.R;
import com.elvivan.module.widget.GalvafenTitleView;

/**
 * Holds final view references only; callers set text, listeners and the pager adapter on these
 * fields after binding.
 */
public final class ActivityMyScoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivScoreIcon;

  @NonNull
  public final LinearLayout llBuyBottom;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final GalvafenTitleView titleBar;

  @NonNull
  public final TextView tvBuyScore;

  @NonNull
  public final TextView tvScoreDesc;

  @NonNull
  public final TextView tvScoreLabel;

  @NonNull
  public final TextView tvScoreRule;

  @NonNull
  public final TextView tvScoreValue;

  @NonNull
  public final TextView tvTabDetail;

  @NonNull
  public final TextView tvTabQy;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Assigns each argument as given without checking it, relying on bind to have rejected any null
   * view first.
   */
  public ActivityMyScoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivScoreIcon,
      @NonNull LinearLayout llBuyBottom, @NonNull LinearLayout llTab,
      @NonNull GalvafenTitleView titleBar, @NonNull TextView tvBuyScore,
      @NonNull TextView tvScoreDesc, @NonNull TextView tvScoreLabel,
      @NonNull TextView tvScoreRule, @NonNull TextView tvScoreValue,
      @NonNull TextView tvTabDetail, @NonNull TextView tvTabQy,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivScoreIcon = ivScoreIcon;
    this.llBuyBottom = llBuyBottom;
    this.llTab = llTab;
    this.titleBar = titleBar;
    this.tvBuyScore = tvBuyScore;
    this.tvScoreDesc = tvScoreDesc;
    this.tvScoreLabel = tvScoreLabel;
    this.tvScoreRule = tvScoreRule;
    this.tvScoreValue = tvScoreValue;
    this.tvTabDetail = tvTabDetail;
    this.tvTabQy = tvTabQy;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, which bind requires;
    // parent only supplies layout params, and attaching, when asked, happens afterwards.
    View root = inflater.inflate(R.layout.activity_my_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires all 12 children under rootView and a ConstraintLayout root, because the constructor
   * call below casts it.
   */
  @NonNull
  public static ActivityMyScoreBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow field order, so only the first missing view in this sequence appears in the
      // error message.
      id = R.id.iv_score_icon;
      ImageView ivScoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreIcon == null) {
        break missingId;
      }

      id = R.id.ll_buy_bottom;
      LinearLayout llBuyBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBuyBottom == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      // The lookup refers to R.id.titleBar, unlike the snake_case ids around it, so the layout
      // must keep that exact id name for this class to compile.
      id = R.id.titleBar;
      GalvafenTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_buy_score;
      TextView tvBuyScore = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyScore == null) {
        break missingId;
      }

      id = R.id.tv_score_desc;
      TextView tvScoreDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreDesc == null) {
        break missingId;
      }

      id = R.id.tv_score_label;
      TextView tvScoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreLabel == null) {
        break missingId;
      }

      id = R.id.tv_score_rule;
      TextView tvScoreRule = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreRule == null) {
        break missingId;
      }

      id = R.id.tv_score_value;
      TextView tvScoreValue = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreValue == null) {
        break missingId;
      }

      id = R.id.tv_tab_detail;
      TextView tvTabDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTabDetail == null) {
        break missingId;
      }

      id = R.id.tv_tab_qy;
      TextView tvTabQy = ViewBindings.findChildViewById(rootView, id);
      if (tvTabQy == null) {
        break missingId;
      }

      // Last required lookup; the ViewPager2 is bound here but receives no adapter, which callers
      // must set.
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Nine TextViews are adjacent in the argument list, so their order must match the
      // constructor's parameters exactly or the fields would hold the wrong views without a
      // compile error.
      return new ActivityMyScoreBinding((ConstraintLayout) rootView, ivScoreIcon, llBuyBottom,
          llTab, titleBar, tvBuyScore, tvScoreDesc, tvScoreLabel, tvScoreRule, tvScoreValue,
          tvTabDetail, tvTabQy, viewPager);
    }
    // Reached only through a break with id set to the missing view; its resource name gives a
    // readable message, and throwing keeps the @NonNull return of bind and inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
