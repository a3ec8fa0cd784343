/*
 * Wraps the xpopup_video_edit_loading layout so callers get its root ConstraintLayout and four
 * required children as typed final fields. Either inflate overload builds the view tree and hands
 * it to bind, which looks up each child id in turn and either returns a binding or throws, naming
 * the first id it could not find.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elvivan.galvafen.R;

public final class XpopupVideoEditLoadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView captionTip;

  @NonNull
  public final AppCompatTextView loadingContent;

  /**
   * Because this field is typed as LottieAnimationView, bind throws ClassCastException at the
   * lookup if the view carrying lottie_animation_view is some other class.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final AppCompatTextView musicTip;

  public XpopupVideoEditLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView captionTip, @NonNull AppCompatTextView loadingContent,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull AppCompatTextView musicTip) {
    this.rootView = rootView;
    this.captionTip = captionTip;
    this.loadingContent = loadingContent;
    this.lottieAnimationView = lottieAnimationView;
    this.musicTip = musicTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupVideoEditLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupVideoEditLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachment is never requested here, so the root takes its layout
    // params from parent and is attached separately below; when attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.xpopup_video_edit_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupVideoEditLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of the labelled block, skipping the return, with id still
    // holding the id that was not found; lookups run in a fixed order, so only the first absent
    // view is reported.
    missingId: {
      id = R.id.caption_tip;
      AppCompatTextView captionTip = ViewBindings.findChildViewById(rootView, id);
      if (captionTip == null) {
        break missingId;
      }

      id = R.id.loading_content;
      AppCompatTextView loadingContent = ViewBindings.findChildViewById(rootView, id);
      if (loadingContent == null) {
        break missingId;
      }

      id = R.id.lottie_animation_view;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.music_tip;
      AppCompatTextView musicTip = ViewBindings.findChildViewById(rootView, id);
      if (musicTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a
      // ConstraintLayout.
      return new XpopupVideoEditLoadingBinding((ConstraintLayout) rootView, captionTip,
          loadingContent, lottieAnimationView, musicTip);
    }
    // The message carries the full resource name, e.g. "com.elvivan.galvafen:id/music_tip" when
    // musicTip is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
