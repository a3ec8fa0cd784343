/*
 * Binds the activity_digital_result_video_view layout to a holder of five named child views plus
 * its ConstraintLayout root. inflate creates the tree and always ends in bind. bind resolves the
 * children by id in order and fails on the first one that is absent.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.elvivan.galvafen.ui.function.valralio.DigitalVideoPlayerView;
import com.elvivan.module.widget.GalvafenTitleView;

public final class ActivityDigitalResultVideoViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GalvafenTitleView consTitle;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvOneClick;

  @NonNull
  public final TextView tvSaveLocal;

  @NonNull
  public final DigitalVideoPlayerView videoView;

  /**
   * Assigns each view to its final field unchanged; the fields never change after this.
   */
  public ActivityDigitalResultVideoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvafenTitleView consTitle, @NonNull LinearLayout llBottom,
      @NonNull TextView tvOneClick, @NonNull TextView tvSaveLocal,
      @NonNull DigitalVideoPlayerView videoView) {
    this.rootView = rootView;
    this.consTitle = consTitle;
    this.llBottom = llBottom;
    this.tvOneClick = tvOneClick;
    this.tvSaveLocal = tvSaveLocal;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDigitalResultVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDigitalResultVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent lends layout params only; attachment happens through addView, so attachToParent true
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_digital_result_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDigitalResultVideoViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // The success path returns inside this block, so falling out of it happens only through a
    // break after a null lookup.
    missingId: {
      id = R.id.cons_title;
      GalvafenTitleView consTitle = ViewBindings.findChildViewById(rootView, id);
      if (consTitle == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_one_click;
      TextView tvOneClick = ViewBindings.findChildViewById(rootView, id);
      if (tvOneClick == null) {
        break missingId;
      }

      id = R.id.tv_save_local;
      TextView tvSaveLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveLocal == null) {
        break missingId;
      }

      id = R.id.video_view;
      // The lookup result is cast to DigitalVideoPlayerView on assignment, so a different view
      // class under video_view throws ClassCastException.
      DigitalVideoPlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws.
      return new ActivityDigitalResultVideoViewBinding((ConstraintLayout) rootView, consTitle,
          llBottom, tvOneClick, tvSaveLocal, videoView);
    }
    // The exception carries the full resource name of the id from the failed lookup, so a missing
    // tv_save_local is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
