/*
 * Binds the item_news_supervip layout: an image and two text views under a ConstraintLayout root.
 * Inflation flows through inflate into bind. bind confirms each required child exists, in a fixed
 * order, before constructing the binding, and throws a NullPointerException naming the first ID it
 * cannot find.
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

public final class ItemNewsSupervipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Keeps only the root view; the located children are passed in but not retained.
   */
  public ItemNewsSupervipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivVipName, @NonNull AppCompatTextView textview,
      @NonNull AppCompatTextView tvVipdetail) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsSupervipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsSupervipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only contributes layout params here. Attachment, when requested, is done by addView
    // after inflation, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_news_supervip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsSupervipBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go iv_vip_name, textview, tv_vipdetail, and a null result breaks out with id
    // unchanged. For example, a layout lacking tv_vipdetail passes the first two checks and
    // reports R.id.tv_vipdetail.
    missingId: {
      id = R.id.iv_vip_name;
      AppCompatImageView ivVipName = (AppCompatImageView) rootView.findViewById(id);
      if (ivVipName == null) {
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

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ItemNewsSupervipBinding((ConstraintLayout) rootView, ivVipName, textview,
          tvVipdetail);
    }
    // Reached only through a break; maps id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
