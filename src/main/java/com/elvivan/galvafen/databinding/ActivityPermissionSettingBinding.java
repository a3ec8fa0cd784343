/*
 * Binds the views of the activity_permission_setting layout to typed final fields. Both inflate
 * overloads end in bind, which finds nineteen required children by id, one after another. It stops
 * at the first one not found and throws with that view's resource name. Otherwise it passes them
 * all to the constructor, along with the root cast to ConstraintLayout. Compared with the 222
 * binding, this set has consTitle and view, and lacks ivBack, shadowLayoutWebview, titleBar,
 * txtTitle and viewBaseBg.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.elvivan.module.widget.GalvafenTitleView;
import com.elvivan.module.widget.DrawableTextView;

public final class ActivityPermissionSettingBinding implements ViewBinding {
  /**
   * The root that bind received, cast to ConstraintLayout, and the value getRoot hands back.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GalvafenTitleView consTitle;

  @NonNull
  public final ConstraintLayout constraintBottom;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final SwitchCompat switchCopy;

  @NonNull
  public final View switchCopyCover;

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

  /**
   * Declared as a plain View, so it offers only View methods unless the caller casts it.
   */
  @NonNull
  public final View view;

  /**
   * Assigns each argument to its field with no checks. Only bind verifies that none of them is
   * null before calling this constructor.
   */
  public ActivityPermissionSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvafenTitleView consTitle, @NonNull ConstraintLayout constraintBottom,
      @NonNull ConstraintLayout constraintTop, @NonNull SwitchCompat switchCopy,
      @NonNull View switchCopyCover, @NonNull DrawableTextView txtAudio,
      @NonNull TextView txtAudioValue, @NonNull DrawableTextView txtCamera,
      @NonNull TextView txtCameraValue, @NonNull DrawableTextView txtCopy,
      @NonNull DrawableTextView txtFloat, @NonNull TextView txtFloatValue,
      @NonNull DrawableTextView txtHelp, @NonNull TextView txtHelpValue,
      @NonNull DrawableTextView txtOther, @NonNull TextView txtOtherValue,
      @NonNull DrawableTextView txtPhoto, @NonNull TextView txtPhotoValue, @NonNull View view) {
    this.rootView = rootView;
    this.consTitle = consTitle;
    this.constraintBottom = constraintBottom;
    this.constraintTop = constraintTop;
    this.switchCopy = switchCopy;
    this.switchCopyCover = switchCopyCover;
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
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching. This way inflate returns the layout root rather
    // than the parent, and the parent's type still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_permission_setting, parent, false);
    // Attaching after inflation keeps the returned binding's root the same view that is placed in
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionSettingBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // Because id is updated before every lookup, leaving through break carries the failing id to
    // the error below. For instance, a layout lacking only txt_copy breaks at the tenth check with
    // id equal to R.id.txt_copy.
    missingId: {
      id = R.id.cons_title;
      // A null result means no child in the subtree has this id. A view found under the id with a
      // different class throws ClassCastException at this assignment instead.
      GalvafenTitleView consTitle = ViewBindings.findChildViewById(rootView, id);
      if (consTitle == null) {
        break missingId;
      }

      id = R.id.constraint_bottom;
      ConstraintLayout constraintBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottom == null) {
        break missingId;
      }

      id = R.id.constraint_top;
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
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

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Runs only after all nineteen lookups return non-null. The arguments must stay in the
      // constructor's parameter order, because several neighbours share a type and a swap would
      // not be caught at compile time.
      return new ActivityPermissionSettingBinding((ConstraintLayout) rootView, consTitle,
          constraintBottom, constraintTop, switchCopy, switchCopyCover, txtAudio, txtAudioValue,
          txtCamera, txtCameraValue, txtCopy, txtFloat, txtFloatValue, txtHelp, txtHelpValue,
          txtOther, txtOtherValue, txtPhoto, txtPhotoValue, view);
    }
    // Converts the failing numeric id to its resource name, so the exception message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first absent view as a NullPointerException, and no binding object is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
