/*
 * Builds a typed binding for the base list layout, whose root is a SmartRefreshLayout holding a
 * RecyclerView. Both inflate overloads inflate the tree unattached, optionally add it to a parent,
 * and then pass it to bind. bind checks for the required list view and either wraps the root or
 * throws a NullPointerException that names the missing id.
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

public final class LayoutBaseListBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  public LayoutBaseListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull SmartRefreshLayout tipsBg) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than the parent, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.layout_base_list, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseListBinding bind(@NonNull View rootView) {
    missingId: {
      RecyclerView mRecyclerView = rootView.findViewById(R.id.mRecyclerView);
      if (mRecyclerView == null) {
        break missingId;
      }
      // The root itself is reused as the second SmartRefreshLayout argument, so this cast and the
      // one below throw ClassCastException when the root is of another type.
      SmartRefreshLayout tipsBg = (SmartRefreshLayout) rootView;

      return new LayoutBaseListBinding((SmartRefreshLayout) rootView, mRecyclerView, tipsBg);
    }
    // Reached only through the break above; getResourceName turns the id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(R.id.mRecyclerView);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
