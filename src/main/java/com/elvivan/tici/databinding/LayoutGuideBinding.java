/*
 * Builds a typed binding for the guide layout, whose root is a FrameLayout holding a single image
 * view. The inflate overloads inflate the tree unattached, optionally add it to a parent, and then
 * call bind. bind requires ivImage and either wraps the root or throws a NullPointerException
 * naming that id.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class LayoutGuideBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public LayoutGuideBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImage) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the FrameLayout root that bind casts.
    View root = inflater.inflate(R.layout.layout_guide, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideBinding bind(@NonNull View rootView) {
    missingId: {
      ImageView ivImage = rootView.findViewById(R.id.ivImage);
      if (ivImage == null) {
        break missingId;
      }

      // This line is reached only when ivImage exists; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new LayoutGuideBinding((FrameLayout) rootView, ivImage);
    }
    // With a single lookup, the constant ivImage id is reported directly.
    String missingId = rootView.getResources().getResourceName(R.id.ivImage);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
