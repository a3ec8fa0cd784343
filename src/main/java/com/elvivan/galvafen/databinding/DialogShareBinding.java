/*
 * Binds the dialog_share layout to final fields: a FrameLayout with a title, a divider, two share
 * entries and a cancel button. Both inflate overloads end in bind. bind finds each of the five
 * children by id in a fixed order and either constructs the binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Bound from R.id.btn_cancel and typed as an AppCompatTextView.
   */
  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final TextView friendCircleShareButton;

  @NonNull
  public final TextView wechatShareButton;

  @NonNull
  public final TextView titleText;

  /**
   * Taken from R.id.view_line and kept as a plain View, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View divider;

  public DialogShareBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView cancelButton, @NonNull TextView friendCircleShareButton,
      @NonNull TextView wechatShareButton, @NonNull TextView titleText, @NonNull View divider) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.friendCircleShareButton = friendCircleShareButton;
    this.wechatShareButton = wechatShareButton;
    this.titleText = titleText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's layout params come from parent when parent is non-null; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run cancel, friend circle share, other share, title, then divider; this order
      // decides which id is reported when several are absent.
      id = R.id.btn_cancel;
      AppCompatTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.tv_friend_circle_share;
      TextView friendCircleShareButton = ViewBindings.findChildViewById(rootView, id);
      if (friendCircleShareButton == null) {
        break missingId;
      }

      id = R.id.tv_wechat_share;
      TextView wechatShareButton = ViewBindings.findChildViewById(rootView, id);
      if (wechatShareButton == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new DialogShareBinding((FrameLayout) rootView, cancelButton, friendCircleShareButton,
          wechatShareButton, titleText, divider);
    }
    // For example, if only view_line is missing, every earlier lookup succeeds and the message
    // names view_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
