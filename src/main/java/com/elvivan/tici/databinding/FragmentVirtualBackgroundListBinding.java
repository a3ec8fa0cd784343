/*
 * Inflates fragment_virtual_background_list, whose root is a SmartRefreshLayout wrapping a
 * RecyclerView with ID mRecyclerView. bind looks up only that one child. The refresh layout is the
 * root itself, so it needs no lookup and cannot be reported missing.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentVirtualBackgroundListBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  public FragmentVirtualBackgroundListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull SmartRefreshLayout mRefreshLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVirtualBackgroundListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means root layout attributes such as layout_width are ignored until the view
    // gets params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVirtualBackgroundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_virtual_background_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVirtualBackgroundListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // The refresh layout is the root cast directly, so mRefreshLayout and rootView are the same
      // object. A root of another class throws ClassCastException here, before the constructor
      // runs.
      SmartRefreshLayout mRefreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentVirtualBackgroundListBinding((SmartRefreshLayout) rootView,
          mRecyclerView, mRefreshLayout);
    }
    // Reached only when mRecyclerView is absent, since that is the sole ID looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
