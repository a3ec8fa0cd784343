/*
 * Keeps typed references to the views of the activity_permission_setting_222 layout, so callers
 * can reach them without doing their own id lookups. Both inflate overloads create the layout and
 * pass its root to bind. bind looks up twenty-two required children by id in a fixed order. It
 * builds the holder only when every one is found; otherwise it throws and names the first id that
 * is absent. Every field is final and is set once by the constructor, and getRoot exposes the root
 * that bind received.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.elvivan.module.widget.DrawableTextView;
import com.lihang.ShadowLayout;

public final class ActivityPermissionSetting222Binding implements ViewBinding {
  /**
   * The layout root, which is the same object bind was given, cast to ConstraintLayout. getRoot
   * returns this field.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintBottom;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShadowLayout shadowLayoutWebview;

  @NonNull
  public final SwitchCompat switchCopy;

  /**
   * Typed only as View, so code that needs anything beyond View methods on it must cast.
   */
  @NonNull
  public final View switchCopyCover;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final DrawableTextView txtAudio;

  @NonNull
  public final TextView txtAudioValue;

  @NonNull
  public final DrawableTextView txtCamera;

  @NonNull
  public final TextView txtCameraValue;

  @NonNull
  public final DrawableTextView txtCopy;

  @NonNull
  public final DrawableTextView txtFloat;

  @NonNull
  public final TextView txtFloatValue;

  @NonNull
  public final DrawableTextView txtHelp;

  @NonNull
  public final TextView txtHelpValue;

  @NonNull
  public final DrawableTextView txtOther;

  @NonNull
  public final TextView txtOtherValue;

  @NonNull
  public final DrawableTextView txtPhoto;

  @NonNull
  public final TextView txtPhotoValue;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final View viewBaseBg;

  /**
   * Stores the references exactly as given and checks nothing. bind is the path that confirms each
   * view is non-null, so a caller using this constructor directly must supply every view itself.
   */
  public ActivityPermissionSetting222Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintBottom, @NonNull ConstraintLayout constraintTop,
      @NonNull ImageView ivBack, @NonNull ShadowLayout shadowLayoutWebview,
      @NonNull SwitchCompat switchCopy, @NonNull View switchCopyCover,
      @NonNull ConstraintLayout titleBar, @NonNull DrawableTextView txtAudio,
      @NonNull TextView txtAudioValue, @NonNull DrawableTextView txtCamera,
      @NonNull TextView txtCameraValue, @NonNull DrawableTextView txtCopy,
      @NonNull DrawableTextView txtFloat, @NonNull TextView txtFloatValue,
      @NonNull DrawableTextView txtHelp, @NonNull TextView txtHelpValue,
      @NonNull DrawableTextView txtOther, @NonNull TextView txtOtherValue,
      @NonNull DrawableTextView txtPhoto, @NonNull TextView txtPhotoValue,
      @NonNull AppCompatTextView txtTitle, @NonNull View viewBaseBg) {
    this.rootView = rootView;
    this.constraintBottom = constraintBottom;
    this.constraintTop = constraintTop;
    this.ivBack = ivBack;
    this.shadowLayoutWebview = shadowLayoutWebview;
    this.switchCopy = switchCopy;
    this.switchCopyCover = switchCopyCover;
    this.titleBar = titleBar;
    this.txtAudio = txtAudio;
    this.txtAudioValue = txtAudioValue;
    this.txtCamera = txtCamera;
    this.txtCameraValue = txtCameraValue;
    this.txtCopy = txtCopy;
    this.txtFloat = txtFloat;
    this.txtFloatValue = txtFloatValue;
    this.txtHelp = txtHelp;
    this.txtHelpValue = txtHelpValue;
    this.txtOther = txtOther;
    this.txtOtherValue = txtOtherValue;
    this.txtPhoto = txtPhoto;
    this.txtPhotoValue = txtPhotoValue;
    this.txtTitle = txtTitle;
    this.viewBaseBg = viewBaseBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionSetting222Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionSetting222Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because, with true, inflate returns the parent rather than the
    // layout root, and bind needs the root. Passing parent still lets the root's XML layout
    // parameters be built for that parent's type.
    View root = inflater.inflate(R.layout.activity_permission_setting_222, parent, false);
    // The root is attached here instead, after inflation, so the holder's root is exactly the view
    // that was added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionSetting222Binding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // Each step writes its id into id before the search, so after a break, id still names the view
    // that failed. For example, if constraint_bottom is found but constraint_top is not, the
    // second check breaks with id equal to R.id.constraint_top.
    missingId: {
      id = R.id.constraint_bottom;
      // findChildViewById searches the root's children and their subtrees, and returns null when
      // the id is absent. The result is assigned straight to the declared type, so a view of
      // another class carrying this id fails with ClassCastException rather than the missing-view
      // error.
      ConstraintLayout constraintBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottom == null) {
        break missingId;
      }

      id = R.id.constraint_top;
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.shadowLayout_webview;
      ShadowLayout shadowLayoutWebview = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayoutWebview == null) {
        break missingId;
      }

      id = R.id.switch_copy;
      SwitchCompat switchCopy = ViewBindings.findChildViewById(rootView, id);
      if (switchCopy == null) {
        break missingId;
      }

      id = R.id.switch_copy_cover;
      View switchCopyCover = ViewBindings.findChildViewById(rootView, id);
      if (switchCopyCover == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.txt_audio;
      DrawableTextView txtAudio = ViewBindings.findChildViewById(rootView, id);
      if (txtAudio == null) {
        break missingId;
      }

      id = R.id.txt_audio_value;
      TextView txtAudioValue = ViewBindings.findChildViewById(rootView, id);
      if (txtAudioValue == null) {
        break missingId;
      }

      id = R.id.txt_camera;
      DrawableTextView txtCamera = ViewBindings.findChildViewById(rootView, id);
      if (txtCamera == null) {
        break missingId;
      }

      id = R.id.txt_camera_value;
      TextView txtCameraValue = ViewBindings.findChildViewById(rootView, id);
      if (txtCameraValue == null) {
        break missingId;
      }

      id = R.id.txt_copy;
      DrawableTextView txtCopy = ViewBindings.findChildViewById(rootView, id);
      if (txtCopy == null) {
        break missingId;
      }

      id = R.id.txt_float;
      DrawableTextView txtFloat = ViewBindings.findChildViewById(rootView, id);
      if (txtFloat == null) {
        break missingId;
      }

      id = R.id.txt_float_value;
      TextView txtFloatValue = ViewBindings.findChildViewById(rootView, id);
      if (txtFloatValue == null) {
        break missingId;
      }

      id = R.id.txt_help;
      DrawableTextView txtHelp = ViewBindings.findChildViewById(rootView, id);
      if (txtHelp == null) {
        break missingId;
      }

      id = R.id.txt_help_value;
      TextView txtHelpValue = ViewBindings.findChildViewById(rootView, id);
      if (txtHelpValue == null) {
        break missingId;
      }

      id = R.id.txt_other;
      DrawableTextView txtOther = ViewBindings.findChildViewById(rootView, id);
      if (txtOther == null) {
        break missingId;
      }

      id = R.id.txt_other_value;
      TextView txtOtherValue = ViewBindings.findChildViewById(rootView, id);
      if (txtOtherValue == null) {
        break missingId;
      }

      id = R.id.txt_photo;
      DrawableTextView txtPhoto = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoto == null) {
        break missingId;
      }

      id = R.id.txt_photo_value;
      TextView txtPhotoValue = ViewBindings.findChildViewById(rootView, id);
      if (txtPhotoValue == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_base_bg;
      View viewBaseBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBaseBg == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeed. The arguments must follow the
      // constructor's parameter order exactly: many share a type, such as the TextView and
      // DrawableTextView pairs, so a swap would still compile but bind the wrong views.
      return new ActivityPermissionSetting222Binding((ConstraintLayout) rootView, constraintBottom,
          constraintTop, ivBack, shadowLayoutWebview, switchCopy, switchCopyCover, titleBar,
          txtAudio, txtAudioValue, txtCamera, txtCameraValue, txtCopy, txtFloat, txtFloatValue,
          txtHelp, txtHelpValue, txtOther, txtOtherValue, txtPhoto, txtPhotoValue, txtTitle,
          viewBaseBg);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable resource name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial holder is ever returned. A single absent view makes the whole bind fail with this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
