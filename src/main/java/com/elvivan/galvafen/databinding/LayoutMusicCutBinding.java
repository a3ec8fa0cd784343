/*
 * Binds the layout_music_cut layout, a RelativeLayout tree, to a holder of final fields. The tree
 * holds two AppCompatImageViews, two AppCompatTextViews, two nested RelativeLayouts and three
 * views typed as plain View. The inflate overloads inflate the layout, optionally against a
 * parent, and pass the root to bind. bind resolves the nine children in a fixed order and builds
 * the holder only when every one is found. A missing child stops the lookup at once with a
 * NullPointerException naming its id, so a holder that bind returns has no null fields.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

public final class LayoutMusicCutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Like every field, it is looked up from the root down, so the view may sit at any depth below
   * the root and need not be a direct child.
   */
  @NonNull
  public final RelativeLayout handleLayout;

  /**
   * Typed as plain View, so bind accepts a widget of any class at this id; the same holds for the
   * two tint fields below.
   */
  @NonNull
  public final View indicatorView;

  @NonNull
  public final AppCompatImageView leftHandle;

  @NonNull
  public final AppCompatTextView leftHandleTime;

  @NonNull
  public final View musicProgressViewBackgroundTint;

  @NonNull
  public final View musicProgressViewTint;

  @NonNull
  public final AppCompatImageView rightHandle;

  @NonNull
  public final AppCompatTextView rightHandleTime;

  @NonNull
  public final RelativeLayout timeHandleLayout;

  /**
   * The constructor stores the views as given and checks nothing; only bind checks each view for
   * null before calling it.
   */
  public LayoutMusicCutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout handleLayout, @NonNull View indicatorView,
      @NonNull AppCompatImageView leftHandle, @NonNull AppCompatTextView leftHandleTime,
      @NonNull View musicProgressViewBackgroundTint, @NonNull View musicProgressViewTint,
      @NonNull AppCompatImageView rightHandle, @NonNull AppCompatTextView rightHandleTime,
      @NonNull RelativeLayout timeHandleLayout) {
    this.rootView = rootView;
    this.handleLayout = handleLayout;
    this.indicatorView = indicatorView;
    this.leftHandle = leftHandle;
    this.leftHandleTime = leftHandleTime;
    this.musicProgressViewBackgroundTint = musicProgressViewBackgroundTint;
    this.musicProgressViewTint = musicProgressViewTint;
    this.rightHandle = rightHandle;
    this.rightHandleTime = rightHandleTime;
    this.timeHandleLayout = timeHandleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMusicCutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMusicCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. With attachToParent true, addView is called on parent, so a null
    // parent fails there.
    View root = inflater.inflate(R.layout.layout_music_cut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMusicCutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent the earliest is reported. For
      // example, with both left_handle and right_handle missing, the message names left_handle.
      id = R.id.handle_layout;
      RelativeLayout handleLayout = ViewBindings.findChildViewById(rootView, id);
      if (handleLayout == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      View indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.left_handle;
      // findChildViewById is generic, so a view of another class at this id fails with
      // ClassCastException on this assignment rather than returning null.
      AppCompatImageView leftHandle = ViewBindings.findChildViewById(rootView, id);
      if (leftHandle == null) {
        break missingId;
      }

      id = R.id.left_handle_time;
      AppCompatTextView leftHandleTime = ViewBindings.findChildViewById(rootView, id);
      if (leftHandleTime == null) {
        break missingId;
      }

      id = R.id.music_progress_view_background_tint;
      View musicProgressViewBackgroundTint = ViewBindings.findChildViewById(rootView, id);
      if (musicProgressViewBackgroundTint == null) {
        break missingId;
      }

      id = R.id.music_progress_view_tint;
      View musicProgressViewTint = ViewBindings.findChildViewById(rootView, id);
      if (musicProgressViewTint == null) {
        break missingId;
      }

      id = R.id.right_handle;
      AppCompatImageView rightHandle = ViewBindings.findChildViewById(rootView, id);
      if (rightHandle == null) {
        break missingId;
      }

      id = R.id.right_handle_time;
      AppCompatTextView rightHandleTime = ViewBindings.findChildViewById(rootView, id);
      if (rightHandleTime == null) {
        break missingId;
      }

      id = R.id.time_handle_layout;
      RelativeLayout timeHandleLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeHandleLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a different root class throws ClassCastException after
      // all nine lookups succeed.
      return new LayoutMusicCutBinding((RelativeLayout) rootView, handleLayout, indicatorView,
          leftHandle, leftHandleTime, musicProgressViewBackgroundTint, musicProgressViewTint,
          rightHandle, rightHandleTime, timeHandleLayout);
    }
    // The message takes the package:type/entry form; for example, a missing time_handle_layout
    // yields a message ending in id/time_handle_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
