/*
 * Inflates the activity_material_receive layout and checks eleven required children, among them a
 * BorderTextView and a plain background View. It then wraps the ConstraintLayout root. inflate
 * never lets the inflater attach the view; it adds the root to the parent by hand only when asked,
 * then calls bind. bind reports the first child it cannot find.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;
import com.elvivan.tici.view.BorderTextView;

public final class ActivityMaterialReceiveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Just the root is assigned. The eleven child views passed in are not stored.
   */
  public ActivityMaterialReceiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivKefu, @NonNull ImageView ivOk,
      @NonNull BorderTextView tvCopy, @NonNull TextView tvOk, @NonNull TextView tvPwd,
      @NonNull TextView tvTips1, @NonNull TextView tvTips2, @NonNull TextView tvTitle,
      @NonNull TextView tvUrl, @NonNull View viewBg) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflated root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not the parent, before bind
    // searches and casts it.
    View root = inflater.inflate(R.layout.activity_material_receive, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView is called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialReceiveBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The search is confined to this root's tree, so an iv_back in another layout never matches
      // here. The first null lookup in this sequence ends the block.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_kefu;
      ImageView ivKefu = rootView.findViewById(id);
      if (ivKefu == null) {
        break missingId;
      }

      id = R.id.iv_ok;
      ImageView ivOk = rootView.findViewById(id);
      if (ivOk == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      // tv_copy has to be a BorderTextView or a subclass of it. A different class with this id
      // throws ClassCastException at this assignment.
      BorderTextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_pwd;
      TextView tvPwd = rootView.findViewById(id);
      if (tvPwd == null) {
        break missingId;
      }

      id = R.id.tv_tips1;
      TextView tvTips1 = rootView.findViewById(id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tv_tips2;
      TextView tvTips2 = rootView.findViewById(id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_url;
      TextView tvUrl = rootView.findViewById(id);
      if (tvUrl == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // viewBg is declared as a plain View, so any view type carrying this id satisfies the check.
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast happens only after all eleven lookups succeed, so missing children are always
      // reported first.
      return new ActivityMaterialReceiveBinding((ConstraintLayout) rootView, ivBack, ivKefu, ivOk,
          tvCopy, tvOk, tvPwd, tvTips1, tvTips2, tvTitle, tvUrl, viewBg);
    }
    // id still holds the failed lookup, and getResourceName renders it as package:type/name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
