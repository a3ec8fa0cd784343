/*
 * Binds the prompt book header layout, whose ConstraintLayout root holds a banner, a number
 * progress bar, a RecyclerView and a horizontal scroll view. inflate creates the tree unattached,
 * optionally adds it to a parent, and passes it to bind. bind finds the four children in order and
 * reports the first absent one by resource name in a NullPointerException.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;
import com.elvivan.tici.view.NumberProgressBar;
import com.stx.xhb.androidx.XBanner;

/**
 * A view binding for the {@code layout/layout_prompt_book_header.xml} layout file.
 */
public final class LayoutPromptBookHeaderBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  public LayoutPromptBookHeaderBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull XBanner mBanner, @NonNull NumberProgressBar mNumberProgressBar,
      @NonNull RecyclerView mRecyclerView, @NonNull HorizontalScrollView mScrollView) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutPromptBookHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPromptBookHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root; attaching is left to the
    // addView below.
    View root = inflater.inflate(R.layout.layout_prompt_book_header, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPromptBookHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any break leaves this block with id set to the child just searched for; the constructor call
    // runs only when all four are found.
    missingId: {
      id = R.id.mBanner;
      // The cast throws a ClassCastException if a view with this id is not an XBanner.
      XBanner mBanner = (XBanner) rootView.findViewById(id);
      if (mBanner == null) {
        break missingId;
      }

      id = R.id.mNumberProgressBar;
      NumberProgressBar mNumberProgressBar = (NumberProgressBar) rootView.findViewById(id);
      if (mNumberProgressBar == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mScrollView;
      HorizontalScrollView mScrollView = (HorizontalScrollView) rootView.findViewById(id);
      if (mScrollView == null) {
        break missingId;
      }

      return new LayoutPromptBookHeaderBinding((ConstraintLayout) rootView, mBanner,
          mNumberProgressBar, mRecyclerView, mScrollView);
    }
    // Gives the full package:type/name of the missing id; for example, if only mScrollView is
    // absent, the message names mScrollView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
