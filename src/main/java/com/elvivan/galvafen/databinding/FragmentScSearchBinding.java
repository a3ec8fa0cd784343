/*
 * Binds the fragment_sc_search layout, a RecyclerView and a SmartRefreshLayout under a
 * ConstraintLayout root. Both inflate overloads end in bind, which throws with the resource name
 * of the first ID it cannot find.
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

public final class FragmentScSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  public FragmentScSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached, with no layout params from a parent.
   */
  @NonNull
  public static FragmentScSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding manually lets parent supply layout params even when
    // attachToParent is false. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_sc_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The IDs are mRecyclerView and mSmartRefreshLayout, while the fields drop the m prefix.
      // fragment_sc_son uses the same two IDs, so the two bindings work the same way but on
      // different layouts.
      id = R.id.mRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.mSmartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Reaching here means both children were found. The cast requires a ConstraintLayout root.
      return new FragmentScSearchBinding((ConstraintLayout) rootView, recyclerView,
          smartRefreshLayout);
    }
    // id still holds the value of the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
