/*
 * Inflates or wraps the xpopup_cover_template_loading layout and keeps its root ConstraintLayout
 * plus three required children: a close image, a loading image and a progress text. Both inflate
 * overloads end in bind. bind looks each child up by ID and either builds the binding or throws
 * with the name of the first ID it could not find. Callers show getRoot and use the final fields
 * to reach the children without further lookups.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

public final class XpopupCoverTemplateLoadingBinding implements ViewBinding {
  /**
   * rootView is the same instance that was passed to bind, so getRoot hands back exactly the view
   * the caller inflated or wrapped.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLoadingGif;

  @NonNull
  public final TextView tvProgress;

  public XpopupCoverTemplateLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivLoadingGif, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivLoadingGif = ivLoadingGif;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupCoverTemplateLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupCoverTemplateLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets parent supply the root's layout params, and it makes inflate
    // return the root itself rather than the parent. If attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.xpopup_cover_template_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupCoverTemplateLoadingBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the ID that failed,
      // and the code after the block turns it into a resource name.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_loading_gif;
      ImageView ivLoadingGif = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingGif == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // This cast runs only after all three children are found, and it throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new XpopupCoverTemplateLoadingBinding((ConstraintLayout) rootView, ivClose,
          ivLoadingGif, tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
