/*
 * Wraps the dialog_ratio layout so callers reach its sixteen named child views through typed final
 * fields instead of repeated findViewById calls. Both inflate overloads end in bind, which finds
 * each view by id under the root and passes them all to the constructor in one call. A caller can
 * also call bind directly on a view it inflated itself. Once built, the object holds fixed
 * references, and getRoot returns the FrameLayout that must be the layout's top view. If any id is
 * absent, bind throws instead of returning a partly filled object.
 */
package com.elvivan.galvafen.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

public final class DialogRatioBinding implements ViewBinding {
  /**
   * Same object that was passed to bind; getRoot returns it, so this is the view callers add to a
   * window or container.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView img1;

  @NonNull
  public final AppCompatImageView img1080;

  @NonNull
  public final AppCompatImageView img2;

  @NonNull
  public final AppCompatImageView img3;

  @NonNull
  public final AppCompatImageView img720;

  @NonNull
  public final AppCompatImageView ivDialogDown;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbRatio11;

  @NonNull
  public final RadioButton rbRatio169;

  @NonNull
  public final RadioButton rbRatio43;

  @NonNull
  public final RadioButton rbResolvingPower1080p;

  @NonNull
  public final RadioButton rbResolvingPower720p;

  @NonNull
  public final RadioGroup resolvingPowerRadioGroup;

  @NonNull
  public final AppCompatTextView resolvingPowerTip;

  @NonNull
  public final AppCompatTextView resolvingPowerTitle;

  @NonNull
  public final AppCompatTextView videoSizeTitle;

  /**
   * Stores the references as given without checking them; bind is the path that ensures each
   * argument is a non-null view from one inflated tree.
   */
  public DialogRatioBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView img1,
      @NonNull AppCompatImageView img1080, @NonNull AppCompatImageView img2,
      @NonNull AppCompatImageView img3, @NonNull AppCompatImageView img720,
      @NonNull AppCompatImageView ivDialogDown, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbRatio11, @NonNull RadioButton rbRatio169,
      @NonNull RadioButton rbRatio43, @NonNull RadioButton rbResolvingPower1080p,
      @NonNull RadioButton rbResolvingPower720p, @NonNull RadioGroup resolvingPowerRadioGroup,
      @NonNull AppCompatTextView resolvingPowerTip, @NonNull AppCompatTextView resolvingPowerTitle,
      @NonNull AppCompatTextView videoSizeTitle) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img1080 = img1080;
    this.img2 = img2;
    this.img3 = img3;
    this.img720 = img720;
    this.ivDialogDown = ivDialogDown;
    this.radioGroup = radioGroup;
    this.rbRatio11 = rbRatio11;
    this.rbRatio169 = rbRatio169;
    this.rbRatio43 = rbRatio43;
    this.rbResolvingPower1080p = rbResolvingPower1080p;
    this.rbResolvingPower720p = rbResolvingPower720p;
    this.resolvingPowerRadioGroup = resolvingPowerRadioGroup;
    this.resolvingPowerTip = resolvingPowerTip;
    this.resolvingPowerTitle = resolvingPowerTitle;
    this.videoSizeTitle = videoSizeTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatioBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is not attached, and its own layout_ attributes get no
    // LayoutParams from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true, because LayoutInflater would
    // otherwise return the parent rather than the new root that bind needs; passing parent still
    // gives the root LayoutParams from it.
    View root = inflater.inflate(R.layout.dialog_ratio, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so in that case parent must be non-null or this
      // call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatioBinding bind(@NonNull View rootView) {
    // Each step assigns the id before its lookup, so after a break this holds the id of the first
    // view that was not found.
    int id;
    // Any break out of this labeled block skips the constructor and falls through to the exception
    // below; the only normal exit is the return at the end of the block.
    missingId: {
      id = R.id.img_1;
      // findChildViewById searches the root's descendants, and its generic result is cast to the
      // declared type, so a view with this id but a different class throws ClassCastException here
      // rather than yielding null.
      AppCompatImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_1080;
      AppCompatImageView img1080 = ViewBindings.findChildViewById(rootView, id);
      if (img1080 == null) {
        break missingId;
      }

      id = R.id.img_2;
      AppCompatImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_3;
      AppCompatImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img_720;
      AppCompatImageView img720 = ViewBindings.findChildViewById(rootView, id);
      if (img720 == null) {
        break missingId;
      }

      id = R.id.iv_dialog_down;
      AppCompatImageView ivDialogDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogDown == null) {
        break missingId;
      }

      // The lookup order decides which id the error reports: if img_2 and radio_group were both
      // absent, the message would name img_2, because its check comes first.
      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_ratio_11;
      RadioButton rbRatio11 = ViewBindings.findChildViewById(rootView, id);
      if (rbRatio11 == null) {
        break missingId;
      }

      id = R.id.rb_ratio_169;
      RadioButton rbRatio169 = ViewBindings.findChildViewById(rootView, id);
      if (rbRatio169 == null) {
        break missingId;
      }

      id = R.id.rb_ratio_43;
      RadioButton rbRatio43 = ViewBindings.findChildViewById(rootView, id);
      if (rbRatio43 == null) {
        break missingId;
      }

      id = R.id.rb_resolving_power_1080p;
      RadioButton rbResolvingPower1080p = ViewBindings.findChildViewById(rootView, id);
      if (rbResolvingPower1080p == null) {
        break missingId;
      }

      id = R.id.rb_resolving_power_720p;
      RadioButton rbResolvingPower720p = ViewBindings.findChildViewById(rootView, id);
      if (rbResolvingPower720p == null) {
        break missingId;
      }

      id = R.id.resolving_power_radio_group;
      RadioGroup resolvingPowerRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (resolvingPowerRadioGroup == null) {
        break missingId;
      }

      id = R.id.resolving_power_tip;
      AppCompatTextView resolvingPowerTip = ViewBindings.findChildViewById(rootView, id);
      if (resolvingPowerTip == null) {
        break missingId;
      }

      id = R.id.resolving_power_title;
      AppCompatTextView resolvingPowerTitle = ViewBindings.findChildViewById(rootView, id);
      if (resolvingPowerTitle == null) {
        break missingId;
      }

      id = R.id.video_size_title;
      AppCompatTextView videoSizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoSizeTitle == null) {
        break missingId;
      }

      // This cast needs the inflated root to be a FrameLayout; any other root type fails here with
      // ClassCastException even though every child was found.
      return new DialogRatioBinding((FrameLayout) rootView, img1, img1080, img2, img3, img720,
          ivDialogDown, radioGroup, rbRatio11, rbRatio169, rbRatio43, rbResolvingPower1080p,
          rbResolvingPower720p, resolvingPowerRadioGroup, resolvingPowerTip, resolvingPowerTitle,
          videoSizeTitle);
    }
    // getResourceName turns the int id into its package:type/name form, so a missing rb_ratio_43
    // is reported by that name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
