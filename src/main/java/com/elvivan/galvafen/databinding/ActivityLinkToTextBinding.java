/*
 * Holds typed references to the root ConstraintLayout of the activity_link_to_text layout and
 * seventeen of its descendants, three of them widgets from the com.elvivan.module.widget package.
 * The inflate overloads build the view tree from that layout and pass its root to bind. bind looks
 * up every child by id in a fixed order and hands the results to the constructor. Each reference
 * lives in a final field, so a holder keeps pointing at the views found at bind time even if the
 * tree later changes. A missing id stops bind with a NullPointerException, and no partly filled
 * holder is returned.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.elvivan.module.widget.GalvafenTitleView;
import com.elvivan.module.widget.BorderTextView;

public final class ActivityLinkToTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgTitle;

  @NonNull
  public final GalvafenTitleView consTitle;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout editBox;

  @NonNull
  public final EditText etLink;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final ImageView ivNewVideo;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvNewTop;

  @NonNull
  public final TextView tvNewTopVideo;

  @NonNull
  public final TextView tvNewVideo;

  @NonNull
  public final AppCompatTextView tvOk;

  @NonNull
  public final AppCompatTextView txtCopyClear;

  @NonNull
  public final AppCompatTextView txtStart;

  @NonNull
  public final AppCompatTextView txtVideoTile;

  @NonNull
  public final BorderTextView viewImage;

  @NonNull
  public final BorderTextView viewVideo;

  public ActivityLinkToTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgTitle,
      @NonNull GalvafenTitleView consTitle,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout editBox, @NonNull EditText etLink,
      @NonNull ImageView ivNew, @NonNull ImageView ivNewVideo,
      @NonNull TextView tvNew, @NonNull TextView tvNewTop,
      @NonNull TextView tvNewTopVideo, @NonNull TextView tvNewVideo,
      @NonNull AppCompatTextView tvOk,
      @NonNull AppCompatTextView txtCopyClear,
      @NonNull AppCompatTextView txtStart,
      @NonNull AppCompatTextView txtVideoTile,
      @NonNull BorderTextView viewImage,
      @NonNull BorderTextView viewVideo) {
    this.rootView = rootView;
    this.bgTitle = bgTitle;
    this.consTitle = consTitle;
    this.constraintLayout = constraintLayout;
    this.editBox = editBox;
    this.etLink = etLink;
    this.ivNew = ivNew;
    this.ivNewVideo = ivNewVideo;
    this.tvNew = tvNew;
    this.tvNewTop = tvNewTop;
    this.tvNewTopVideo = tvNewTopVideo;
    this.tvNewVideo = tvNewVideo;
    this.tvOk = tvOk;
    this.txtCopyClear = txtCopyClear;
    this.txtStart = txtStart;
    this.txtVideoTile = txtVideoTile;
    this.viewImage = viewImage;
    this.viewVideo = viewVideo;
  }

  /**
   * Returns the same root that was passed to bind, typed as ConstraintLayout rather than View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityLinkToTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is then called on it. The
   * inflater itself never attaches, which keeps the root from being added twice while still
   * letting parent supply layout params.
   */
  @NonNull
  public static ActivityLinkToTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_link_to_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkToTextBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block and skips the return below. Because id is assigned
    // before each lookup, it holds the id that failed. Lookups stop at the first failure, so only
    // one missing view is reported even when several are absent.
    missingId: {
      id = R.id.bgTitle;
      ImageView bgTitle = ViewBindings.findChildViewById(rootView, id);
      if (bgTitle == null) {
        break missingId;
      }

      id = R.id.cons_title;
      // findChildViewById returns the view typed to this variable. A view under cons_title that is
      // not a GalvafenTitleView therefore throws ClassCastException here, not the missing-view
      // error.
      GalvafenTitleView consTitle = ViewBindings.findChildViewById(rootView, id);
      if (consTitle == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.edit_box;
      ConstraintLayout editBox = ViewBindings.findChildViewById(rootView, id);
      if (editBox == null) {
        break missingId;
      }

      id = R.id.etLink;
      EditText etLink = ViewBindings.findChildViewById(rootView, id);
      if (etLink == null) {
        break missingId;
      }

      id = R.id.iv_new;
      ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.iv_new_video;
      ImageView ivNewVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivNewVideo == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_new_top;
      TextView tvNewTop = ViewBindings.findChildViewById(rootView, id);
      if (tvNewTop == null) {
        break missingId;
      }

      id = R.id.tv_new_top_video;
      TextView tvNewTopVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvNewTopVideo == null) {
        break missingId;
      }

      id = R.id.tv_new_video;
      TextView tvNewVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVideo == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      AppCompatTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.txt_copy_clear;
      AppCompatTextView txtCopyClear = ViewBindings.findChildViewById(rootView, id);
      if (txtCopyClear == null) {
        break missingId;
      }

      id = R.id.txt_start;
      AppCompatTextView txtStart = ViewBindings.findChildViewById(rootView, id);
      if (txtStart == null) {
        break missingId;
      }

      id = R.id.txt_video_tile;
      AppCompatTextView txtVideoTile = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoTile == null) {
        break missingId;
      }

      id = R.id.view_image;
      BorderTextView viewImage = ViewBindings.findChildViewById(rootView, id);
      if (viewImage == null) {
        break missingId;
      }

      // view_video is the last id tried, so it is reported missing only when every earlier view is
      // present.
      id = R.id.view_video;
      BorderTextView viewVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewVideo == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view. The root is cast to
      // ConstraintLayout, so binding a root of another type throws ClassCastException.
      return new ActivityLinkToTextBinding((ConstraintLayout) rootView, bgTitle,
          consTitle, constraintLayout, editBox, etLink,
          ivNew, ivNewVideo, tvNew, tvNewTop,
          tvNewTopVideo, tvNewVideo, tvOk, txtCopyClear,
          txtStart, txtVideoTile, viewImage, viewVideo);
    }
    // The message carries the full resource name of the missing id, for example
    // "com.elvivan.galvafen:id/etLink".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
