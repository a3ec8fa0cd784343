/*
 * Builds a typed binding for the floating book layout, whose root is a SmoothScrollView holding a
 * text view. The inflate overloads create the tree unattached, optionally add it to a parent, and
 * then call bind. bind treats the root itself as the scroll view and requires only tvContent.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;
import com.elvivan.tici.view.SmoothScrollView;

public final class LayoutFloatBookBinding implements ViewBinding {
  @NonNull
  public final SmoothScrollView rootView;

  public LayoutFloatBookBinding(@NonNull SmoothScrollView rootView,
      @NonNull SmoothScrollView scrollView, @NonNull TextView tvContent) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SmoothScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the SmoothScrollView root that bind casts.
    View root = inflater.inflate(R.layout.layout_float_book, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatBookBinding bind(@NonNull View rootView) {
    missingId: {
      // The cast runs before the lookup, so a root of the wrong type throws ClassCastException
      // instead of the missing-id NullPointerException.
      SmoothScrollView scrollView = (SmoothScrollView) rootView;
      TextView tvContent = rootView.findViewById(R.id.tvContent);
      if (tvContent == null) {
        break missingId;
      }

      // The same scroll view fills both the root and the scrollView arguments.
      return new LayoutFloatBookBinding(scrollView, scrollView, tvContent);
    }
    // With only one lookup, the constant tvContent id is reported directly, with no tracking
    // variable.
    String missingId = rootView.getResources().getResourceName(R.id.tvContent);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
