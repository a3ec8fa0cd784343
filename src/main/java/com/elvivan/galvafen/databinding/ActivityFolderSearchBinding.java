/*
 * Binds the activity_folder_search layout to typed final fields. inflate creates the view tree and
 * passes its root to bind. bind fetches six children by id in a fixed order, then casts the root
 * to ConstraintLayout and constructs the binding, or throws naming the first id it could not find.
 * Unlike the folder pager binding, the root is not kept as a second field, and titleBarLayout is a
 * separate child found by id.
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

public final class ActivityFolderSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout titleBarLayout;

  @NonNull
  public final TextView cancelSearchText;

  public ActivityFolderSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clearImage, @NonNull EditText searchEditText,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ConstraintLayout titleBarLayout, @NonNull TextView cancelSearchText) {
    this.rootView = rootView;
    this.clearImage = clearImage;
    this.searchEditText = searchEditText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBarLayout = titleBarLayout;
    this.cancelSearchText = cancelSearchText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFolderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFolderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to inflate. When attachToParent is true the root is added
    // afterwards with addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_folder_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFolderSearchBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that is reported.
    int id;
    missingId: {
      // Lookups run in field order. A break skips the constructor call and falls through to the
      // throw, with id still holding the view that failed.
      id = R.id.clear;
      ImageView clearImage = ViewBindings.findChildViewById(rootView, id);
      if (clearImage == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.mSmartRefreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // In this layout titleBar must be a ConstraintLayout, while activity_history_detail binds
      // the same id as GalvafenTitleView. Each binding checks only its own layout. A view of the
      // wrong type is found and then fails the cast with ClassCastException, not with the
      // missing-view error.
      id = R.id.titleBar;
      ConstraintLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }

      id = R.id.tv_search_cancel;
      TextView cancelSearchText = ViewBindings.findChildViewById(rootView, id);
      if (cancelSearchText == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a root of another type with every
      // child present fails here with ClassCastException.
      return new ActivityFolderSearchBinding((ConstraintLayout) rootView, clearImage,
          searchEditText, recyclerView, refreshLayout, titleBarLayout, cancelSearchText);
    }
    // For example, if only tv_search_cancel is absent, the five earlier lookups pass, id holds
    // R.id.tv_search_cancel, and the message ends with id/tv_search_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
