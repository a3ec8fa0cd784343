/*
 * Binds the item_insp_recommend_study layout, whose root is a LinearLayout. inflate builds that
 * tree, optionally adds it to parent, and passes it to bind, which finds the card, cover, play
 * icon, duration and title views below the root in that order and keeps them in final fields. The
 * root also serves as innerLayout, so those two fields share one object. Binding stops at the
 * first child not found and throws a NullPointerException naming that id, so callers get either a
 * fully filled binding or that exception.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.elvivan.module.widget.ClipCornerImageView;

/**
 * View binding for the layout <code>item_insp_recommend_study</code>.
 */
public final class ItemInspRecommendStudyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final ClipCornerImageView coverImage;

  @NonNull
  public final AppCompatImageView playImage;

  @NonNull
  public final LinearLayout innerLayout;

  @NonNull
  public final AppCompatTextView durationText;

  @NonNull
  public final AppCompatTextView titleText;

  public ItemInspRecommendStudyBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cardLayout, @NonNull ClipCornerImageView coverImage,
      @NonNull AppCompatImageView playImage, @NonNull LinearLayout innerLayout,
      @NonNull AppCompatTextView durationText, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.coverImage = coverImage;
    this.playImage = playImage;
    this.innerLayout = innerLayout;
    this.durationText = durationText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInspRecommendStudyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, and the caller adds the root to a container later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInspRecommendStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value while parent still shapes its layout
    // params. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_insp_recommend_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInspRecommendStudyBinding bind(@NonNull View rootView) {
    // Falls through to the exception with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.cl_card;
      // findChildViewById searches below the root, not the root itself, so an id placed on the
      // root would not be found here.
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ClipCornerImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      // Unlike the other fields, this is the root cast rather than a lookup, so it sets no id and
      // cannot take the missing-id path. A root of another type throws ClassCastException.
      LinearLayout innerLayout = (LinearLayout) rootView;

      id = R.id.tv_duration;
      AppCompatTextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemInspRecommendStudyBinding((LinearLayout) rootView, cardLayout, coverImage,
          playImage, innerLayout, durationText, titleText);
    }
    // For example, if cover and play are found but tv_duration is not, id still holds
    // R.id.tv_duration when its name is read here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
