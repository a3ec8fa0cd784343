/*
 * Binds the xpopup_video_edit_loading popup layout. inflate builds the tree, and bind checks that
 * the caption tip, loading text, Lottie animation view and music tip all exist before the
 * constructor exposes the text views and the root as fields.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.elvivan.tici.R;

public final class XpopupVideoEditLoadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView captionTip;

  @NonNull
  public final AppCompatTextView loadingContent;

  @NonNull
  public final AppCompatTextView musicTip;

  /**
   * Takes views in the same order bind finds them. Three of them share the AppCompatTextView type,
   * so swapping two of those arguments still compiles but binds the wrong view.
   */
  public XpopupVideoEditLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView captionTip, @NonNull AppCompatTextView loadingContent,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull AppCompatTextView musicTip) {
    this.rootView = rootView;
    this.captionTip = captionTip;
    this.loadingContent = loadingContent;
    this.musicTip = musicTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupVideoEditLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the root's layout params unless attachToParent is true, and in that case
   * parent must not be null or addView throws.
   */
  @NonNull
  public static XpopupVideoEditLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xpopup_video_edit_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Four lookups run in order, each setting id first, so the exception names the first absent
   * view. The root itself must be a ConstraintLayout for the cast on return to succeed.
   */
  @NonNull
  public static XpopupVideoEditLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.caption_tip;
      AppCompatTextView captionTip = rootView.findViewById(id);
      if (captionTip == null) {
        break missingId;
      }

      id = R.id.loading_content;
      AppCompatTextView loadingContent = rootView.findViewById(id);
      if (loadingContent == null) {
        break missingId;
      }

      id = R.id.lottie_animation_view;
      LottieAnimationView lottieAnimationView = rootView.findViewById(id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.music_tip;
      AppCompatTextView musicTip = rootView.findViewById(id);
      if (musicTip == null) {
        break missingId;
      }

      return new XpopupVideoEditLoadingBinding((ConstraintLayout) rootView, captionTip,
          loadingContent, lottieAnimationView, musicTip);
    }
    // Converts the ID to its "package:id/entry" name. A missing Lottie view therefore reports a
    // name ending in "id/lottie_animation_view" rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
