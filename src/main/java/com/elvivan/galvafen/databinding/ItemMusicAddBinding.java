/*
 * Binds the music-list row layout item_music_add to typed references for its cover image, name,
 * singer, duration, a "use" label and a Lottie playing animation. Both inflate overloads end in
 * bind, and callers that already hold an inflated row can call bind directly. bind looks up every
 * child by id and builds a holder whose fields are all final, so a binding always points at the
 * views of one row. getRoot returns the row's ConstraintLayout so an adapter or parent can attach
 * it.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elvivan.galvafen.R;

public final class ItemMusicAddBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView musicCover;

  @NonNull
  public final AppCompatTextView musicDuration;

  @NonNull
  public final AppCompatTextView musicName;

  @NonNull
  public final LottieAnimationView musicPlaying;

  @NonNull
  public final AppCompatTextView musicSinger;

  @NonNull
  public final AppCompatTextView musicUse;

  public ItemMusicAddBinding(@NonNull ConstraintLayout rootView, @NonNull ImageFilterView musicCover,
      @NonNull AppCompatTextView musicDuration, @NonNull AppCompatTextView musicName,
      @NonNull LottieAnimationView musicPlaying, @NonNull AppCompatTextView musicSinger,
      @NonNull AppCompatTextView musicUse) {
    this.rootView = rootView;
    this.musicCover = musicCover;
    this.musicDuration = musicDuration;
    this.musicName = musicName;
    this.musicPlaying = musicPlaying;
    this.musicSinger = musicSinger;
    this.musicUse = musicUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no container-specific layout params and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams; attaching is done
    // by addView below rather than by the inflater, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_music_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicAddBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id still holding the id that failed, so only
    // the first missing view in this order is reported, even if later ones are missing too.
    missingId: {
      id = R.id.music_cover;
      ImageFilterView musicCover = ViewBindings.findChildViewById(rootView, id);
      if (musicCover == null) {
        break missingId;
      }

      id = R.id.music_duration;
      AppCompatTextView musicDuration = ViewBindings.findChildViewById(rootView, id);
      if (musicDuration == null) {
        break missingId;
      }

      id = R.id.music_name;
      AppCompatTextView musicName = ViewBindings.findChildViewById(rootView, id);
      if (musicName == null) {
        break missingId;
      }

      id = R.id.music_playing;
      LottieAnimationView musicPlaying = ViewBindings.findChildViewById(rootView, id);
      if (musicPlaying == null) {
        break missingId;
      }

      id = R.id.music_singer;
      AppCompatTextView musicSinger = ViewBindings.findChildViewById(rootView, id);
      if (musicSinger == null) {
        break missingId;
      }

      id = R.id.music_use;
      AppCompatTextView musicUse = ViewBindings.findChildViewById(rootView, id);
      if (musicUse == null) {
        break missingId;
      }

      // The cast assumes the row's root is a ConstraintLayout; a layout with another root type
      // fails here with a ClassCastException after all lookups have succeeded.
      return new ItemMusicAddBinding((ConstraintLayout) rootView, musicCover, musicDuration,
          musicName, musicPlaying, musicSinger, musicUse);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form, so a missing
    // cover is reported with a name ending in id/music_cover instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
