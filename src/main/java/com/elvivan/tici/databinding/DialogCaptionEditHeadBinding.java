/*
 * Inflates or wraps the dialog_caption_edit_head layout, whose LinearLayout root must contain
 * thirteen children: a MultiColorView, a RecyclerView, three LinearLayouts, an ImageView, an
 * EditText, three plain views and three text views. bind checks them one at a time and builds the
 * binding only when all are present. The root itself is also handed over a second time as
 * rootLayout. Both inflate overloads end in bind, so every path goes through the same checks.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;
import com.elvivan.tici.view.MultiColorView;

public final class DialogCaptionEditHeadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogCaptionEditHeadBinding(@NonNull LinearLayout rootView,
      @NonNull MultiColorView captionColor, @NonNull RecyclerView captionFont,
      @NonNull LinearLayout captionStyle, @NonNull ImageView commit, @NonNull EditText etCaption,
      @NonNull LinearLayout rootLayout, @NonNull View signInput, @NonNull View signStyle,
      @NonNull LinearLayout tabInput, @NonNull LinearLayout tabStyle, @NonNull TextView tvCaption,
      @NonNull TextView tvInput, @NonNull TextView tvStyle, @NonNull View viewBreak) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCaptionEditHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCaptionEditHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but unattached gives the root layout params that fit that
    // parent while keeping the returned view as the layout's root.
    View root = inflater.inflate(R.layout.dialog_caption_edit_head, parent, false);
    // Callers passing true must supply a parent; with null, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCaptionEditHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.caption_color;
      MultiColorView captionColor = rootView.findViewById(id);
      if (captionColor == null) {
        break missingId;
      }

      id = R.id.caption_font;
      RecyclerView captionFont = rootView.findViewById(id);
      if (captionFont == null) {
        break missingId;
      }

      id = R.id.caption_style;
      LinearLayout captionStyle = rootView.findViewById(id);
      if (captionStyle == null) {
        break missingId;
      }

      id = R.id.commit;
      ImageView commit = rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.et_caption;
      EditText etCaption = rootView.findViewById(id);
      if (etCaption == null) {
        break missingId;
      }

      // rootLayout is the root itself, not a looked-up child, so it can never be missing. The cast
      // fails with a ClassCastException if the root is not a LinearLayout, and only after the five
      // lookups above have passed.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.sign_input;
      View signInput = rootView.findViewById(id);
      if (signInput == null) {
        break missingId;
      }

      id = R.id.sign_style;
      View signStyle = rootView.findViewById(id);
      if (signStyle == null) {
        break missingId;
      }

      id = R.id.tab_input;
      LinearLayout tabInput = rootView.findViewById(id);
      if (tabInput == null) {
        break missingId;
      }

      id = R.id.tab_style;
      LinearLayout tabStyle = rootView.findViewById(id);
      if (tabStyle == null) {
        break missingId;
      }

      id = R.id.tv_caption;
      TextView tvCaption = rootView.findViewById(id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.tv_input;
      TextView tvInput = rootView.findViewById(id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tv_style;
      TextView tvStyle = rootView.findViewById(id);
      if (tvStyle == null) {
        break missingId;
      }

      // view_break is checked last. Failing here means the other twelve children were all found,
      // and id names view_break in the message.
      id = R.id.view_break;
      View viewBreak = rootView.findViewById(id);
      if (viewBreak == null) {
        break missingId;
      }

      // rootView and rootLayout refer to the same LinearLayout object here.
      return new DialogCaptionEditHeadBinding((LinearLayout) rootView, captionColor, captionFont,
          captionStyle, commit, etCaption, rootLayout, signInput, signStyle, tabInput, tabStyle,
          tvCaption, tvInput, tvStyle, viewBreak);
    }
    // id is the last one assigned before the break, which is the first child found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
