/*
 * Binds the fragment_ve_title layout, a ConstraintLayout root with a RecyclerView and a drag area
 * inside it. The inflate overloads inflate and call bind, which looks up title_recycler_view then
 * view_drag_area and throws a NullPointerException naming whichever is missing first.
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

public final class FragmentVeTitleBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout, so a differently typed root
   * throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView titleRecyclerView;

  @NonNull
  public final ConstraintLayout viewDragArea;

  public FragmentVeTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView titleRecyclerView, @NonNull ConstraintLayout viewDragArea) {
    this.rootView = rootView;
    this.titleRecyclerView = titleRecyclerView;
    this.viewDragArea = viewDragArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater never attaches; parent only gives layout params, and
    // addView attaches on request.
    View root = inflater.inflate(R.layout.fragment_ve_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVeTitleBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a break jumps out it still names the failed view; with
    // both ids missing only title_recycler_view is reported because the search stops there.
    missingId: {
      id = R.id.title_recycler_view;
      RecyclerView titleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (titleRecyclerView == null) {
        break missingId;
      }

      id = R.id.view_drag_area;
      ConstraintLayout viewDragArea = ViewBindings.findChildViewById(rootView, id);
      if (viewDragArea == null) {
        break missingId;
      }

      return new FragmentVeTitleBinding((ConstraintLayout) rootView, titleRecyclerView,
          viewDragArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
