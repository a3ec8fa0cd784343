/*
 * Binds the item_news_freevip layout: an image plus two text views inside a ConstraintLayout root.
 * The inflate overloads produce the view tree and delegate to bind. bind verifies the three child
 * IDs in order and throws on the first one absent, so a layout edit that drops or renames one of
 * them fails at binding time.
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

public final class ItemNewsFreevipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only the root is stored; the three child views are accepted but not kept in fields.
   */
  public ItemNewsFreevipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivFreeName, @NonNull AppCompatTextView textview,
      @NonNull AppCompatTextView tvVipdetail) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsFreevipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsFreevipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so a true value with a null parent cannot
    // be served.
    View root = inflater.inflate(R.layout.item_news_freevip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsFreevipBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search so that a break leaves the ID of the first missing view.
    // For example, if textview is absent, the label exits with id equal to R.id.textview, and
    // tv_vipdetail is never searched.
    missingId: {
      id = R.id.iv_free_name;
      AppCompatImageView ivFreeName = (AppCompatImageView) rootView.findViewById(id);
      if (ivFreeName == null) {
        break missingId;
      }

      id = R.id.textview;
      AppCompatTextView textview = (AppCompatTextView) rootView.findViewById(id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.tv_vipdetail;
      AppCompatTextView tvVipdetail = (AppCompatTextView) rootView.findViewById(id);
      if (tvVipdetail == null) {
        break missingId;
      }

      return new ItemNewsFreevipBinding((ConstraintLayout) rootView, ivFreeName, textview,
          tvVipdetail);
    }
    // Resolves the numeric ID to a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
