/*
 * Holds typed references to the views of the voice-making activity layout. inflate builds
 * R.layout.activity_digital_voice_making and hands the root to bind. bind resolves eleven child
 * views in a fixed order, throws on the first absent one, and otherwise creates the instance
 * through the constructor. The id names cons_title and iv_ back style ids repeat across layouts,
 * but the types bound here differ, such as a GalvafenTitleView title plus an EditText and a
 * VoiceWaveView.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.elvivan.galvafen.ui.function.valralio.VoiceWaveView;
import com.elvivan.module.widget.GalvafenTitleView;

public final class ActivityDigitalVoiceMakingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GalvafenTitleView consTitle;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivEditName;

  @NonNull
  public final AppCompatImageView ivLoading;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llComplete;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final VoiceWaveView wave;

  /**
   * Stores the views as given; only bind checks that each one was found, so direct callers must
   * pass non-null views.
   */
  public ActivityDigitalVoiceMakingBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvafenTitleView consTitle, @NonNull EditText etName, @NonNull ImageView ivEditName,
      @NonNull AppCompatImageView ivLoading, @NonNull ImageView ivPlay,
      @NonNull LinearLayout llComplete, @NonNull LinearLayout llLoading,
      @NonNull TextView tvDuration, @NonNull TextView tvProgress, @NonNull TextView tvSave,
      @NonNull VoiceWaveView wave) {
    this.rootView = rootView;
    this.consTitle = consTitle;
    this.etName = etName;
    this.ivEditName = ivEditName;
    this.ivLoading = ivLoading;
    this.ivPlay = ivPlay;
    this.llComplete = llComplete;
    this.llLoading = llLoading;
    this.tvDuration = tvDuration;
    this.tvProgress = tvProgress;
    this.tvSave = tvSave;
    this.wave = wave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDigitalVoiceMakingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_* attributes are not turned into LayoutParams until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDigitalVoiceMakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout root; attaching, if asked
    // for, happens below.
    View root = inflater.inflate(R.layout.activity_digital_voice_making, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDigitalVoiceMakingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Any lookup that returns null breaks out of this block; only a complete set of eleven views
    // reaches the return inside it.
    missingId: {
      id = R.id.cons_title;
      // Here cons_title is an GalvafenTitleView, while the voice-create layout holds a
      // ConstraintLayout under the same id name. The declared type must match this layout, or the
      // assignment throws ClassCastException.
      GalvafenTitleView consTitle = ViewBindings.findChildViewById(rootView, id);
      if (consTitle == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_edit_name;
      ImageView ivEditName = ViewBindings.findChildViewById(rootView, id);
      if (ivEditName == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      AppCompatImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ll_complete;
      LinearLayout llComplete = ViewBindings.findChildViewById(rootView, id);
      if (llComplete == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Last lookup, so a layout missing both et_name and wave reports et_name first.
      id = R.id.wave;
      VoiceWaveView wave = ViewBindings.findChildViewById(rootView, id);
      if (wave == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all view
      // lookups have passed.
      return new ActivityDigitalVoiceMakingBinding((ConstraintLayout) rootView, consTitle, etName,
          ivEditName, ivLoading, ivPlay, llComplete, llLoading, tvDuration, tvProgress, tvSave,
          wave);
    }
    // getResourceName yields the package:id/entry form, so a missing tv_save produces a message
    // ending in id/tv_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
