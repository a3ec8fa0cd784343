/*
 * Binds the fragment_ip_mark layout: its ConstraintLayout root plus a RecyclerView, a
 * SmartRefreshLayout and a nested ConstraintLayout. Both inflate overloads inflate the layout and
 * delegate to bind. bind resolves the three children by ID and throws if any of them is absent.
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

public final class FragmentIpMarkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView markRecyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Distinct from rootView even though both are ConstraintLayouts; it is found by the ID
   * view_drag_area among the root's descendants.
   */
  @NonNull
  public final ConstraintLayout viewDragArea;

  public FragmentIpMarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView markRecyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull ConstraintLayout viewDragArea) {
    this.rootView = rootView;
    this.markRecyclerView = markRecyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.viewDragArea = viewDragArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIpMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIpMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that the root, not the parent, comes back. Attaching is
    // done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ip_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIpMarkBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip the return, and id still holds the failing ID
    // when control reaches the error code.
    missingId: {
      id = R.id.mark_recycler_view;
      RecyclerView markRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (markRecyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.view_drag_area;
      // If the view with this ID is not a ConstraintLayout, the implicit cast in this assignment
      // throws ClassCastException rather than breaking out.
      ConstraintLayout viewDragArea = ViewBindings.findChildViewById(rootView, id);
      if (viewDragArea == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root itself must be a ConstraintLayout
      // for the cast.
      return new FragmentIpMarkBinding((ConstraintLayout) rootView, markRecyclerView,
          smartRefreshLayout, viewDragArea);
    }
    // Converts the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
