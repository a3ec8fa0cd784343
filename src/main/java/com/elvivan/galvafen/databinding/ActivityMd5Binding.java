/*
 * Binds the views of the MD5 layout (title, before-and-after images and labels, video player,
 * tips, a next button and a bordered background) to typed fields. inflate creates the layout and
 * then hands it to bind, which looks up fifteen required children in a fixed order. If any is
 * absent, bind throws with that view's resource name, so any binding it returns holds only
 * non-null references.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.elvivan.module.widget.GalvafenTitleView;
import com.elvivan.module.widget.BorderTextView;
import com.elvivan.module.widget.VideoLeoView;

public final class ActivityMd5Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GalvafenTitleView consTitle;

  /**
   * A ConstraintLayout Group helper, which controls the visibility of the views it references
   * rather than drawing anything itself.
   */
  @NonNull
  public final Group group1;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final ImageView ivOld;

  @NonNull
  public final VideoLeoView mVideoPlayer;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvNewTop;

  /**
   * Declared as a Button despite its prefix, so the layout must define this ID as a Button or a
   * subclass of it.
   */
  @NonNull
  public final Button tvNext;

  @NonNull
  public final TextView tvOldTop;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final BorderTextView viewBgBorderTextView;

  /**
   * Assigns each view unchecked; a caller using this directly must supply the non-null views that
   * the annotations promise.
   */
  public ActivityMd5Binding(@NonNull ConstraintLayout rootView,
      @NonNull GalvafenTitleView consTitle, @NonNull Group group1, @NonNull ImageView ivNew,
      @NonNull ImageView ivOld, @NonNull VideoLeoView mVideoPlayer, @NonNull TextView tvCenter,
      @NonNull TextView tvNew, @NonNull TextView tvNewTop, @NonNull Button tvNext,
      @NonNull TextView tvOldTop, @NonNull TextView tvOrigin, @NonNull TextView tvSelect,
      @NonNull TextView tvTips1, @NonNull TextView tvTips2,
      @NonNull BorderTextView viewBgBorderTextView) {
    this.rootView = rootView;
    this.consTitle = consTitle;
    this.group1 = group1;
    this.ivNew = ivNew;
    this.ivOld = ivOld;
    this.mVideoPlayer = mVideoPlayer;
    this.tvCenter = tvCenter;
    this.tvNew = tvNew;
    this.tvNewTop = tvNewTop;
    this.tvNext = tvNext;
    this.tvOldTop = tvOldTop;
    this.tvOrigin = tvOrigin;
    this.tvSelect = tvSelect;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.viewBgBorderTextView = viewBgBorderTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was passed to bind, which is the view containing
    // every bound child.
    return rootView;
  }

  @NonNull
  public static ActivityMd5Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMd5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only provides layout parameters; the optional
    // attach happens on the next lines.
    View root = inflater.inflate(R.layout.activity_md5, parent, false);
    // A true flag with a null parent fails at addView, so callers must supply a parent whenever
    // they ask for attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMd5Binding bind(@NonNull View rootView) {
    // The last ID assigned before a break is the one reported, which keeps the failure message
    // pointing at the first missing view in lookup order.
    int id;
    missingId: {
      id = R.id.cons_title;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // layout view of a different type throws ClassCastException rather than returning null.
      GalvafenTitleView consTitle = ViewBindings.findChildViewById(rootView, id);
      if (consTitle == null) {
        break missingId;
      }

      id = R.id.group1;
      Group group1 = ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.iv_new;
      ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.iv_old;
      ImageView ivOld = ViewBindings.findChildViewById(rootView, id);
      if (ivOld == null) {
        break missingId;
      }

      id = R.id.mVideoPlayer;
      VideoLeoView mVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (mVideoPlayer == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_new_top;
      TextView tvNewTop = ViewBindings.findChildViewById(rootView, id);
      if (tvNewTop == null) {
        break missingId;
      }

      id = R.id.tv_next;
      // A null here means the ID is absent, not that it has the wrong type; a wrong type fails on
      // the assignment instead.
      Button tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_old_top;
      TextView tvOldTop = ViewBindings.findChildViewById(rootView, id);
      if (tvOldTop == null) {
        break missingId;
      }

      id = R.id.tv_origin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_tips1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tv_tips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.view_bg_borderTextView;
      BorderTextView viewBgBorderTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewBgBorderTextView == null) {
        break missingId;
      }

      // All fifteen lookups have passed at this point; a root that is not a ConstraintLayout still
      // throws here.
      return new ActivityMd5Binding((ConstraintLayout) rootView, consTitle, group1, ivNew, ivOld,
          mVideoPlayer, tvCenter, tvNew, tvNewTop, tvNext, tvOldTop, tvOrigin, tvSelect, tvTips1,
          tvTips2, viewBgBorderTextView);
    }
    // For example, if every view up to tv_tips1 is found but tv_tips2 is missing, id still equals
    // R.id.tv_tips2 and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
