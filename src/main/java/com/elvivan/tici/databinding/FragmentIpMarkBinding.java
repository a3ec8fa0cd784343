/*
 * Binds the fragment_ip_mark layout, whose root is itself a SmartRefreshLayout. inflate always
 * ends in bind, which requires only the recycler view by id and passes the root in twice, as
 * rootView and as refreshLayout.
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

public final class FragmentIpMarkBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView markRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentIpMarkBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView markRecyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.markRecyclerView = markRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIpMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIpMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ip_mark, parent, false);
    // A true flag with a null parent throws a NullPointerException, and the view joins the parent
    // before bind can fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIpMarkBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    // mark_recycler_view is the only id looked up, so it is the only name the exception below can
    // report.
    missingId: {
      id = R.id.mark_recycler_view;
      RecyclerView markRecyclerView = rootView.findViewById(id);
      if (markRecyclerView == null) {
        break missingId;
      }

      // Not found by id: refreshLayout is the root itself, so it and rootView are always the same
      // object, and a root of any other type throws ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentIpMarkBinding((SmartRefreshLayout) rootView, markRecyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
