/*
 * Wraps the activity_working_on layout: its root plus three images, a progress bar and a text
 * view, exposed as public final fields. inflate builds the tree and defers to bind, which checks
 * the five child ids in a fixed order and throws on the first one missing instead of returning a
 * partial binding. Callers need the root to be a ConstraintLayout, since bind casts it.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

public final class ActivityWorkingOnBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWorkingBack;

  @NonNull
  public final ImageView ivWorkingCover;

  @NonNull
  public final ImageView ivWorkingGif;

  @NonNull
  public final ProgressBar progressWorking;

  @NonNull
  public final TextView tvText;

  public ActivityWorkingOnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWorkingBack, @NonNull ImageView ivWorkingCover,
      @NonNull ImageView ivWorkingGif, @NonNull ProgressBar progressWorking,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivWorkingBack = ivWorkingBack;
    this.ivWorkingCover = ivWorkingCover;
    this.ivWorkingGif = ivWorkingGif;
    this.progressWorking = progressWorking;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkingOnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkingOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the inflated layout; the parent, when given, only
    // supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_working_on, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkingOnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it names exactly the view that was not
      // found.
      id = R.id.iv_working_back;
      ImageView ivWorkingBack = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkingBack == null) {
        break missingId;
      }

      id = R.id.iv_working_cover;
      ImageView ivWorkingCover = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkingCover == null) {
        break missingId;
      }

      id = R.id.iv_working_gif;
      ImageView ivWorkingGif = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkingGif == null) {
        break missingId;
      }

      // The layout id is progre_working while the field is progressWorking; a failed lookup here
      // reports progre_working in the message.
      id = R.id.progre_working;
      ProgressBar progressWorking = ViewBindings.findChildViewById(rootView, id);
      if (progressWorking == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views; the cast fails with
      // ClassCastException if the root is another view type.
      return new ActivityWorkingOnBinding((ConstraintLayout) rootView, ivWorkingBack,
          ivWorkingCover, ivWorkingGif, progressWorking, tvText);
    }
    // Converts the failing numeric id into its resource name so the exception text identifies the
    // view rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
