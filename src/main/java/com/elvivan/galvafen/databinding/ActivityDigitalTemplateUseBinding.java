/*
 * Holds direct references to the twenty child views of activity_digital_template_use plus its
 * root, each found once by id. inflate builds the view tree and hands it to bind. bind looks up
 * each required id in a fixed order and either constructs the binding or throws, naming the first
 * id it could not find. The constructor only stores what it is given, so code that calls it
 * directly must supply every view itself.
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
import com.elvivan.module.widget.videolist.VideoLeolistView;

/**
 * View binding for activity_digital_template_use. Every field is non-null once bind has returned.
 */
public final class ActivityDigitalTemplateUseBinding implements ViewBinding {
  /**
   * This is the layout's root itself. bind casts the view it is given to ConstraintLayout, so a
   * layout whose root is another class fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * A project view class rather than a platform widget. The lookup in bind casts to it, so the
   * view under video_view must be a VideoLeolistView.
   */
  @NonNull
  public final VideoLeolistView videoView;

  @NonNull
  public final ConstraintLayout avatarChangeEntry;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView avatarNameText;

  @NonNull
  public final LinearLayout scoreEntry;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView voiceChangeButton;

  @NonNull
  public final TextView voiceNameText;

  @NonNull
  public final ImageView voicePlayIcon;

  @NonNull
  public final ImageView ivVoiceListening;

  @NonNull
  public final ConstraintLayout scriptEditEntry;

  @NonNull
  public final TextView scriptText;

  @NonNull
  public final TextView charCountText;

  @NonNull
  public final TextView myScriptButton;

  @NonNull
  public final TextView aiWriteButton;

  @NonNull
  public final LinearLayout llEstDuration;

  @NonNull
  public final TextView estimateDurationText;

  @NonNull
  public final TextView estimatePointsText;

  @NonNull
  public final TextView generateButton;

  /**
   * Stores its arguments as given. The NonNull marks are annotations, not checks, so a null passed
   * here is kept and surfaces only when the field is used.
   */
  public ActivityDigitalTemplateUseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout toolbar,
      @NonNull VideoLeolistView videoView,
      @NonNull ConstraintLayout avatarChangeEntry,
      @NonNull ImageView avatarImage,
      @NonNull TextView avatarNameText,
      @NonNull LinearLayout scoreEntry,
      @NonNull TextView scoreText,
      @NonNull TextView voiceChangeButton,
      @NonNull TextView voiceNameText,
      @NonNull ImageView voicePlayIcon,
      @NonNull ImageView ivVoiceListening,
      @NonNull ConstraintLayout scriptEditEntry,
      @NonNull TextView scriptText,
      @NonNull TextView charCountText,
      @NonNull TextView myScriptButton,
      @NonNull TextView aiWriteButton,
      @NonNull LinearLayout llEstDuration,
      @NonNull TextView estimateDurationText,
      @NonNull TextView estimatePointsText,
      @NonNull TextView generateButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.videoView = videoView;
    this.avatarChangeEntry = avatarChangeEntry;
    this.avatarImage = avatarImage;
    this.avatarNameText = avatarNameText;
    this.scoreEntry = scoreEntry;
    this.scoreText = scoreText;
    this.voiceChangeButton = voiceChangeButton;
    this.voiceNameText = voiceNameText;
    this.voicePlayIcon = voicePlayIcon;
    this.ivVoiceListening = ivVoiceListening;
    this.scriptEditEntry = scriptEditEntry;
    this.scriptText = scriptText;
    this.charCountText = charCountText;
    this.myScriptButton = myScriptButton;
    this.aiWriteButton = aiWriteButton;
    this.llEstDuration = llEstDuration;
    this.estimateDurationText = estimateDurationText;
    this.estimatePointsText = estimatePointsText;
    this.generateButton = generateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Always the same root view the binding was built around, typed as ConstraintLayout rather
    // than View.
    return rootView;
  }

  @NonNull
  public static ActivityDigitalTemplateUseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the layout_ attributes of the root element, since it
    // has no ViewGroup to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDigitalTemplateUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent while
    // leaving the attaching to the step below. The returned root is therefore the inflated view
    // itself rather than parent.
    View root = inflater.inflate(R.layout.activity_digital_template_use, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDigitalTemplateUseBinding bind(@NonNull View rootView) {
    // id holds the id of the last lookup, so a missing view is reported by its name.
    int id;
    // A labelled block: each failed lookup leaves it by break and skips the return. Control then
    // reaches the error after the block, with id still naming the view that was missing.
    missingId: {
      id = R.id.toolbar;
      // findChildViewById searches rootView's descendants, not rootView itself, and returns null
      // when rootView is not a ViewGroup. A bare view therefore fails at this first id.
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.video_view;
      // The result is cast to the declared type at this assignment, so a view of another class
      // under this id raises ClassCastException rather than being reported as missing.
      VideoLeolistView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.avatar_change_entry;
      ConstraintLayout avatarChangeEntry = ViewBindings.findChildViewById(rootView, id);
      if (avatarChangeEntry == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.avatar_name_text;
      TextView avatarNameText = ViewBindings.findChildViewById(rootView, id);
      if (avatarNameText == null) {
        break missingId;
      }

      id = R.id.score_entry;
      LinearLayout scoreEntry = ViewBindings.findChildViewById(rootView, id);
      if (scoreEntry == null) {
        break missingId;
      }

      id = R.id.score_text;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.voice_change_button;
      TextView voiceChangeButton = ViewBindings.findChildViewById(rootView, id);
      if (voiceChangeButton == null) {
        break missingId;
      }

      id = R.id.voice_name_text;
      TextView voiceNameText = ViewBindings.findChildViewById(rootView, id);
      if (voiceNameText == null) {
        break missingId;
      }

      id = R.id.voice_play_icon;
      ImageView voicePlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (voicePlayIcon == null) {
        break missingId;
      }

      // Lookups run in the order written here, so when several ids are absent only the earliest
      // one is named in the error.
      id = R.id.iv_voice_listening;
      ImageView ivVoiceListening = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceListening == null) {
        break missingId;
      }

      id = R.id.script_edit_entry;
      ConstraintLayout scriptEditEntry = ViewBindings.findChildViewById(rootView, id);
      if (scriptEditEntry == null) {
        break missingId;
      }

      id = R.id.script_text;
      TextView scriptText = ViewBindings.findChildViewById(rootView, id);
      if (scriptText == null) {
        break missingId;
      }

      id = R.id.char_count_text;
      TextView charCountText = ViewBindings.findChildViewById(rootView, id);
      if (charCountText == null) {
        break missingId;
      }

      id = R.id.my_script_button;
      TextView myScriptButton = ViewBindings.findChildViewById(rootView, id);
      if (myScriptButton == null) {
        break missingId;
      }

      id = R.id.ai_write_button;
      TextView aiWriteButton = ViewBindings.findChildViewById(rootView, id);
      if (aiWriteButton == null) {
        break missingId;
      }

      id = R.id.ll_est_duration;
      LinearLayout llEstDuration = ViewBindings.findChildViewById(rootView, id);
      if (llEstDuration == null) {
        break missingId;
      }

      id = R.id.estimate_duration_text;
      TextView estimateDurationText = ViewBindings.findChildViewById(rootView, id);
      if (estimateDurationText == null) {
        break missingId;
      }

      id = R.id.estimate_points_text;
      TextView estimatePointsText = ViewBindings.findChildViewById(rootView, id);
      if (estimatePointsText == null) {
        break missingId;
      }

      // The last check; reaching the constructor below means all twenty children were found.
      id = R.id.generate_button;
      TextView generateButton = ViewBindings.findChildViewById(rootView, id);
      if (generateButton == null) {
        break missingId;
      }

      // Every local is non-null at this point, which is what lets all fields be marked NonNull.
      return new ActivityDigitalTemplateUseBinding((ConstraintLayout) rootView, toolbar, videoView,
          avatarChangeEntry, avatarImage, avatarNameText, scoreEntry, scoreText, voiceChangeButton,
          voiceNameText, voicePlayIcon, ivVoiceListening, scriptEditEntry, scriptText,
          charCountText, myScriptButton, aiWriteButton, llEstDuration, estimateDurationText,
          estimatePointsText, generateButton);
    }
    // getResourceName gives the full package:type/entry name, for example one ending in
    // id/generate_button when that lookup failed. It throws Resources.NotFoundException if id is
    // unknown to those resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled with NullPointerException, so callers get an exception rather
    // than a null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
