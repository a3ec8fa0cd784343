/*
 * Holds typed references to the views of the activity_ai_tici layout. inflate builds the tree and
 * bind fills the fields. bind first casts the root to ConstraintLayout and then checks three
 * children by id, so it returns a complete holder or throws. The root is passed twice, so rootView
 * and rootContent refer to the same view.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.elvivan.module.widget.GalvafenTitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityGalvaFenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GalvafenTitleView consTitle;

  @NonNull
  public final ConstraintLayout rootContent;

  @NonNull
  public final ImageView ivCreateNew;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The parameter order is root, content, title, which differs from the field declaration order.
   * bind supplies the root for both of the first two parameters.
   */
  public ActivityGalvaFenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootContent, @NonNull GalvafenTitleView consTitle,
      @NonNull ImageView ivCreateNew, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.consTitle = consTitle;
    this.rootContent = rootContent;
    this.ivCreateNew = ivCreateNew;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalvaFenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalvaFenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource loaded here is activity_ai_tici. The parent supplies layout parameters
    // only, and a true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_ai_tici, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalvaFenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // before any missing id can be reported.
      ConstraintLayout rootContent = (ConstraintLayout) rootView;

      id = R.id.cons_title;
      GalvafenTitleView consTitle = ViewBindings.findChildViewById(rootView, id);
      if (consTitle == null) {
        break missingId;
      }

      id = R.id.ivCreateNew;
      ImageView ivCreateNew = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateNew == null) {
        break missingId;
      }

      // The RecyclerView and SmartRefreshLayout fields are filled from ids that carry an m prefix,
      // which the field names drop.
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

      return new ActivityGalvaFenBinding(rootContent, rootContent, consTitle,
          ivCreateNew, recyclerView, smartRefreshLayout);
    }
    // id still holds the lookup that failed, and its resource name forms the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
