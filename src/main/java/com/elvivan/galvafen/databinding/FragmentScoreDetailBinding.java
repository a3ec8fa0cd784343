/*
 * Wraps the view tree of the fragment_score_detail layout, holding its root ConstraintLayout
 * together with a RecyclerView and a SmartRefreshLayout found by id. Both inflate overloads lead
 * to bind, which looks up each required child and passes them to the constructor, so a binding
 * exists only once every child has been found.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentScoreDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvScoreDetail;

  @NonNull
  public final SmartRefreshLayout srlScoreDetail;

  public FragmentScoreDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvScoreDetail, @NonNull SmartRefreshLayout srlScoreDetail) {
    this.rootView = rootView;
    this.rvScoreDetail = rvScoreDetail;
    this.srlScoreDetail = srlScoreDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentScoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // what bind needs. Attaching is done separately below, and a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_score_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScoreDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break id still holds the child that
    // was not found. For example, if the RecyclerView exists but the refresh layout is absent, the
    // message names srl_score_detail.
    missingId: {
      id = R.id.rv_score_detail;
      RecyclerView rvScoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvScoreDetail == null) {
        break missingId;
      }

      id = R.id.srl_score_detail;
      SmartRefreshLayout srlScoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (srlScoreDetail == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentScoreDetailBinding((ConstraintLayout) rootView, rvScoreDetail,
          srlScoreDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
