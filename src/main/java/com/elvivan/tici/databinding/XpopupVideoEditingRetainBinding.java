/*
 * Binds the xpopup_video_editing_retain popup layout to typed fields for its title, content text,
 * image, and the open_vip and save_give_up text views. inflate creates the tree and forwards it to
 * bind, which requires all five views to be present. If one is missing, bind throws an exception
 * naming the first missing view, so a caller gets either a complete binding or none.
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

import com.elvivan.tici.R;

public final class XpopupVideoEditingRetainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView openVip;

  @NonNull
  public final AppCompatImageView retainImage;

  @NonNull
  public final AppCompatTextView saveGiveUp;

  @NonNull
  public final AppCompatTextView xpopupContent;

  @NonNull
  public final AppCompatTextView xpopupTitle;

  /**
   * Assigns each reference as given, without checks. Four arguments share the AppCompatTextView
   * type, so their order must match bind's call exactly.
   */
  public XpopupVideoEditingRetainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView openVip, @NonNull AppCompatImageView retainImage,
      @NonNull AppCompatTextView saveGiveUp, @NonNull AppCompatTextView xpopupContent,
      @NonNull AppCompatTextView xpopupTitle) {
    this.rootView = rootView;
    this.openVip = openVip;
    this.retainImage = retainImage;
    this.saveGiveUp = saveGiveUp;
    this.xpopupContent = xpopupContent;
    this.xpopupTitle = xpopupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupVideoEditingRetainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToParent false gives the root layout params that match parent, and
   * addView runs afterward. A null parent combined with attachToParent true throws
   * NullPointerException.
   */
  @NonNull
  public static XpopupVideoEditingRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xpopup_video_editing_retain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block acts as a single exit: any null lookup breaks out with id set to that view's
   * ID, and only a full set of five reaches the return. For example, if only retain_image is
   * missing, open_vip passes, id becomes R.id.retain_image, and the message ends with
   * "id/retain_image".
   */
  @NonNull
  public static XpopupVideoEditingRetainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.open_vip;
      AppCompatTextView openVip = rootView.findViewById(id);
      if (openVip == null) {
        break missingId;
      }

      id = R.id.retain_image;
      AppCompatImageView retainImage = rootView.findViewById(id);
      if (retainImage == null) {
        break missingId;
      }

      id = R.id.save_give_up;
      AppCompatTextView saveGiveUp = rootView.findViewById(id);
      if (saveGiveUp == null) {
        break missingId;
      }

      id = R.id.xpopup_content;
      AppCompatTextView xpopupContent = rootView.findViewById(id);
      if (xpopupContent == null) {
        break missingId;
      }

      id = R.id.xpopup_title;
      AppCompatTextView xpopupTitle = rootView.findViewById(id);
      if (xpopupTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new XpopupVideoEditingRetainBinding((ConstraintLayout) rootView, openVip, retainImage,
          saveGiveUp, xpopupContent, xpopupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
