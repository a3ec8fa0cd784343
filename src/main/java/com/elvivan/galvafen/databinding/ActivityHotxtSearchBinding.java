/*
 * Binds the activity_hotxt_search layout, whose root must be a ConstraintLayout, to six typed
 * fields. inflate creates the view tree and passes it to bind. bind finds each child by ID in a
 * fixed order, throws on the first one that is absent, and otherwise builds the immutable holder.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityHotxtSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvSearchCancel;

  /**
   * Takes the views already resolved by bind and checks nothing itself, so any direct caller must
   * supply non-null views from the same tree.
   */
  public ActivityHotxtSearchBinding(@NonNull ConstraintLayout root, @NonNull ImageView clear,
      @NonNull EditText etSearch, @NonNull RecyclerView mRecyclerView,
      @NonNull SmartRefreshLayout mSmartRefreshLayout, @NonNull ConstraintLayout titleBar,
      @NonNull TextView tvSearchCancel) {
    this.root = root;
    this.clear = clear;
    this.etSearch = etSearch;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.titleBar = titleBar;
    this.tvSearchCancel = tvSearchCancel;
  }

  @NonNull
  public static ActivityHotxtSearchBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityHotxtSearchBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs. With a
    // parent, its layout params still apply, and the view is attached below only if that is
    // requested.
    final View view = inflater.inflate(R.layout.activity_hotxt_search, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return ActivityHotxtSearchBinding.bind(view);
  }

  @NonNull
  public static ActivityHotxtSearchBinding bind(@NonNull final View rootView) {
    int id;
    // On a break, id is the ID of the lookup that returned null; for example, a layout without
    // et_search exits right after the second lookup with id equal to R.id.et_search.
    missingId: {
      id = R.id.clear;
      final ImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.et_search;
      final EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      final RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSmartRefreshLayout;
      final SmartRefreshLayout mSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      final ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_search_cancel;
      final TextView tvSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchCancel == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout root; otherwise a ClassCastException is thrown
      // instead of the NullPointerException below.
      return new ActivityHotxtSearchBinding((ConstraintLayout) rootView, clear, etSearch,
          mRecyclerView, mSmartRefreshLayout, titleBar, tvSearchCancel);
    }
    // getResourceName turns the numeric ID into a "package:id/name" string for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
