/*
 * Binds the item_insp_recommend_face layout. inflate builds the view tree from that layout,
 * optionally adds it to a parent, and hands it to bind, which looks up each child by id and stores
 * it in a final field. The root must be a ConstraintLayout and also serves as contentLayout, so
 * both fields point at the same object. Lookups run in the order cover, vip, tag, and the first
 * one not found stops binding with a NullPointerException naming that id.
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
 * View binding for the layout <code>item_insp_recommend_face</code>.
 */
public final class ItemInspRecommendFaceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ClipCornerImageView coverImage;

  @NonNull
  public final AppCompatImageView vipImage;

  @NonNull
  public final AppCompatTextView tagText;

  public ItemInspRecommendFaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ClipCornerImageView coverImage,
      @NonNull AppCompatImageView vipImage, @NonNull AppCompatTextView tagText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.coverImage = coverImage;
    this.vipImage = vipImage;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInspRecommendFaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until someone
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInspRecommendFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for parent while keeping the
    // returned view the layout root. Adding it afterward gives the same result as attaching, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_insp_recommend_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInspRecommendFaceBinding bind(@NonNull View rootView) {
    // Falls through to the exception with the id of the first missing child view.
    int id;
    missingId: {
      // The root itself serves as contentLayout, and this cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.iv_cover;
      ClipCornerImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      AppCompatImageView vipImage = ViewBindings.findChildViewById(rootView, id);
      if (vipImage == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      AppCompatTextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      return new ItemInspRecommendFaceBinding((ConstraintLayout) rootView, contentLayout, coverImage,
          vipImage, tagText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
