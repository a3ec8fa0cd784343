/*
 * Gives typed access to the activity_sc_kef layout, a ConstraintLayout root holding three
 * AppCompatImageView children. bind finds the three by id in the order img, img_close, img_wx and
 * throws on the first one that is absent. Both inflate methods end in bind.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

public final class ActivityScKefBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgWx;

  /**
   * Keeps the references as passed; only bind checks them, so direct callers must supply non-null
   * views.
   */
  public ActivityScKefBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView img,
      @NonNull AppCompatImageView imgClose, @NonNull AppCompatImageView imgWx) {
    this.rootView = rootView;
    this.img = img;
    this.imgClose = imgClose;
    this.imgWx = imgWx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScKefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScKefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sc_kef, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScKefBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // On a failed lookup id keeps the id just tried, so the error below names that view. For
      // example, if img_close is absent, img was already found and the message names img_close.
      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_wx;
      AppCompatImageView imgWx = ViewBindings.findChildViewById(rootView, id);
      if (imgWx == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, and must be a ConstraintLayout.
      return new ActivityScKefBinding((ConstraintLayout) rootView, img, imgClose, imgWx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
