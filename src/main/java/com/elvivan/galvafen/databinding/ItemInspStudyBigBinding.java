/*
 * Binds the item_insp_study_big layout. inflate builds the view tree, optionally adds it to
 * parent, and bind pulls the cover image, play icon, title and shadow view from under the
 * ConstraintLayout root into final fields. contentLayout is the root itself, cast rather than
 * looked up. Lookups run in a fixed order, and the first miss ends binding with a
 * NullPointerException naming that id, so a returned binding always has every field set.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
 * View binding for the layout <code>item_insp_study_big</code>.
 */
public final class ItemInspStudyBigBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ClipCornerImageView coverImage;

  @NonNull
  public final AppCompatImageView playImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final View shadowView;

  public ItemInspStudyBigBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ClipCornerImageView coverImage,
      @NonNull AppCompatImageView playImage, @NonNull AppCompatTextView titleText,
      @NonNull View shadowView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.coverImage = coverImage;
    this.playImage = playImage;
    this.titleText = titleText;
    this.shadowView = shadowView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInspStudyBigBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInspStudyBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflating, so the returned view is this layout's root,
    // not parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_insp_study_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInspStudyBigBinding bind(@NonNull View rootView) {
    // Falls through to the exception with the id of the first missing child view.
    int id;
    missingId: {
      // The cast runs before any id is set, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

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

      id = R.id.tv_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.v_shadow;
      // This field is typed as a plain View, so any view type carrying v_shadow passes this
      // lookup.
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      return new ItemInspStudyBigBinding((ConstraintLayout) rootView, contentLayout, coverImage,
          playImage, titleText, shadowView);
    }
    // id holds whichever lookup broke out, for example R.id.tv_title when cover and play were
    // found but the title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
