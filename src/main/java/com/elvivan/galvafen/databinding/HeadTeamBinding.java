/*
 * Gives typed access to the head_team layout: its root ConstraintLayout, a BorderTextView, an
 * ImageFilterView and two TextViews. The inflate overloads expand the layout and pass its root to
 * bind, which can also wrap a tree inflated elsewhere. bind resolves the four children by ID in
 * turn and returns a holder only when every one is found.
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
import com.elvivan.module.widget.BorderTextView;

public final class HeadTeamBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final BorderTextView headInvite;

  @NonNull
  public final ImageFilterView imgHead;

  @NonNull
  public final TextView nicknameText;

  /**
   * The parameters run headInvite, imgHead, countText, nicknameText, which is not the field order;
   * keep this order when calling directly.
   */
  public HeadTeamBinding(@NonNull ConstraintLayout rootView, @NonNull BorderTextView headInvite,
      @NonNull ImageFilterView imgHead, @NonNull TextView countText,
      @NonNull TextView nicknameText) {
    this.rootView = rootView;
    this.countText = countText;
    this.headInvite = headInvite;
    this.imgHead = imgHead;
    this.nicknameText = nicknameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes layout params. The explicit add below needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.head_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadTeamBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out leaves id at the failed lookup. For example, if head_invite and img_head are
    // found but tv_count is not, the message names tv_count.
    missingId: {
      id = R.id.head_invite;
      BorderTextView headInvite = (BorderTextView) ViewBindings.findChildViewById(rootView, id);
      if (headInvite == null) {
        break missingId;
      }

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

      // tv_nickanme is used exactly as R spells it; the view found is stored as nicknameText.
      id = R.id.tv_nickanme;
      TextView nicknameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      // Reached only when all four children exist; the root must be a ConstraintLayout for the
      // cast to succeed.
      return new HeadTeamBinding((ConstraintLayout) rootView, headInvite, imgHead, countText,
          nicknameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
