/*
 * Binds the equity layout and checks its five required child views. Inflate builds the view tree
 * and forwards it to bind, and bind may also take a tree inflated elsewhere. The binding holds the
 * root ConstraintLayout, which getRoot returns.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class ActivityEquityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityEquityBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOpen,
      @NonNull EditText etEquity, @NonNull AppCompatTextView freeBtn, @NonNull ImageView imageview,
      @NonNull ImageView ivBack) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEquityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so attachToParent alone decides whether the root is added. A
    // true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_equity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEquityBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // The first failed lookup breaks out with id still set to that view. The check order is
    // btn_open, et_equity, freeBtn, imageview, iv_back, so if two are missing only the earlier one
    // is reported.
    missingId: {
      id = R.id.btn_open;
      Button btnOpen = rootView.findViewById(id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.et_equity;
      EditText etEquity = rootView.findViewById(id);
      if (etEquity == null) {
        break missingId;
      }

      id = R.id.freeBtn;
      // The assignment casts the found view to AppCompatTextView. A view with this id of another
      // class fails here with ClassCastException.
      AppCompatTextView freeBtn = rootView.findViewById(id);
      if (freeBtn == null) {
        break missingId;
      }

      id = R.id.imageview;
      ImageView imageview = rootView.findViewById(id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      return new ActivityEquityBinding((ConstraintLayout) rootView, btnOpen, etEquity, freeBtn,
          imageview, ivBack);
    }
    // Names the missing view by resource name and throws, so bind never returns a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
