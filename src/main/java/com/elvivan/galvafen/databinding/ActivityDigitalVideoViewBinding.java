/*
 * Binds the eight child views of activity_digital_video_view to final fields. inflate creates the
 * view tree and passes it to bind. bind finds each id in turn and either returns a binding holding
 * all of them or throws NullPointerException with the name of the first id not found.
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
import com.elvivan.galvafen.ui.function.valralio.DigitalVideoPlayerView;

/**
 * View binding for activity_digital_video_view. Every field is non-null once bind has returned.
 */
public final class ActivityDigitalVideoViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout titleBar;

  /**
   * A view class of this app. The typed lookup in bind casts to it, so another class under
   * video_player_view fails with ClassCastException.
   */
  @NonNull
  public final DigitalVideoPlayerView videoPlayerView;

  @NonNull
  public final LinearLayout llScoreRule;

  @NonNull
  public final TextView tvConsumeTitle;

  @NonNull
  public final ImageView ivPointsStar;

  @NonNull
  public final TextView tvConsumePoints;

  @NonNull
  public final TextView tvRetake;

  @NonNull
  public final TextView tvConfirm;

  /**
   * No checks are made here; bind is the path that guarantees every argument was found.
   */
  public ActivityDigitalVideoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout titleBar,
      @NonNull DigitalVideoPlayerView videoPlayerView,
      @NonNull LinearLayout llScoreRule,
      @NonNull TextView tvConsumeTitle,
      @NonNull ImageView ivPointsStar,
      @NonNull TextView tvConsumePoints,
      @NonNull TextView tvRetake,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.videoPlayerView = videoPlayerView;
    this.llScoreRule = llScoreRule;
    this.tvConsumeTitle = tvConsumeTitle;
    this.ivPointsStar = ivPointsStar;
    this.tvConsumePoints = tvConsumePoints;
    this.tvRetake = tvRetake;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDigitalVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent drops the root's layout_ attributes and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDigitalVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only to build layout params. Attaching, when asked, is done by
    // addView on the next line, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_digital_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDigitalVideoViewBinding bind(@NonNull View rootView) {
    // id holds the id of the last lookup, so a missing view is reported by its name.
    int id;
    // Any break jumps past the return to the lines after the block, where id is still the id of
    // the failed lookup.
    missingId: {
      id = R.id.title_bar;
      // Only descendants of rootView are searched. A rootView that is not a ViewGroup yields null
      // here and is reported as a missing title_bar.
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.video_player_view;
      DigitalVideoPlayerView videoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerView == null) {
        break missingId;
      }

      id = R.id.ll_score_rule;
      LinearLayout llScoreRule = ViewBindings.findChildViewById(rootView, id);
      if (llScoreRule == null) {
        break missingId;
      }

      id = R.id.tv_consume_title;
      TextView tvConsumeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumeTitle == null) {
        break missingId;
      }

      id = R.id.iv_points_star;
      ImageView ivPointsStar = ViewBindings.findChildViewById(rootView, id);
      if (ivPointsStar == null) {
        break missingId;
      }

      id = R.id.tv_consume_points;
      TextView tvConsumePoints = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumePoints == null) {
        break missingId;
      }

      id = R.id.tv_retake;
      TextView tvRetake = ViewBindings.findChildViewById(rootView, id);
      if (tvRetake == null) {
        break missingId;
      }

      // This id is written tvConfirm, unlike the snake_case ids above, so it must match that
      // spelling in the layout.
      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout.
      return new ActivityDigitalVideoViewBinding((ConstraintLayout) rootView, titleBar,
          videoPlayerView, llScoreRule, tvConsumeTitle, ivPointsStar, tvConsumePoints, tvRetake,
          tvConfirm);
    }
    // Turns the numeric id into its resource name for the message, for example one ending in
    // id/tv_retake if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
