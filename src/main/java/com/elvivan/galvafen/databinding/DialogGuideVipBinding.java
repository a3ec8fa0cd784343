/*
 * Gives typed access to a dialog layout made of a FrameLayout root whose descendants include a
 * ConstraintLayout, two ImageViews and two TextViews. inflate builds the tree, optionally attaches
 * it, and passes it to bind. bind resolves clGuide, ivClose, ivImage1, tvConfirm and tvContent in
 * that order and only then builds the instance, so every field of a returned binding is non-null.
 * A missing child aborts with a NullPointerException that names it.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

public final class DialogGuideVipBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clGuide;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  /**
   * Assigns the references without checking them. bind calls this only after every lookup has
   * succeeded.
   */
  public DialogGuideVipBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clGuide, @NonNull ImageView ivClose, @NonNull ImageView ivImage1,
      @NonNull TextView tvConfirm, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.clGuide = clGuide;
    this.ivClose = ivClose;
    this.ivImage1 = ivImage1;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to create layout params for root. Attachment happens in the next step.
    View root = inflater.inflate(R.layout.dialog_guide_vip, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideVipBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Assigning id ahead of each lookup is what lets the code after the block report the right
      // view. If clGuide through ivImage1 are found but tvConfirm is not, id is R.id.tvConfirm and
      // tvContent is skipped.
      id = R.id.clGuide;
      ConstraintLayout clGuide = ViewBindings.findChildViewById(rootView, id);
      if (clGuide == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivImage1;
      ImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast requires a FrameLayout root, or it
      // throws a ClassCastException.
      return new DialogGuideVipBinding((FrameLayout) rootView, clGuide, ivClose, ivImage1,
          tvConfirm, tvContent);
    }
    // id holds the first lookup that came back null, e.g. "com.elvivan.galvafen:id/clGuide".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
