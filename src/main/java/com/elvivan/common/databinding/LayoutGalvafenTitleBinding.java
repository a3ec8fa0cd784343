/*
 * Binds the layout_galvafen_title layout, a ConstraintLayout root holding a back image and a title
 * text. bind checks the two children in sequence and builds the binding only when both exist. The
 * inflate overloads inflate the layout and hand the root to bind.
 */
package com.elvivan.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.common.R;

/**
 * A view binding for a layout file.
 * <p>
 * Instances of this class can be used to access views in a layout file with compile-time safety.
 */
public final class LayoutGalvafenTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  public LayoutGalvafenTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGalvafenTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGalvafenTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root, which bind expects.
    View root = inflater.inflate(R.layout.layout_galvafen_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGalvafenTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in a fixed order and id keeps the last id tried, so the error names the
      // first missing view. For example, with iv_back present and tv_title absent, the message
      // names tv_title.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutGalvafenTitleBinding((ConstraintLayout) rootView, ivBack, tvTitle);
    }
    // Both failed lookups jump here through the labelled break and share one throw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
