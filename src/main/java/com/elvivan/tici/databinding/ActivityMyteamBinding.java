/*
 * Wraps the activity_myteam layout in a binding once eight required descendants, among them a
 * SlidingTabLayout and a ViewPager, are confirmed present. Each inflate path delegates to bind,
 * which looks the ids up in a fixed order. It then either returns a binding holding the root
 * ConstraintLayout or throws a NullPointerException naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.elvivan.tici.R;

public final class ActivityMyteamBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Keeps only the root; the child views passed in are not retained.
   */
  public ActivityMyteamBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgArrow,
      @NonNull ImageView ivBack, @NonNull ImageView ivSearch, @NonNull SlidingTabLayout tablayout,
      @NonNull ViewPager teamVp, @NonNull TextView tvSelTime, @NonNull TextView tvTitle,
      @NonNull View view) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyteamBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout parameters for the root, and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyteamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout parameters here; adding the view is the explicit step
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_myteam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyteamBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every break leaves id set to the lookup that failed; for example, a layout lacking iv_search
    // exits after img_arrow and iv_back succeed, with id equal to R.id.iv_search.
    missingId: {
      id = R.id.img_arrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.tablayout;
      SlidingTabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.team_vp;
      ViewPager teamVp = rootView.findViewById(id);
      if (teamVp == null) {
        break missingId;
      }

      id = R.id.tv_sel_time;
      TextView tvSelTime = rootView.findViewById(id);
      if (tvSelTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the tree passed to bind to have a ConstraintLayout at its root; other
      // root types throw ClassCastException here.
      return new ActivityMyteamBinding((ConstraintLayout) rootView, imgArrow, ivBack, ivSearch,
          tablayout, teamVp, tvSelTime, tvTitle, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
