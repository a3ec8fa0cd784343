/*
 * Wraps the fragment_normalvip layout, which is rooted in a ConstraintLayout. The inflate
 * overloads inflate the layout and defer to bind. bind requires four child views in a fixed order
 * and throws a NullPointerException naming the first one missing. Only the root is kept, so
 * getRoot returns the tree and callers find the image, button and list views themselves.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class FragmentNormalvipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  // The child views are checked in bind() but only the root view is kept.
  public FragmentNormalvipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView freeFunctionImage, @NonNull AppCompatButton freevipBtn,
      @NonNull RecyclerView freevipLst, @NonNull LinearLayoutCompat freevipLstLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNormalvipBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives a detached root with no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNormalvipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so the attach below happens once and only
    // when asked; it requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_normalvip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNormalvipBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out here and skips the constructor call, with id still naming
    // that view.
    missingId: {
      id = R.id.free_function_image;
      AppCompatImageView freeFunctionImage = rootView.findViewById(id);
      if (freeFunctionImage == null) {
        break missingId;
      }

      id = R.id.freevip_btn;
      AppCompatButton freevipBtn = rootView.findViewById(id);
      if (freevipBtn == null) {
        break missingId;
      }

      id = R.id.freevip_lst;
      RecyclerView freevipLst = rootView.findViewById(id);
      if (freevipLst == null) {
        break missingId;
      }

      id = R.id.freevip_lst_layout;
      LinearLayoutCompat freevipLstLayout = rootView.findViewById(id);
      if (freevipLstLayout == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when rootView is not a ConstraintLayout.
      return new FragmentNormalvipBinding((ConstraintLayout) rootView, freeFunctionImage,
          freevipBtn, freevipLst, freevipLstLayout);
    }
    // Example: if freevip_lst is absent, the free_function_image and freevip_btn lookups pass, the
    // third lookup breaks, and the message carries the resource name ending in id/freevip_lst.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
