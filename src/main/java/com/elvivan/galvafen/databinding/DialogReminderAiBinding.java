/*
 * Wraps the views of the dialog_reminder_ai layout in typed final fields: a close icon, a divider,
 * a title, content text and two buttons. Both inflate overloads create the layout and pass its
 * root to bind. bind looks up each child by id and either builds the object or throws, naming the
 * first id it could not find. A caller that already holds an inflated root can call bind directly.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.elvivan.module.widget.BorderTextView;

public final class DialogReminderAiBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView closeImage;

  /**
   * Bound from R.id.line. Field names here differ from the layout ids, so bind is where to check
   * which view each field holds.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final TextView notPromptButton;

  @NonNull
  public final BorderTextView okButton;

  /**
   * Stores the views as given without checking them; only the path through bind ensures that every
   * argument was found.
   */
  public DialogReminderAiBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeImage,
      @NonNull View divider, @NonNull TextView titleText, @NonNull AppCompatTextView contentText,
      @NonNull TextView notPromptButton, @NonNull BorderTextView okButton) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.divider = divider;
    this.titleText = titleText;
    this.contentText = contentText;
    this.notPromptButton = notPromptButton;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReminderAiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container
    // and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReminderAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so layout params can be resolved, but false for attaching; the root is
    // attached below only when asked. parent must be non-null when attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.dialog_reminder_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReminderAiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_reminder_bt_not_prompt;
      TextView notPromptButton = ViewBindings.findChildViewById(rootView, id);
      if (notPromptButton == null) {
        break missingId;
      }

      id = R.id.tv_reminder_bt_ok;
      BorderTextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type fails here
      // with a ClassCastException.
      return new DialogReminderAiBinding((FrameLayout) rootView, closeImage, divider, titleText,
          contentText, notPromptButton, okButton);
    }
    // For example, if ivClose and line are found but textView3 is not, id still holds
    // R.id.textView3 here and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
