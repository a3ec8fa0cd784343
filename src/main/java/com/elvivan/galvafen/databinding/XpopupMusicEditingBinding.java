/*
 * Gives typed access to the xpopup_music_editing layout: its ConstraintLayout root and nine named
 * child views, including a MusicCutView, a seek bar and several text views. Both inflate overloads
 * build the view tree and pass it to bind. bind looks up each child by ID in a fixed order and
 * throws on the first one absent; otherwise it hands all of them to the constructor. The object
 * only keeps final references and adds no listeners or state of its own, so it reflects the tree
 * as it stood when bind ran.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.elvivan.galvafen.ve.view.MusicCutView;

public final class XpopupMusicEditingBinding implements ViewBinding {
  /**
   * The outermost view, the same object bind received, cast to ConstraintLayout and returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout musicCutLayout;

  @NonNull
  public final MusicCutView musicCutView;

  @NonNull
  public final AppCompatTextView musicEditingSubmit;

  @NonNull
  public final AppCompatTextView musicVolumeSize;

  @NonNull
  public final AppCompatTextView musicVolumeSize0;

  @NonNull
  public final AppCompatTextView musicVolumeSizeCurrent;

  /**
   * Nothing here sets this seek bar's range, progress or listener; only the reference is held.
   */
  @NonNull
  public final AppCompatSeekBar musicVolumeSizeSeekBar;

  @NonNull
  public final AppCompatTextView selectPartTitle;

  @NonNull
  public final AppCompatTextView xpopupClose;

  /**
   * Stores each reference as given, with no null checks; bind is the path that confirms every view
   * exists before it calls this.
   */
  public XpopupMusicEditingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout musicCutLayout, @NonNull MusicCutView musicCutView,
      @NonNull AppCompatTextView musicEditingSubmit, @NonNull AppCompatTextView musicVolumeSize,
      @NonNull AppCompatTextView musicVolumeSize0,
      @NonNull AppCompatTextView musicVolumeSizeCurrent,
      @NonNull AppCompatSeekBar musicVolumeSizeSeekBar, @NonNull AppCompatTextView selectPartTitle,
      @NonNull AppCompatTextView xpopupClose) {
    this.rootView = rootView;
    this.musicCutLayout = musicCutLayout;
    this.musicCutView = musicCutView;
    this.musicEditingSubmit = musicEditingSubmit;
    this.musicVolumeSize = musicVolumeSize;
    this.musicVolumeSize0 = musicVolumeSize0;
    this.musicVolumeSizeCurrent = musicVolumeSizeCurrent;
    this.musicVolumeSizeSeekBar = musicVolumeSizeSeekBar;
    this.selectPartTitle = selectPartTitle;
    this.xpopupClose = xpopupClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupMusicEditingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes have no parent to resolve against, and the
    // view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupMusicEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the parent only supplies layout params and
    // the add is a separate step below.
    View root = inflater.inflate(R.layout.xpopup_music_editing, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, since addView is called on it;
      // the view goes in as its last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupMusicEditingBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each step writes id before its lookup, so a break leaves id naming exactly the view that was
    // not found; if music_cut_layout resolves but music_cut_view does not, the second break fires
    // with id still equal to R.id.music_cut_view.
    missingId: {
      id = R.id.music_cut_layout;
      ConstraintLayout musicCutLayout = ViewBindings.findChildViewById(rootView, id);
      if (musicCutLayout == null) {
        break missingId;
      }

      id = R.id.music_cut_view;
      MusicCutView musicCutView = ViewBindings.findChildViewById(rootView, id);
      if (musicCutView == null) {
        break missingId;
      }

      id = R.id.music_editing_submit;
      AppCompatTextView musicEditingSubmit = ViewBindings.findChildViewById(rootView, id);
      if (musicEditingSubmit == null) {
        break missingId;
      }

      id = R.id.music_volume_size;
      AppCompatTextView musicVolumeSize = ViewBindings.findChildViewById(rootView, id);
      if (musicVolumeSize == null) {
        break missingId;
      }

      id = R.id.music_volume_size_0;
      AppCompatTextView musicVolumeSize0 = ViewBindings.findChildViewById(rootView, id);
      if (musicVolumeSize0 == null) {
        break missingId;
      }

      id = R.id.music_volume_size_current;
      AppCompatTextView musicVolumeSizeCurrent = ViewBindings.findChildViewById(rootView, id);
      if (musicVolumeSizeCurrent == null) {
        break missingId;
      }

      id = R.id.music_volume_size_seek_bar;
      AppCompatSeekBar musicVolumeSizeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (musicVolumeSizeSeekBar == null) {
        break missingId;
      }

      id = R.id.select_part_title;
      AppCompatTextView selectPartTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectPartTitle == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatTextView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new XpopupMusicEditingBinding((ConstraintLayout) rootView, musicCutLayout,
          musicCutView, musicEditingSubmit, musicVolumeSize, musicVolumeSize0,
          musicVolumeSizeCurrent, musicVolumeSizeSeekBar, selectPartTitle, xpopupClose);
    }
    // Converts the numeric ID into its full resource name, in the package:id/music_cut_view form,
    // so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
