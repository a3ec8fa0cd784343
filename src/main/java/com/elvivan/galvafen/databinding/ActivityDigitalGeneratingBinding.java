/*
 * Wraps the activity_digital_generating layout in one holder of typed view references. inflate
 * loads the layout and passes its root to bind. bind looks up eight child views by id and stores
 * them, together with the root, in final fields. If any view is missing, bind throws an exception
 * naming the first absent id, so a holder never carries a null view. getRoot hands back the same
 * root that was inflated or passed to bind.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.elvivan.galvafen.ui.function.valralio.DigitalRoundProgressBar;

public final class ActivityDigitalGeneratingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consTitle;

  @NonNull
  public final FrameLayout flCover;

  @NonNull
  public final ImageView ivBgBlur;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final DigitalRoundProgressBar progressBar;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views exactly as given, with no checks of its own; only bind ensures every argument
   * was actually found in the layout.
   */
  public ActivityDigitalGeneratingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consTitle, @NonNull FrameLayout flCover,
      @NonNull ImageView ivBgBlur, @NonNull ImageView ivClose, @NonNull ImageView ivCover,
      @NonNull DigitalRoundProgressBar progressBar, @NonNull TextView tvProgress,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.consTitle = consTitle;
    this.flCover = flCover;
    this.ivBgBlur = ivBgBlur;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.progressBar = progressBar;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  /**
   * The return type is narrowed from View to ConstraintLayout, so callers can use the root's
   * layout features without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDigitalGeneratingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDigitalGeneratingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to false still lets the inflater build layout params from
    // parent, but attachment is left to the next step; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_digital_generating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDigitalGeneratingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // The only normal exit from this labeled block is the return at its end, so reaching the code
    // after it means a lookup broke out and id holds that view's id.
    missingId: {
      id = R.id.cons_title;
      // findChildViewById searches the children of rootView but not rootView itself, and the
      // result is cast to the declared type on assignment, so an id bound to another view class
      // throws ClassCastException here.
      ConstraintLayout consTitle = ViewBindings.findChildViewById(rootView, id);
      if (consTitle == null) {
        break missingId;
      }

      id = R.id.fl_cover;
      FrameLayout flCover = ViewBindings.findChildViewById(rootView, id);
      if (flCover == null) {
        break missingId;
      }

      id = R.id.iv_bg_blur;
      ImageView ivBgBlur = ViewBindings.findChildViewById(rootView, id);
      if (ivBgBlur == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      DigitalRoundProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new ActivityDigitalGeneratingBinding((ConstraintLayout) rootView, consTitle, flCover,
          ivBgBlur, ivClose, ivCover, progressBar, tvProgress, tvTitle);
    }
    // Converts the int id into its full resource name, of the form package:id/entry, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
