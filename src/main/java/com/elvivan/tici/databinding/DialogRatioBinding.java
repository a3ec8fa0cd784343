/*
 * Provides the binding for the dialog_ratio layout, which holds an image view, two radio groups,
 * five radio buttons and three text views. inflate builds the view tree under an optional parent
 * and then calls bind. bind resolves eleven ids from the root in a fixed order, casts each to its
 * widget type, and returns a binding only when all of them exist. Otherwise it throws a
 * NullPointerException naming the first absent id. Only the root FrameLayout is stored on the
 * instance.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class DialogRatioBinding implements ViewBinding {
  /**
   * The same object bind received; getRoot hands it back so a dialog or container can show it.
   */
  @NonNull
  public final FrameLayout rootView;

  public DialogRatioBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivDialogDown,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbRatio11,
      @NonNull RadioButton rbRatio169, @NonNull RadioButton rbRatio43,
      @NonNull RadioButton rbResolvingPower1080p, @NonNull RadioButton rbResolvingPower720p,
      @NonNull RadioGroup resolvingPowerRadioGroup, @NonNull AppCompatTextView resolvingPowerTip,
      @NonNull AppCompatTextView resolvingPowerTitle, @NonNull AppCompatTextView videoSizeTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form: with no parent, the root gets no container layout params and stays detached.
   */
  @NonNull
  public static DialogRatioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; a parent, if given, only shapes the layout params.
    View root = inflater.inflate(R.layout.dialog_ratio, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException, so such a
    // call fails here before bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches rootView and its descendants. The casts assume the layout's declared
   * widget types, so an id on a different widget throws ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public static DialogRatioBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.iv_dialog_down;
      // The cast requires this view to be an AppCompatImageView or a subclass of it, not just any
      // ImageView.
      AppCompatImageView ivDialogDown = (AppCompatImageView) rootView.findViewById(id);
      if (ivDialogDown == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = (RadioGroup) rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      // The three ratio buttons are looked up before the resolution buttons and texts. A layout
      // missing both rb_ratio_43 and resolving_power_tip therefore reports rb_ratio_43.
      id = R.id.rb_ratio_11;
      RadioButton rbRatio11 = (RadioButton) rootView.findViewById(id);
      if (rbRatio11 == null) {
        break missingId;
      }

      id = R.id.rb_ratio_169;
      RadioButton rbRatio169 = (RadioButton) rootView.findViewById(id);
      if (rbRatio169 == null) {
        break missingId;
      }

      id = R.id.rb_ratio_43;
      RadioButton rbRatio43 = (RadioButton) rootView.findViewById(id);
      if (rbRatio43 == null) {
        break missingId;
      }

      id = R.id.rb_resolving_power_1080p;
      RadioButton rbResolvingPower1080p = (RadioButton) rootView.findViewById(id);
      if (rbResolvingPower1080p == null) {
        break missingId;
      }

      id = R.id.rb_resolving_power_720p;
      RadioButton rbResolvingPower720p = (RadioButton) rootView.findViewById(id);
      if (rbResolvingPower720p == null) {
        break missingId;
      }

      id = R.id.resolving_power_radio_group;
      RadioGroup resolvingPowerRadioGroup = (RadioGroup) rootView.findViewById(id);
      if (resolvingPowerRadioGroup == null) {
        break missingId;
      }

      id = R.id.resolving_power_tip;
      AppCompatTextView resolvingPowerTip = (AppCompatTextView) rootView.findViewById(id);
      if (resolvingPowerTip == null) {
        break missingId;
      }

      id = R.id.resolving_power_title;
      AppCompatTextView resolvingPowerTitle = (AppCompatTextView) rootView.findViewById(id);
      if (resolvingPowerTitle == null) {
        break missingId;
      }

      id = R.id.video_size_title;
      AppCompatTextView videoSizeTitle = (AppCompatTextView) rootView.findViewById(id);
      if (videoSizeTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only once all eleven children are found.
      return new DialogRatioBinding((FrameLayout) rootView, ivDialogDown, radioGroup, rbRatio11,
          rbRatio169, rbRatio43, rbResolvingPower1080p, rbResolvingPower720p,
          resolvingPowerRadioGroup, resolvingPowerTip, resolvingPowerTitle, videoSizeTitle);
    }
    // id still holds the last value assigned before the break, which is the id that was just
    // looked up and came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
