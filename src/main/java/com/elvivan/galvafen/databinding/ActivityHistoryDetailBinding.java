/*
 * Binds the activity_history_detail layout's nine required children to typed final fields. inflate
 * creates the tree and hands the root to bind, which resolves each child in order and either
 * constructs the binding or throws naming the first absent id. Besides platform widgets, it
 * expects a LottieAnimationView, a LinearLayoutCompat and a GalvafenTitleView, each matching the
 * class declared in the layout. The root must be a ConstraintLayout, and getRoot returns it.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elvivan.galvafen.R;
import com.elvivan.module.widget.GalvafenTitleView;

public final class ActivityHistoryDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  /**
   * Only holds the view found under lottie_cursor. No animation is configured here.
   */
  @NonNull
  public final LottieAnimationView cursorAnimation;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final GalvafenTitleView titleBar;

  @NonNull
  public final TextView aiContentText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView writeCopyText;

  @NonNull
  public final TextView writeUseText;

  public ActivityHistoryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat contentLayout, @NonNull LottieAnimationView cursorAnimation,
      @NonNull ScrollView scrollView, @NonNull GalvafenTitleView titleBar,
      @NonNull TextView aiContentText, @NonNull TextView timeText, @NonNull TextView tipsText,
      @NonNull TextView writeCopyText, @NonNull TextView writeUseText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.cursorAnimation = cursorAnimation;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.aiContentText = aiContentText;
    this.timeText = timeText;
    this.tipsText = tipsText;
    this.writeCopyText = writeCopyText;
    this.writeUseText = writeUseText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. The root is attached by addView afterwards, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_history_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryDetailBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that is reported.
    int id;
    missingId: {
      // Lookups run in field order, so a layout missing several ids reports only the earliest one
      // in this sequence, beginning with linear_content.
      id = R.id.linear_content;
      LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.lottie_cursor;
      LottieAnimationView cursorAnimation = ViewBindings.findChildViewById(rootView, id);
      if (cursorAnimation == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Here titleBar is an GalvafenTitleView, while activity_folder_search uses the same id for a
      // ConstraintLayout. Changing either layout's type affects only its own binding.
      id = R.id.titleBar;
      GalvafenTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.txt_content_ai;
      TextView aiContentText = ViewBindings.findChildViewById(rootView, id);
      if (aiContentText == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.txt_tips;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.txt_write_copy;
      TextView writeCopyText = ViewBindings.findChildViewById(rootView, id);
      if (writeCopyText == null) {
        break missingId;
      }

      id = R.id.txt_write_use;
      TextView writeUseText = ViewBindings.findChildViewById(rootView, id);
      if (writeUseText == null) {
        break missingId;
      }

      // Every argument is non-null here, because each null check above would have broken out
      // first.
      return new ActivityHistoryDetailBinding((ConstraintLayout) rootView, contentLayout,
          cursorAnimation, scrollView, titleBar, aiContentText, timeText, tipsText, writeCopyText,
          writeUseText);
    }
    // For example, a layout lacking only txt_write_use passes the first eight lookups and throws
    // with a message ending id/txt_write_use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
