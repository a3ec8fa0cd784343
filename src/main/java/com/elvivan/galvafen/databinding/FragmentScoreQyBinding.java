/*
 * Wraps the fragment_score_qy layout: a ConstraintLayout root holding two LinearLayouts, a
 * RecyclerView and two TextViews, each found by id. inflate delegates to bind, which checks the
 * five children in a fixed order. It builds the binding only when all of them are present and
 * otherwise throws for the first one missing.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

public final class FragmentScoreQyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llQyHeader;

  @NonNull
  public final LinearLayout llQyTable;

  @NonNull
  public final RecyclerView rvScoreQy;

  @NonNull
  public final TextView tvHeaderBlack;

  @NonNull
  public final TextView tvHeaderSuper;

  public FragmentScoreQyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llQyHeader, @NonNull LinearLayout llQyTable,
      @NonNull RecyclerView rvScoreQy, @NonNull TextView tvHeaderBlack,
      @NonNull TextView tvHeaderSuper) {
    this.rootView = rootView;
    this.llQyHeader = llQyHeader;
    this.llQyTable = llQyTable;
    this.rvScoreQy = rvScoreQy;
    this.tvHeaderBlack = tvHeaderBlack;
    this.tvHeaderSuper = tvHeaderSuper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; the returned root is detached, and the caller must add it to a
   * container itself.
   */
  @NonNull
  public static FragmentScoreQyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScoreQyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes inflate return the layout root instead of the parent. When attachToParent
    // is true the parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_score_qy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScoreQyBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order ll_qy_header, ll_qy_table, rv_score_qy, tv_header_black,
    // tv_header_super. For example, if only ll_qy_table and tv_header_super were missing, id would
    // hold R.id.ll_qy_table at the break, and only that name is reported.
    missingId: {
      id = R.id.ll_qy_header;
      LinearLayout llQyHeader = ViewBindings.findChildViewById(rootView, id);
      if (llQyHeader == null) {
        break missingId;
      }

      id = R.id.ll_qy_table;
      LinearLayout llQyTable = ViewBindings.findChildViewById(rootView, id);
      if (llQyTable == null) {
        break missingId;
      }

      id = R.id.rv_score_qy;
      RecyclerView rvScoreQy = ViewBindings.findChildViewById(rootView, id);
      if (rvScoreQy == null) {
        break missingId;
      }

      id = R.id.tv_header_black;
      // The view found under this id must be a TextView; otherwise the assigning cast throws
      // ClassCastException instead of taking the null branch.
      TextView tvHeaderBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderBlack == null) {
        break missingId;
      }

      id = R.id.tv_header_super;
      TextView tvHeaderSuper = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderSuper == null) {
        break missingId;
      }

      return new FragmentScoreQyBinding((ConstraintLayout) rootView, llQyHeader, llQyTable,
          rvScoreQy, tvHeaderBlack, tvHeaderSuper);
    }
    // Turns the numeric id into its resource name, in package:id/entry form such as
    // com.elvivan.galvafen:id/rv_score_qy, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is always reported by this exception and never as a null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
