/*
 * Wraps the xpopup_smart_msg layout: inflate builds its view tree and passes the root to bind,
 * which looks up the title, content, left and right text views and a plain holder view by id. bind
 * returns a holder with final fields only if all five are found, otherwise it throws naming the
 * first absent id.
 */
package com.elvivan.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.common.R;

public final class XpopupSmartMsgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtLeft;

  @NonNull
  public final TextView txtRight;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewHolder;

  public XpopupSmartMsgBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtContent,
      @NonNull TextView txtLeft, @NonNull TextView txtRight, @NonNull TextView txtTitle,
      @NonNull View viewHolder) {
    this.rootView = rootView;
    this.txtContent = txtContent;
    this.txtLeft = txtLeft;
    this.txtRight = txtRight;
    this.txtTitle = txtTitle;
    this.viewHolder = viewHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupSmartMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupSmartMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only informs layout params, and attaching is left to
    // addView.
    View root = inflater.inflate(R.layout.xpopup_smart_msg, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupSmartMsgBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Lookups run content, left, right, title, then holder; a failure breaks here with id set to
    // the view that was not found, so with txt_left and view_holder both absent only txt_left is
    // reported.
    missingId: {
      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_left;
      TextView txtLeft = ViewBindings.findChildViewById(rootView, id);
      if (txtLeft == null) {
        break missingId;
      }

      id = R.id.txt_right;
      TextView txtRight = ViewBindings.findChildViewById(rootView, id);
      if (txtRight == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_holder;
      View viewHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewHolder == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a ConstraintLayout.
      return new XpopupSmartMsgBinding((ConstraintLayout) rootView, txtContent, txtLeft, txtRight,
          txtTitle, viewHolder);
    }
    // Resolves the id to its full resource name before building the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
