/*
 * Binds a prompt-school card rooted in a ShadowLayout. bind requires a cover image, a
 * StandardGSYVideoPlayer, a ConstraintLayout and two TextViews. inflate builds the tree from the
 * layout resource and passes its root to bind. bind checks the five children in order and returns
 * a binding only when each is present. When a child is absent, bind throws an exception naming the
 * first missing id.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;
import com.lihang.ShadowLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class ItemHomePromptSchoolBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  public ItemHomePromptSchoolBinding(@NonNull ShadowLayout rootView,
      @NonNull ImageView coverImg, @NonNull StandardGSYVideoPlayer gsyVideoPlayer,
      @NonNull ConstraintLayout richView, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePromptSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, and leaves adding the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePromptSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only. The attachToParent check below decides
    // whether the root is added, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_prompt_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePromptSchoolBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run as coverImg, gsyVideoPlayer, richView, tv_content, tv_title. The loop-free
    // block is left early on the first null.
    missingId: {
      id = R.id.coverImg;
      ImageView coverImg = rootView.findViewById(id);
      if (coverImg == null) {
        break missingId;
      }

      id = R.id.gsyVideoPlayer;
      // Because findViewById is generic, a view under this id that is not a StandardGSYVideoPlayer
      // throws ClassCastException here instead of the missing-view exception.
      StandardGSYVideoPlayer gsyVideoPlayer = rootView.findViewById(id);
      if (gsyVideoPlayer == null) {
        break missingId;
      }

      id = R.id.richView;
      // richView must be a ConstraintLayout. Another ViewGroup type under this id fails the
      // assignment.
      ConstraintLayout richView = rootView.findViewById(id);
      if (richView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast to ShadowLayout happens last, after all five children are confirmed.
      return new ItemHomePromptSchoolBinding((ShadowLayout) rootView, coverImg, gsyVideoPlayer,
          richView, tvContent, tvTitle);
    }
    // Example: if gsyVideoPlayer is absent, coverImg has already passed, and the message names
    // gsyVideoPlayer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
