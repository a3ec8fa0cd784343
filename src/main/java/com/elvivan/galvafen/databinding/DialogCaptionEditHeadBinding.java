/*
 * Binds the caption editing header layout to typed fields. inflate builds the tree from
 * R.layout.dialog_caption_edit_head and passes its root to bind. bind looks up thirteen child
 * views by id, among them a MultiColorView, a RecyclerView and an EditText, and builds the holder
 * from them. The root LinearLayout is exposed twice, as rootView and as llParent. Lookups run in
 * field order, and the first missing one aborts with an exception that names it.
 */
package com.elvivan.galvafen.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.elvivan.galvafen.widget.MultiColorView;

public final class DialogCaptionEditHeadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MultiColorView captionColor;

  @NonNull
  public final RecyclerView captionFont;

  @NonNull
  public final LinearLayout captionStyle;

  @NonNull
  public final ImageView commit;

  @NonNull
  public final EditText etCaption;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final View signInput;

  @NonNull
  public final View signStyle;

  @NonNull
  public final LinearLayout tabInput;

  @NonNull
  public final LinearLayout tabStyle;

  @NonNull
  public final TextView tvCaption;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvStyle;

  @NonNull
  public final View viewBreak;

  /**
   * Assigns each argument unchanged. When called from bind, rootView and llParent are the same
   * LinearLayout instance.
   */
  public DialogCaptionEditHeadBinding(@NonNull LinearLayout rootView,
      @NonNull MultiColorView captionColor, @NonNull RecyclerView captionFont,
      @NonNull LinearLayout captionStyle, @NonNull ImageView commit, @NonNull EditText etCaption,
      @NonNull LinearLayout llParent, @NonNull View signInput, @NonNull View signStyle,
      @NonNull LinearLayout tabInput, @NonNull LinearLayout tabStyle, @NonNull TextView tvCaption,
      @NonNull TextView tvInput, @NonNull TextView tvStyle, @NonNull View viewBreak) {
    this.rootView = rootView;
    this.captionColor = captionColor;
    this.captionFont = captionFont;
    this.captionStyle = captionStyle;
    this.commit = commit;
    this.etCaption = etCaption;
    this.llParent = llParent;
    this.signInput = signInput;
    this.signStyle = signStyle;
    this.tabInput = tabInput;
    this.tabStyle = tabStyle;
    this.tvCaption = tvCaption;
    this.tvInput = tvInput;
    this.tvStyle = tvStyle;
    this.viewBreak = viewBreak;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout the layout inflated to, the same object as llParent.
    return rootView;
  }

  @NonNull
  public static DialogCaptionEditHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCaptionEditHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params. Adding to the parent is
    // done by hand below, and that step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_caption_edit_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCaptionEditHeadBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Each null lookup below breaks out of this block. That skips the return and reaches the throw
    // with id naming the missing view.
    missingId: {
      id = R.id.caption_color;
      MultiColorView captionColor = ViewBindings.findChildViewById(rootView, id);
      if (captionColor == null) {
        break missingId;
      }

      id = R.id.caption_font;
      RecyclerView captionFont = ViewBindings.findChildViewById(rootView, id);
      if (captionFont == null) {
        break missingId;
      }

      id = R.id.caption_style;
      LinearLayout captionStyle = ViewBindings.findChildViewById(rootView, id);
      if (captionStyle == null) {
        break missingId;
      }

      id = R.id.commit;
      ImageView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.et_caption;
      EditText etCaption = ViewBindings.findChildViewById(rootView, id);
      if (etCaption == null) {
        break missingId;
      }

      // llParent is the root itself. findChildViewById searches only below rootView, so the root
      // is taken by cast instead of lookup. A root of another type throws ClassCastException here,
      // before any of the later lookups run.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.sign_input;
      View signInput = ViewBindings.findChildViewById(rootView, id);
      if (signInput == null) {
        break missingId;
      }

      id = R.id.sign_style;
      View signStyle = ViewBindings.findChildViewById(rootView, id);
      if (signStyle == null) {
        break missingId;
      }

      id = R.id.tab_input;
      LinearLayout tabInput = ViewBindings.findChildViewById(rootView, id);
      if (tabInput == null) {
        break missingId;
      }

      id = R.id.tab_style;
      LinearLayout tabStyle = ViewBindings.findChildViewById(rootView, id);
      if (tabStyle == null) {
        break missingId;
      }

      id = R.id.tv_caption;
      TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.tv_input;
      TextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tv_style;
      TextView tvStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvStyle == null) {
        break missingId;
      }

      id = R.id.view_break;
      View viewBreak = ViewBindings.findChildViewById(rootView, id);
      if (viewBreak == null) {
        break missingId;
      }

      // The first argument and llParent are the same object.
      return new DialogCaptionEditHeadBinding((LinearLayout) rootView, captionColor, captionFont,
          captionStyle, commit, etCaption, llParent, signInput, signStyle, tabInput, tabStyle,
          tvCaption, tvInput, tvStyle, viewBreak);
    }
    // For example, if tab_style is missing, id holds R.id.tab_style and the message ends with
    // id/tab_style. That is the XML form of the id, not the camel-case field name tabStyle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
