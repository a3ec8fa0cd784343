/*
 * Binds the activity_folder_manager layout, whose ConstraintLayout root contains these views: a
 * GalvafenTitleView, an inner ConstraintLayout, a SmartRefreshLayout, a RecyclerView, four
 * TextViews and a plain View. Both inflate overloads create the tree and delegate to bind. bind
 * resolves nine ids in declaration order and throws NullPointerException naming the first absent
 * one. On success, the constructor stores the references in final fields that are never
 * reassigned.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.elvivan.module.widget.GalvafenTitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFolderManagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The title bar with id cons_title is typed GalvafenTitleView, so the layout element with that
   * id must be that widget or a subclass.
   */
  @NonNull
  public final GalvafenTitleView consTitle;

  @NonNull
  public final ConstraintLayout containerAll;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtCreateFolder;

  @NonNull
  public final TextView txtTbTitle;

  /**
   * Typed as plain View, so a widget of any type with id view_bottom satisfies the lookup; bind
   * checks only that it is present.
   */
  @NonNull
  public final View viewBottom;

  public ActivityFolderManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvafenTitleView consTitle, @NonNull ConstraintLayout containerAll,
      @NonNull RecyclerView mRecyclerView, @NonNull SmartRefreshLayout mSmartRefreshLayout,
      @NonNull TextView tvName, @NonNull TextView txtCount, @NonNull TextView txtCreateFolder,
      @NonNull TextView txtTbTitle, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.consTitle = consTitle;
    this.containerAll = containerAll;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.tvName = tvName;
    this.txtCount = txtCount;
    this.txtCreateFolder = txtCreateFolder;
    this.txtTbTitle = txtTbTitle;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFolderManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout-parameter attributes on the root element are not resolved and
    // the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFolderManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root instead of parent. Attaching is
    // done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_folder_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFolderManagerBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    missingId: {
      id = R.id.cons_title;
      GalvafenTitleView consTitle = ViewBindings.findChildViewById(rootView, id);
      if (consTitle == null) {
        break missingId;
      }

      id = R.id.container_all;
      ConstraintLayout containerAll = ViewBindings.findChildViewById(rootView, id);
      if (containerAll == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      // The list and refresh views are only located here. This class sets no adapter, layout
      // manager or refresh listener on them.
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSmartRefreshLayout;
      SmartRefreshLayout mSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.txt_count;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txt_create_folder;
      TextView txtCreateFolder = ViewBindings.findChildViewById(rootView, id);
      if (txtCreateFolder == null) {
        break missingId;
      }

      id = R.id.txt_tb_title;
      TextView txtTbTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTbTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityFolderManagerBinding((ConstraintLayout) rootView, consTitle, containerAll,
          mRecyclerView, mSmartRefreshLayout, tvName, txtCount, txtCreateFolder, txtTbTitle,
          viewBottom);
    }
    // For example, if container_all is the first absent view, the check for cons_title has passed
    // and the message names container_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
