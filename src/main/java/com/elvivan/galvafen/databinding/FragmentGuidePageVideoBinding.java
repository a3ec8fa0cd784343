/*
 * Collects the views of fragment_guide_page_video into final typed fields: a VideoLeoView, a
 * title-bar ConstraintLayout, an ImageView and three TextViews under a ConstraintLayout root.
 * inflate creates the tree and defers to bind. bind resolves the six children one after another
 * and throws a NullPointerException naming the first one it cannot find.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.galvafen.R;
import com.elvivan.module.widget.VideoLeoView;

/**
 * View binding for fragment_guide_page_video. Every field is non-null once bind has returned.
 */
public final class FragmentGuidePageVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * If the view with id video_view is some other class, the generic lookup's assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final VideoLeoView videoView;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView skipGuide;

  @NonNull
  public final ImageView guideTitleImage;

  @NonNull
  public final TextView nextStep;

  @NonNull
  public final TextView experlenceImmediately;

  public FragmentGuidePageVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull VideoLeoView videoView,
      @NonNull ConstraintLayout titleBar,
      @NonNull TextView skipGuide,
      @NonNull ImageView guideTitleImage,
      @NonNull TextView nextStep,
      @NonNull TextView experlenceImmediately) {
    this.rootView = rootView;
    this.videoView = videoView;
    this.titleBar = titleBar;
    this.skipGuide = skipGuide;
    this.guideTitleImage = guideTitleImage;
    this.nextStep = nextStep;
    this.experlenceImmediately = experlenceImmediately;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuidePageVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuidePageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here leaves attaching to the addView call below.
    View root = inflater.inflate(R.layout.fragment_guide_page_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuidePageVideoBinding bind(@NonNull View rootView) {
    // id holds the id of the last lookup, so a missing view is reported by its name.
    int id;
    missingId: {
      // Lookup order is video_view, title_bar, skip_guide, guide_title_image, next_step,
      // experlence_immediately. Each step reassigns id before searching, which lets the throw
      // report the correct name.
      id = R.id.video_view;
      VideoLeoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.skip_guide;
      TextView skipGuide = ViewBindings.findChildViewById(rootView, id);
      if (skipGuide == null) {
        break missingId;
      }

      id = R.id.guide_title_image;
      ImageView guideTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (guideTitleImage == null) {
        break missingId;
      }

      id = R.id.next_step;
      TextView nextStep = ViewBindings.findChildViewById(rootView, id);
      if (nextStep == null) {
        break missingId;
      }

      // This is the last check. The id is spelled experlence_immediately and must match the layout
      // exactly, or this lookup returns null and bind throws.
      id = R.id.experlence_immediately;
      TextView experlenceImmediately = ViewBindings.findChildViewById(rootView, id);
      if (experlenceImmediately == null) {
        break missingId;
      }

      // Only reached once all six lookups have returned non-null views.
      return new FragmentGuidePageVideoBinding((ConstraintLayout) rootView, videoView, titleBar,
          skipGuide, guideTitleImage, nextStep, experlenceImmediately);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
