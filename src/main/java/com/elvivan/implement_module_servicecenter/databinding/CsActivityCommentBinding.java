/*
 * Ties the cs_activity_comment layout to typed fields: a close button, the content column, the app
 * logo and name, a rating bar with its text, the comment input and the commit button. Both inflate
 * variants inflate the layout and pass its root to bind. bind looks up each view by id in a fixed
 * order and builds the binding only when all eight are found. Otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.elvivan.implement_module_servicecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.implement_module_servicecenter.R;
import com.willy.ratingbar.BaseRatingBar;

/**
 * View binding for cs_activity_comment. Every field is non-null once bind has returned.
 */
public final class CsActivityCommentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final BaseRatingBar ratingBar;

  @NonNull
  public final TextView tvRatingText;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final TextView commit;

  public CsActivityCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close,
      @NonNull LinearLayout llContent,
      @NonNull ImageView ivLogo,
      @NonNull TextView tvAppName,
      @NonNull BaseRatingBar ratingBar,
      @NonNull TextView tvRatingText,
      @NonNull EditText etComment,
      @NonNull TextView commit) {
    this.rootView = rootView;
    this.close = close;
    this.llContent = llContent;
    this.ivLogo = ivLogo;
    this.tvAppName = tvAppName;
    this.ratingBar = ratingBar;
    this.tvRatingText = tvRatingText;
    this.etComment = etComment;
    this.commit = commit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the returned View is the layout's own root and
    // not the parent; the parent only supplies layout params here. With attachToParent true and a
    // null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.cs_activity_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsActivityCommentBinding bind(@NonNull View rootView) {
    // id holds the id of the last lookup, so a missing view is reported by its name.
    int id;
    // Any lookup that returns null breaks out of this block with id still set to that view's id.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // Field names do not match the ids. llContent is comment_layout, ivLogo is app_icon,
      // tvAppName is app_name, tvRatingText is ratingText and etComment is edit_view, so renaming
      // an id in the layout means changing it here.
      id = R.id.comment_layout;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.app_icon;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      BaseRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingText;
      TextView tvRatingText = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingText == null) {
        break missingId;
      }

      id = R.id.edit_view;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even when all
      // views were found.
      return new CsActivityCommentBinding((ConstraintLayout) rootView, close, llContent, ivLogo,
          tvAppName, ratingBar, tvRatingText, etComment, commit);
    }
    // getResourceName gives the package:type/entry form. For example, a missing app_icon yields
    // "Missing required view with ID: " followed by the package name and ":id/app_icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
