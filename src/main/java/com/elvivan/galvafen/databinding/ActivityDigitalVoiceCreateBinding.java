/*
 * Holds typed references to the views of the voice-create activity layout so callers do not repeat
 * findViewById lookups. Callers either call inflate, which builds
 * R.layout.activity_digital_voice_create and passes its root to bind, or call bind on a root they
 * inflated themselves. bind looks up twenty-one child views by id in a fixed order. It stops at
 * the first absent view and throws with that id's resource name; otherwise it passes the root and
 * every view to the constructor. All fields are final, so each reference is set once at
 * construction.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.elvivan.galvafen.ui.function.valralio.VoiceTrimWaveView;

public final class ActivityDigitalVoiceCreateBinding implements ViewBinding {
  /**
   * The layout root, stored as a ConstraintLayout because bind casts the passed root to that type
   * before constructing.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consTitle;

  @NonNull
  public final FrameLayout flRecordBtn;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPress;

  @NonNull
  public final AppCompatImageView ivPressLoading;

  @NonNull
  public final ImageView ivPreviewPlay;

  @NonNull
  public final AppCompatImageView ivRecord;

  @NonNull
  public final ImageView ivRecording;

  @NonNull
  public final LinearLayout llActions;

  @NonNull
  public final LinearLayout llPreview;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llReadBox;

  @NonNull
  public final VoiceTrimWaveView trimWave;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvMake;

  @NonNull
  public final TextView tvRecordHint;

  @NonNull
  public final TextView tvRerecord;

  @NonNull
  public final TextView tvSelected;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vRedDot;

  /**
   * Assigns each argument as given. The non-null guarantee on these fields comes from the checks
   * in bind, not from this constructor, so direct callers must pass real views themselves.
   */
  public ActivityDigitalVoiceCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consTitle, @NonNull FrameLayout flRecordBtn,
      @NonNull ImageView ivBack, @NonNull ImageView ivPress,
      @NonNull AppCompatImageView ivPressLoading, @NonNull ImageView ivPreviewPlay,
      @NonNull AppCompatImageView ivRecord, @NonNull ImageView ivRecording,
      @NonNull LinearLayout llActions, @NonNull LinearLayout llPreview,
      @NonNull LinearLayout llRecord, @NonNull LinearLayout llPrivacy,
      @NonNull LinearLayout llReadBox, @NonNull VoiceTrimWaveView trimWave,
      @NonNull TextView tvCountdown, @NonNull TextView tvMake, @NonNull TextView tvRecordHint,
      @NonNull TextView tvRerecord, @NonNull TextView tvSelected, @NonNull TextView tvTitle,
      @NonNull View vRedDot) {
    this.rootView = rootView;
    this.consTitle = consTitle;
    this.flRecordBtn = flRecordBtn;
    this.ivBack = ivBack;
    this.ivPress = ivPress;
    this.ivPressLoading = ivPressLoading;
    this.ivPreviewPlay = ivPreviewPlay;
    this.ivRecord = ivRecord;
    this.ivRecording = ivRecording;
    this.llActions = llActions;
    this.llPreview = llPreview;
    this.llRecord = llRecord;
    this.llPrivacy = llPrivacy;
    this.llReadBox = llReadBox;
    this.trimWave = trimWave;
    this.tvCountdown = tvCountdown;
    this.tvMake = tvMake;
    this.tvRecordHint = tvRecordHint;
    this.tvRerecord = tvRerecord;
    this.tvSelected = tvSelected;
    this.tvTitle = tvTitle;
    this.vRedDot = vRedDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that bind received, which after inflate with attachToParent true
    // is the view already added to the parent.
    return rootView;
  }

  @NonNull
  public static ActivityDigitalVoiceCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent. The inflater then has no parent to build LayoutParams from, so
    // layout_* attributes on the XML root are not applied until the caller attaches the root
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDigitalVoiceCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams; attachToRoot stays false
    // so inflate returns the layout root itself rather than the parent, and attaching is done
    // below.
    View root = inflater.inflate(R.layout.activity_digital_voice_create, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; a null parent with true throws
      // NullPointerException here.
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the root is already attached to the parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityDigitalVoiceCreateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Every missing view breaks out of this labeled block and skips the return, falling through to
    // the throw below. The lookup order decides which id is reported when several are missing: if
    // both iv_back and tv_title are absent, the message names iv_back.
    missingId: {
      id = R.id.cons_title;
      // findChildViewById searches below rootView, and its result is assigned to the declared
      // type, so the view with id cons_title in this layout must be a ConstraintLayout.
      ConstraintLayout consTitle = ViewBindings.findChildViewById(rootView, id);
      if (consTitle == null) {
        break missingId;
      }

      id = R.id.fl_record_btn;
      FrameLayout flRecordBtn = ViewBindings.findChildViewById(rootView, id);
      if (flRecordBtn == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_press;
      ImageView ivPress = ViewBindings.findChildViewById(rootView, id);
      if (ivPress == null) {
        break missingId;
      }

      id = R.id.iv_press_loading;
      AppCompatImageView ivPressLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivPressLoading == null) {
        break missingId;
      }

      id = R.id.iv_preview_play;
      ImageView ivPreviewPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewPlay == null) {
        break missingId;
      }

      id = R.id.iv_record;
      AppCompatImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_recording;
      ImageView ivRecording = ViewBindings.findChildViewById(rootView, id);
      if (ivRecording == null) {
        break missingId;
      }

      id = R.id.ll_actions;
      LinearLayout llActions = ViewBindings.findChildViewById(rootView, id);
      if (llActions == null) {
        break missingId;
      }

      id = R.id.ll_preview;
      LinearLayout llPreview = ViewBindings.findChildViewById(rootView, id);
      if (llPreview == null) {
        break missingId;
      }

      id = R.id.ll_record;
      LinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      // The field llPrivacy is bound to the id privacy, not ll_privacy, so search the layout for
      // the id when renaming.
      id = R.id.privacy;
      LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      // The field llReadBox is bound to the id read_box; here too the field and id names differ.
      id = R.id.read_box;
      LinearLayout llReadBox = ViewBindings.findChildViewById(rootView, id);
      if (llReadBox == null) {
        break missingId;
      }

      id = R.id.trim_wave;
      VoiceTrimWaveView trimWave = ViewBindings.findChildViewById(rootView, id);
      if (trimWave == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_make;
      TextView tvMake = ViewBindings.findChildViewById(rootView, id);
      if (tvMake == null) {
        break missingId;
      }

      id = R.id.tv_record_hint;
      TextView tvRecordHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordHint == null) {
        break missingId;
      }

      id = R.id.tv_rerecord;
      TextView tvRerecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRerecord == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_red_dot;
      View vRedDot = ViewBindings.findChildViewById(rootView, id);
      if (vRedDot == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed. A root that is not a ConstraintLayout
      // fails this cast with ClassCastException rather than with the missing-view message.
      return new ActivityDigitalVoiceCreateBinding((ConstraintLayout) rootView, consTitle,
          flRecordBtn, ivBack, ivPress, ivPressLoading, ivPreviewPlay, ivRecord, ivRecording,
          llActions, llPreview, llRecord, llPrivacy, llReadBox, trimWave, tvCountdown, tvMake,
          tvRecordHint, tvRerecord, tvSelected, tvTitle, vRedDot);
    }
    // Turns the numeric id of the failed lookup into its full resource name in package:type/entry
    // form, so a missing tv_title yields a name ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a malformed layout must catch NullPointerException; the message
    // is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
