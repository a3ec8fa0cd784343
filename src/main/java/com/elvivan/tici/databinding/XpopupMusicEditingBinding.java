/*
 * Binds the xpopup_music_editing layout: a ConstraintLayout root containing a nested
 * ConstraintLayout with the app's MusicCutView, an AppCompatSeekBar, several text views, and
 * submit and close text views. inflate creates the tree, and bind resolves nine child ids in a
 * fixed order, failing on the first absent one with a NullPointerException that names it. The
 * binding keeps six of these views in public final fields alongside the root, which getRoot
 * returns.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;
import com.elvivan.tici.ve.view.MusicCutView;

public final class XpopupMusicEditingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout musicCutLayout;

  /**
   * Typed as the app's MusicCutView, so the layout's music_cut_view must be that class or a
   * subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final MusicCutView musicCutView;

  @NonNull
  public final AppCompatTextView musicEditingSubmit;

  @NonNull
  public final AppCompatTextView musicVolumeSizeCurrent;

  /**
   * The seek bar is an AppCompatSeekBar; this binding sets no range or listener on it, so those
   * come from the layout or from callers.
   */
  @NonNull
  public final AppCompatSeekBar musicVolumeSizeSeekBar;

  @NonNull
  public final AppCompatTextView xpopupClose;

  public XpopupMusicEditingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout musicCutLayout, @NonNull MusicCutView musicCutView,
      @NonNull AppCompatTextView musicEditingSubmit, @NonNull AppCompatTextView musicVolumeSize,
      @NonNull AppCompatTextView musicVolumeSize0, @NonNull AppCompatTextView musicVolumeSizeCurrent,
      @NonNull AppCompatSeekBar musicVolumeSizeSeekBar,
      @NonNull AppCompatTextView selectPartTitle, @NonNull AppCompatTextView xpopupClose) {
    this.rootView = rootView;
    this.musicCutLayout = musicCutLayout;
    this.musicCutView = musicCutView;
    this.musicEditingSubmit = musicEditingSubmit;
    this.musicVolumeSizeCurrent = musicVolumeSizeCurrent;
    this.musicVolumeSizeSeekBar = musicVolumeSizeSeekBar;
    this.xpopupClose = xpopupClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupMusicEditingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupMusicEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind casts; attachToParent
    // true then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.xpopup_music_editing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupMusicEditingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.music_cut_layout;
      ConstraintLayout musicCutLayout = (ConstraintLayout) rootView.findViewById(id);
      if (musicCutLayout == null) {
        break missingId;
      }

      id = R.id.music_cut_view;
      MusicCutView musicCutView = (MusicCutView) rootView.findViewById(id);
      if (musicCutView == null) {
        break missingId;
      }

      id = R.id.music_editing_submit;
      AppCompatTextView musicEditingSubmit = (AppCompatTextView) rootView.findViewById(id);
      if (musicEditingSubmit == null) {
        break missingId;
      }

      // These two text views must be present for bind to succeed; they are passed to the
      // constructor along with the others.
      id = R.id.music_volume_size;
      AppCompatTextView musicVolumeSize = (AppCompatTextView) rootView.findViewById(id);
      if (musicVolumeSize == null) {
        break missingId;
      }

      id = R.id.music_volume_size_0;
      AppCompatTextView musicVolumeSize0 = (AppCompatTextView) rootView.findViewById(id);
      if (musicVolumeSize0 == null) {
        break missingId;
      }

      id = R.id.music_volume_size_current;
      AppCompatTextView musicVolumeSizeCurrent = (AppCompatTextView) rootView.findViewById(id);
      if (musicVolumeSizeCurrent == null) {
        break missingId;
      }

      id = R.id.music_volume_size_seek_bar;
      AppCompatSeekBar musicVolumeSizeSeekBar = (AppCompatSeekBar) rootView.findViewById(id);
      if (musicVolumeSizeSeekBar == null) {
        break missingId;
      }

      // select_part_title is checked before xpopup_close, so a layout missing both reports
      // select_part_title.
      id = R.id.select_part_title;
      AppCompatTextView selectPartTitle = (AppCompatTextView) rootView.findViewById(id);
      if (selectPartTitle == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatTextView xpopupClose = (AppCompatTextView) rootView.findViewById(id);
      if (xpopupClose == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root cast here throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new XpopupMusicEditingBinding((ConstraintLayout) rootView, musicCutLayout, musicCutView,
          musicEditingSubmit, musicVolumeSize, musicVolumeSize0, musicVolumeSizeCurrent,
          musicVolumeSizeSeekBar, selectPartTitle, xpopupClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
