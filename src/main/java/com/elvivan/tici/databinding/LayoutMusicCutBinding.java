/*
 * Binds the music cut layout, whose root is a RelativeLayout holding two handle layouts, left and
 * right handles with time labels, an indicator and two progress tint views. bind looks up nine
 * children by id in a fixed order. It stops at the first one that is absent and reports it by
 * resource name in a NullPointerException. When all are found it passes them to the constructor,
 * whose public final fields then give direct access to the stored views alongside getRoot.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

/**
 * A view binding for the {@code layout/layout_music_cut.xml} layout file.
 */
public final class LayoutMusicCutBinding implements ViewBinding {
  /**
   * The same object as the view given to bind, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Found under R.id.handle_layout; findViewById searches the whole subtree, so this child can sit
   * at any depth below the root.
   */
  @NonNull
  public final RelativeLayout handleLayout;

  @NonNull
  public final View indicatorView;

  @NonNull
  public final AppCompatImageView leftHandle;

  @NonNull
  public final AppCompatTextView leftHandleTime;

  /**
   * The view found under R.id.music_progress_view_tint; bind also requires
   * music_progress_view_background_tint to be present before this binding can be built.
   */
  @NonNull
  public final View musicProgressViewTint;

  @NonNull
  public final AppCompatImageView rightHandle;

  @NonNull
  public final AppCompatTextView rightHandleTime;

  @NonNull
  public final RelativeLayout timeHandleLayout;

  /**
   * Several neighbouring parameters share a type (the two plain Views, the two handles, the two
   * time labels), so the compiler cannot catch swapped arguments; bind passes them in the same
   * order as its lookups.
   */
  public LayoutMusicCutBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout handleLayout, @NonNull View indicatorView,
      @NonNull AppCompatImageView leftHandle, @NonNull AppCompatTextView leftHandleTime,
      @NonNull View musicProgressViewBackgroundTint, @NonNull View musicProgressViewTint,
      @NonNull AppCompatImageView rightHandle, @NonNull AppCompatTextView rightHandleTime,
      @NonNull RelativeLayout timeHandleLayout) {
    this.rootLayout = rootLayout;
    this.handleLayout = handleLayout;
    this.indicatorView = indicatorView;
    this.leftHandle = leftHandle;
    this.leftHandleTime = leftHandleTime;
    this.musicProgressViewTint = musicProgressViewTint;
    this.rightHandle = rightHandle;
    this.rightHandleTime = rightHandleTime;
    this.timeHandleLayout = timeHandleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutMusicCutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMusicCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the view is never attached here; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.layout_music_cut, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMusicCutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each failed check breaks out of this block with id set to the child just searched for; only
    // a full run reaches the constructor call.
    missingId: {
      id = R.id.handle_layout;
      RelativeLayout handleLayout = (RelativeLayout) rootView.findViewById(id);
      if (handleLayout == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      // Plain View lookups have no cast, so a view of any type with this id is accepted.
      View indicatorView = rootView.findViewById(id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.left_handle;
      // A view with this id that is not an AppCompatImageView makes the cast throw a
      // ClassCastException rather than reach the missing-view report.
      AppCompatImageView leftHandle = (AppCompatImageView) rootView.findViewById(id);
      if (leftHandle == null) {
        break missingId;
      }

      id = R.id.left_handle_time;
      AppCompatTextView leftHandleTime = (AppCompatTextView) rootView.findViewById(id);
      if (leftHandleTime == null) {
        break missingId;
      }

      id = R.id.music_progress_view_background_tint;
      View musicProgressViewBackgroundTint = rootView.findViewById(id);
      if (musicProgressViewBackgroundTint == null) {
        break missingId;
      }

      id = R.id.music_progress_view_tint;
      View musicProgressViewTint = rootView.findViewById(id);
      if (musicProgressViewTint == null) {
        break missingId;
      }

      id = R.id.right_handle;
      AppCompatImageView rightHandle = (AppCompatImageView) rootView.findViewById(id);
      if (rightHandle == null) {
        break missingId;
      }

      id = R.id.right_handle_time;
      AppCompatTextView rightHandleTime = (AppCompatTextView) rootView.findViewById(id);
      if (rightHandleTime == null) {
        break missingId;
      }

      id = R.id.time_handle_layout;
      RelativeLayout timeHandleLayout = (RelativeLayout) rootView.findViewById(id);
      if (timeHandleLayout == null) {
        break missingId;
      }

      return new LayoutMusicCutBinding((RelativeLayout) rootView, handleLayout, indicatorView,
          leftHandle, leftHandleTime, musicProgressViewBackgroundTint, musicProgressViewTint,
          rightHandle, rightHandleTime, timeHandleLayout);
    }
    // getResourceName gives the package:type/name form; for example, if only time_handle_layout is
    // absent, every earlier lookup passes and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
