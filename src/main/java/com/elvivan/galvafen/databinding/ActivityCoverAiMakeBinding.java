/*
 * Gives typed access to the views of the activity_cover_ai_make layout. inflate builds the tree
 * and passes its root to bind, which searches for ten children by ID one after another. Once all
 * are found, bind builds the binding, whose final fields keep those references together with the
 * root. The root also fills container, so the two fields name one layout. The first missing child
 * ends binding with a NullPointerException that names it.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

public final class ActivityCoverAiMakeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final Button btnMore;

  /**
   * Filled by casting the root in bind, not by a lookup, so it is identical to rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout consTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final ConstraintLayout tipBox;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtFreeCount;

  @NonNull
  public final ImageView videoCoverChange;

  /**
   * Assigns each argument unchanged; only bind ensures they are non-null and come from one tree.
   */
  public ActivityCoverAiMakeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottom, @NonNull Button btnMore, @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout consTitle, @NonNull ImageView ivBack,
      @NonNull RecyclerView mRecyclerView, @NonNull ConstraintLayout tipBox, @NonNull TextView tips,
      @NonNull TextView tvTitle, @NonNull TextView txtFreeCount,
      @NonNull ImageView videoCoverChange) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnMore = btnMore;
    this.container = container;
    this.consTitle = consTitle;
    this.ivBack = ivBack;
    this.mRecyclerView = mRecyclerView;
    this.tipBox = tipBox;
    this.tips = tips;
    this.tvTitle = tvTitle;
    this.txtFreeCount = txtFreeCount;
    this.videoCoverChange = videoCoverChange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoverAiMakeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoverAiMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. Attaching is done by addView when the flag is true,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_cover_ai_make, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoverAiMakeBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its ID in id, so a break leaves the failing ID there for the
    // message below. For example, if tv_title and txt_free_count are both absent, id holds
    // R.id.tv_title at the break, and only that name is reported.
    missingId: {
      id = R.id.bottom;
      ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_more;
      Button btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root of another type throws
      // ClassCastException at this point, after bottom and btn_more were already found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.cons_title;
      ConstraintLayout consTitle = ViewBindings.findChildViewById(rootView, id);
      if (consTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tipBox;
      ConstraintLayout tipBox = ViewBindings.findChildViewById(rootView, id);
      if (tipBox == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_free_count;
      TextView txtFreeCount = ViewBindings.findChildViewById(rootView, id);
      if (txtFreeCount == null) {
        break missingId;
      }

      id = R.id.video_cover_change;
      ImageView videoCoverChange = ViewBindings.findChildViewById(rootView, id);
      if (videoCoverChange == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed.
      return new ActivityCoverAiMakeBinding((ConstraintLayout) rootView, bottom, btnMore, container,
          consTitle, ivBack, mRecyclerView, tipBox, tips, tvTitle, txtFreeCount, videoCoverChange);
    }
    // getResourceName gives the package:type/entry form of the stored id, so the exception text
    // names the layout entry that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
