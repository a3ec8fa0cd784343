/*
 * Wraps an inflated item_music_add layout in a ViewBinding that exposes its cover image and four
 * text views as typed fields. Both inflate overloads turn the layout into a view tree and pass it
 * to bind. bind looks up every required child by ID and either builds the binding or throws. bind
 * can also be called directly on a view that was inflated elsewhere. The constructor also takes
 * the music_playing animation view, so bind requires that view to exist as well.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.elvivan.tici.R;

public final class ItemMusicAddBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to ConstraintLayout, so a layout whose root
   * is another type fails with ClassCastException before any field is set.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView musicCover;

  @NonNull
  public final AppCompatTextView musicDuration;

  @NonNull
  public final AppCompatTextView musicName;

  @NonNull
  public final AppCompatTextView musicSinger;

  @NonNull
  public final AppCompatTextView musicUse;

  /**
   * Does no lookups or checks of its own, so a caller other than bind must pass non-null views
   * taken from the same inflated layout.
   */
  public ItemMusicAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView musicCover, @NonNull AppCompatTextView musicDuration,
      @NonNull AppCompatTextView musicName, @NonNull LottieAnimationView musicPlaying,
      @NonNull AppCompatTextView musicSinger, @NonNull AppCompatTextView musicUse) {
    this.rootView = rootView;
    this.musicCover = musicCover;
    this.musicDuration = musicDuration;
    this.musicName = musicName;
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
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so parent only supplies layout params. Attaching
    // happens through the explicit addView below, before bind runs, and parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_music_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicAddBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. A break out of this labelled block therefore
    // leaves id naming the first view that was not found. Checks run in a fixed order and stop at
    // the first miss. For example, if music_cover is found but music_duration is not, id still
    // holds R.id.music_duration and the exception names that resource.
    missingId: {
      id = R.id.music_cover;
      AppCompatImageView musicCover = (AppCompatImageView) rootView.findViewById(id);
      if (musicCover == null) {
        break missingId;
      }

      id = R.id.music_duration;
      AppCompatTextView musicDuration = (AppCompatTextView) rootView.findViewById(id);
      if (musicDuration == null) {
        break missingId;
      }

      id = R.id.music_name;
      AppCompatTextView musicName = (AppCompatTextView) rootView.findViewById(id);
      if (musicName == null) {
        break missingId;
      }

      id = R.id.music_playing;
      LottieAnimationView musicPlaying = (LottieAnimationView) rootView.findViewById(id);
      if (musicPlaying == null) {
        break missingId;
      }

      id = R.id.music_singer;
      AppCompatTextView musicSinger = (AppCompatTextView) rootView.findViewById(id);
      if (musicSinger == null) {
        break missingId;
      }

      id = R.id.music_use;
      AppCompatTextView musicUse = (AppCompatTextView) rootView.findViewById(id);
      if (musicUse == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view.
      return new ItemMusicAddBinding((ConstraintLayout) rootView, musicCover, musicDuration,
          musicName, musicPlaying, musicSinger, musicUse);
    }
    // Only reached after a break; turns the numeric ID into its full resource name so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
