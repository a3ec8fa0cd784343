/*
 * Gives typed, final references to the views of the fragment_video_edit layout. Both inflate
 * overloads inflate that layout and hand its root to bind, and bind can also take a tree inflated
 * elsewhere. In each case bind looks up fifteen child views by id and passes them, with the root,
 * to the constructor. No binding is produced unless every lookup succeeds.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.elvivan.galvafen.faceunity.widget.timelineEditor.NvsTimelineEditor;
import com.elvivan.galvafen.widget.NoScrollHorizontalScrollView;
import com.elvivan.module.widget.ImgTextView;

public final class FragmentVideoEditBinding implements ViewBinding {
  /**
   * The layout root. bind casts the passed view to ConstraintLayout before storing it here, and
   * getRoot returns it unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImgTextView editBackgroundButton;

  @NonNull
  public final ImgTextView editCaptionButton;

  @NonNull
  public final ImgTextView editMarkButton;

  @NonNull
  public final ImgTextView editMirrorButton;

  @NonNull
  public final ImgTextView editMusicButton;

  @NonNull
  public final ImgTextView editTitleButton;

  @NonNull
  public final ImgTextView editVoiceButton;

  /**
   * Bound to id horizontalTimeScrollView. Several fields are named apart from their ids, so bind
   * is where each field's id is found.
   */
  @NonNull
  public final NoScrollHorizontalScrollView timeScrollView;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final LinearLayout musicLayout;

  @NonNull
  public final NvsTimelineEditor timelineEditor;

  @NonNull
  public final RecyclerView timeRecyclerView;

  @NonNull
  public final View endView;

  @NonNull
  public final View firstView;

  @NonNull
  public final View indicatorView;

  public FragmentVideoEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImgTextView editBackgroundButton, @NonNull ImgTextView editCaptionButton,
      @NonNull ImgTextView editMarkButton, @NonNull ImgTextView editMirrorButton,
      @NonNull ImgTextView editMusicButton, @NonNull ImgTextView editTitleButton,
      @NonNull ImgTextView editVoiceButton, @NonNull NoScrollHorizontalScrollView timeScrollView,
      @NonNull LinearLayout editLayout, @NonNull LinearLayout musicLayout,
      @NonNull NvsTimelineEditor timelineEditor, @NonNull RecyclerView timeRecyclerView,
      @NonNull View endView, @NonNull View firstView, @NonNull View indicatorView) {
    this.rootView = rootView;
    this.editBackgroundButton = editBackgroundButton;
    this.editCaptionButton = editCaptionButton;
    this.editMarkButton = editMarkButton;
    this.editMirrorButton = editMirrorButton;
    this.editMusicButton = editMusicButton;
    this.editTitleButton = editTitleButton;
    this.editVoiceButton = editVoiceButton;
    this.timeScrollView = timeScrollView;
    this.editLayout = editLayout;
    this.musicLayout = musicLayout;
    this.timelineEditor = timelineEditor;
    this.timeRecyclerView = timeRecyclerView;
    this.endView = endView;
    this.firstView = firstView;
    this.indicatorView = indicatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching, so the root is inflated
    // without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout root rather than
    // the parent. A given parent still supplies layout params, and addView then attaches the root
    // explicitly.
    View root = inflater.inflate(R.layout.fragment_video_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if an id is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentVideoEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks to the code after it and skips the return. The error
    // path is reached only when some view is absent, and id then holds that view's id.
    missingId: {
      id = R.id.btn_edit_background;
      // findChildViewById searches rootView's descendants and returns null when none has the id.
      // Lookups run in a fixed order and stop at the first null.
      ImgTextView editBackgroundButton = ViewBindings.findChildViewById(rootView, id);
      if (editBackgroundButton == null) {
        break missingId;
      }

      id = R.id.btn_edit_caption;
      ImgTextView editCaptionButton = ViewBindings.findChildViewById(rootView, id);
      if (editCaptionButton == null) {
        break missingId;
      }

      id = R.id.btn_edit_mark;
      ImgTextView editMarkButton = ViewBindings.findChildViewById(rootView, id);
      if (editMarkButton == null) {
        break missingId;
      }

      id = R.id.btn_edit_mirrow;
      ImgTextView editMirrorButton = ViewBindings.findChildViewById(rootView, id);
      if (editMirrorButton == null) {
        break missingId;
      }

      id = R.id.btn_edit_music;
      ImgTextView editMusicButton = ViewBindings.findChildViewById(rootView, id);
      if (editMusicButton == null) {
        break missingId;
      }

      id = R.id.btn_edit_title;
      ImgTextView editTitleButton = ViewBindings.findChildViewById(rootView, id);
      if (editTitleButton == null) {
        break missingId;
      }

      id = R.id.btn_edit_voice;
      ImgTextView editVoiceButton = ViewBindings.findChildViewById(rootView, id);
      if (editVoiceButton == null) {
        break missingId;
      }

      id = R.id.horizontalTimeScrollView;
      NoScrollHorizontalScrollView timeScrollView = ViewBindings.findChildViewById(rootView, id);
      if (timeScrollView == null) {
        break missingId;
      }

      id = R.id.linear_edit;
      LinearLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.linear_music;
      LinearLayout musicLayout = ViewBindings.findChildViewById(rootView, id);
      if (musicLayout == null) {
        break missingId;
      }

      id = R.id.mTimelineEditor;
      NvsTimelineEditor timelineEditor = ViewBindings.findChildViewById(rootView, id);
      if (timelineEditor == null) {
        break missingId;
      }

      id = R.id.recyclerViewTime;
      RecyclerView timeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (timeRecyclerView == null) {
        break missingId;
      }

      id = R.id.view_end;
      View endView = ViewBindings.findChildViewById(rootView, id);
      if (endView == null) {
        break missingId;
      }

      id = R.id.view_first;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.view_indicator;
      View indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      // The cast happens only after all lookups succeed. A root of another type throws
      // ClassCastException here rather than a missing-view error.
      return new FragmentVideoEditBinding((ConstraintLayout) rootView, editBackgroundButton,
          editCaptionButton, editMarkButton, editMirrorButton, editMusicButton, editTitleButton,
          editVoiceButton, timeScrollView, editLayout, musicLayout, timelineEditor,
          timeRecyclerView, endView, firstView, indicatorView);
    }
    // Turns the failing id into its full resource name. If btn_edit_caption is absent, the first
    // lookup succeeds, id is left as R.id.btn_edit_caption, and the message ends in
    // id/btn_edit_caption; views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
