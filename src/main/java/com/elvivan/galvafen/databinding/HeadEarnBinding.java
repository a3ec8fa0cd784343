/*
 * Gives typed access to the head_earn layout: its root ConstraintLayout, an ImageFilterView and
 * two TextViews. The inflate overloads expand the layout and pass its root to bind. bind finds
 * each child by ID and builds the holder only when all three are present.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

public final class HeadEarnBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageFilterView imgHead;

  @NonNull
  public final TextView nicknameText;

  /**
   * The parameter order (imgHead, countText, nicknameText) differs from the field order, so
   * callers must follow the parameters, not the fields.
   */
  public HeadEarnBinding(@NonNull ConstraintLayout rootView, @NonNull ImageFilterView imgHead,
      @NonNull TextView countText, @NonNull TextView nicknameText) {
    this.rootView = rootView;
    this.countText = countText;
    this.imgHead = imgHead;
    this.nicknameText = nicknameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadEarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding happens separately and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.head_earn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadEarnBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out with id still set to the failing ID, and that ID is used for the
    // message below.
    missingId: {
      id = R.id.img_head;
      ImageFilterView imgHead = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // tv_nickanme is the ID exactly as R declares it; the view it finds is stored as
      // nicknameText.
      id = R.id.tv_nickanme;
      TextView nicknameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      return new HeadEarnBinding((ConstraintLayout) rootView, imgHead, countText, nicknameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
