/*
 * Maps the activity_material_receive layout, rooted at a ConstraintLayout, onto twelve typed child
 * views: a title bar, two image views, a BorderTextView, six TextViews, two LinearLayouts and one
 * plain View. Callers go through inflate, or call bind directly on an existing tree. bind looks up
 * each child by id in a fixed order and throws on the first one it cannot find. A binding is
 * therefore only ever built when all twelve views exist.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.elvivan.module.widget.GalvafenTitleView;
import com.elvivan.module.widget.BorderTextView;

public final class ActivityMaterialReceiveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GalvafenTitleView consTitle;

  @NonNull
  public final ImageView ivKefu;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final BorderTextView tvCopy;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPwd;

  /**
   * This field holds a LinearLayout, not a text view, so TextView methods are not available on it;
   * tvUrlTitle is the same.
   */
  @NonNull
  public final LinearLayout tvPwdTitle;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvUrl;

  @NonNull
  public final LinearLayout tvUrlTitle;

  /**
   * Typed as a plain View, so any view class carrying id view_bg passes bind. Only View methods
   * can be used on it without a cast.
   */
  @NonNull
  public final View viewBg;

  /**
   * Fields are assigned from parameters of the same name and position. bind is the path that
   * guarantees each one was found and is non-null.
   */
  public ActivityMaterialReceiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvafenTitleView consTitle, @NonNull ImageView ivKefu, @NonNull ImageView ivOk,
      @NonNull BorderTextView tvCopy, @NonNull TextView tvOk, @NonNull TextView tvPwd,
      @NonNull LinearLayout tvPwdTitle, @NonNull TextView tvTips1, @NonNull TextView tvTips2,
      @NonNull TextView tvUrl, @NonNull LinearLayout tvUrlTitle,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.consTitle = consTitle;
    this.ivKefu = ivKefu;
    this.ivOk = ivOk;
    this.tvCopy = tvCopy;
    this.tvOk = tvOk;
    this.tvPwd = tvPwd;
    this.tvPwdTitle = tvPwdTitle;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvUrl = tvUrl;
    this.tvUrlTitle = tvUrlTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, which leaves the returned tree
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView, not by the inflater, so root is always the layout's
    // own ConstraintLayout. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_material_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialReceiveBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so when the block is left early it holds the id that
    // failed. That is the value the error message reports.
    missingId: {
      id = R.id.cons_title;
      GalvafenTitleView consTitle = ViewBindings.findChildViewById(rootView, id);
      if (consTitle == null) {
        break missingId;
      }

      id = R.id.iv_kefu;
      ImageView ivKefu = ViewBindings.findChildViewById(rootView, id);
      if (ivKefu == null) {
        break missingId;
      }

      id = R.id.iv_ok;
      ImageView ivOk = ViewBindings.findChildViewById(rootView, id);
      if (ivOk == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      BorderTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_pwd;
      TextView tvPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd == null) {
        break missingId;
      }

      id = R.id.tv_pwd_title;
      LinearLayout tvPwdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdTitle == null) {
        break missingId;
      }

      id = R.id.tv_tips1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tv_tips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.tv_url;
      TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      id = R.id.tv_url_title;
      LinearLayout tvUrlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUrlTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires the root to be that type; any other root throws a
      // ClassCastException here.
      return new ActivityMaterialReceiveBinding((ConstraintLayout) rootView, consTitle,
          ivKefu, ivOk, tvCopy, tvOk, tvPwd, tvPwdTitle, tvTips1, tvTips2,
          tvUrl, tvUrlTitle, viewBg);
    }
    // Only the first missing view is reported. If tv_ok and tv_url are both absent, the message
    // names tv_ok, because its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
