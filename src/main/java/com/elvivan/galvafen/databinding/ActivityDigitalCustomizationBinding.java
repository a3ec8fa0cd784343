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
import com.elvivan.module.widget.GalvafenTitleView;
import com.elvivan.module.widget.videolist.VideoLeolistView;

public final class ActivityDigitalCustomizationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind passes one reference for both constructor arguments.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final GalvafenTitleView consTitle;

  @NonNull
  public final ImageView ivCopyright;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final LinearLayout llCopyright;

  @NonNull
  public final TextView tvShoot;

  @NonNull
  public final TextView tvUpload;

  /**
   * videoCourse and videoTop share a type but come from different IDs, video_course and video_top,
   * so swapping the IDs in the layout would silently swap the fields.
   */
  @NonNull
  public final VideoLeolistView videoCourse;

  @NonNull
  public final VideoLeolistView videoTop;

  public ActivityDigitalCustomizationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull GalvafenTitleView consTitle,
      @NonNull ImageView ivCopyright, @NonNull LinearLayout llBottomBar,
      @NonNull LinearLayout llCopyright, @NonNull TextView tvShoot, @NonNull TextView tvUpload,
      @NonNull VideoLeolistView videoCourse, @NonNull VideoLeolistView videoTop) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.consTitle = consTitle;
    this.ivCopyright = ivCopyright;
    this.llBottomBar = llBottomBar;
    this.llCopyright = llCopyright;
    this.tvShoot = tvShoot;
    this.tvUpload = tvUpload;
    this.videoCourse = videoCourse;
    this.videoTop = videoTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDigitalCustomizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the caller then places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDigitalCustomizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so parent only supplies layout params; the addView below does
    // the attaching, and throws NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.activity_digital_customization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDigitalCustomizationBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing view can be reported.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.cons_title;
      GalvafenTitleView consTitle = ViewBindings.findChildViewById(rootView, id);
      if (consTitle == null) {
        break missingId;
      }

      id = R.id.iv_copyright;
      ImageView ivCopyright = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyright == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bar;
      LinearLayout llBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.ll_copyright;
      LinearLayout llCopyright = ViewBindings.findChildViewById(rootView, id);
      if (llCopyright == null) {
        break missingId;
      }

      id = R.id.tv_shoot;
      TextView tvShoot = ViewBindings.findChildViewById(rootView, id);
      if (tvShoot == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.video_course;
      VideoLeolistView videoCourse = ViewBindings.findChildViewById(rootView, id);
      if (videoCourse == null) {
        break missingId;
      }

      id = R.id.video_top;
      VideoLeolistView videoTop = ViewBindings.findChildViewById(rootView, id);
      if (videoTop == null) {
        break missingId;
      }

      // The already-cast contentLayout is passed for rootView as well, so no second cast of the
      // root is needed.
      return new ActivityDigitalCustomizationBinding(contentLayout, contentLayout,
          consTitle, ivCopyright, llBottomBar, llCopyright, tvShoot, tvUpload, videoCourse,
          videoTop);
    }
    // Reached only by a break, with id set to the first failed lookup; for example, a missing
    // tv_upload with video_top also absent reports only tv_upload.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
