/*
 * Binds the item_news_evaluate layout, whose ConstraintLayout root holds a count text, an image
 * and a name text. inflate builds the view tree and hands it to bind, which checks that each of
 * the three child IDs resolves before creating the binding. Only the root is kept in a field, so
 * callers reach the children through getRoot.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class ItemNewsEvaluateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Receives the three children bind located but stores only the root.
   */
  public ItemNewsEvaluateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView ivEvaluateCount, @NonNull AppCompatImageView ivEvaluateImg,
      @NonNull AppCompatTextView ivEvaluateName) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. When attachToParent is true, parent must be non-null
    // and receives the root through addView.
    View root = inflater.inflate(R.layout.item_news_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsEvaluateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run count, then image, then name, and the first null result breaks out with id still
    // set. For example, a missing iv_evaluate_img produces a message naming that ID, and the name
    // view is never searched.
    missingId: {
      id = R.id.iv_evaluate_count;
      AppCompatTextView ivEvaluateCount = (AppCompatTextView) rootView.findViewById(id);
      if (ivEvaluateCount == null) {
        break missingId;
      }

      id = R.id.iv_evaluate_img;
      AppCompatImageView ivEvaluateImg = (AppCompatImageView) rootView.findViewById(id);
      if (ivEvaluateImg == null) {
        break missingId;
      }

      id = R.id.iv_evaluate_name;
      AppCompatTextView ivEvaluateName = (AppCompatTextView) rootView.findViewById(id);
      if (ivEvaluateName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemNewsEvaluateBinding((ConstraintLayout) rootView, ivEvaluateCount, ivEvaluateImg,
          ivEvaluateName);
    }
    // Converts the failing ID to its resource name and reports it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
