/*
 * Binds the item_insp_taici layout. inflate builds the view tree under a ConstraintLayout root,
 * optionally adds it to parent, and passes it to bind, which finds the title icon, content, meta,
 * tag and title views below that root in a fixed order and keeps them in final fields. No field
 * besides rootView refers to the root itself. The first lookup that returns null ends binding with
 * a NullPointerException naming that id, so a returned binding has all five children set.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

/**
 * View binding for the layout <code>item_insp_taici</code>.
 */
public final class ItemInspTaiciBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView titleIcon;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatTextView metaText;

  @NonNull
  public final AppCompatTextView tagText;

  @NonNull
  public final AppCompatTextView titleText;

  public ItemInspTaiciBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView titleIcon, @NonNull AppCompatTextView contentText,
      @NonNull AppCompatTextView metaText, @NonNull AppCompatTextView tagText,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.titleIcon = titleIcon;
    this.contentText = contentText;
    this.metaText = metaText;
    this.tagText = tagText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInspTaiciBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the root unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInspTaiciBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by addView afterward, so this method returns the layout root rather than
    // parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_insp_taici, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInspTaiciBinding bind(@NonNull View rootView) {
    // Falls through to the exception with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_title_icon;
      // The result is cast to the declared type on assignment, so a view with this id that is not
      // an AppCompatImageView throws ClassCastException instead of taking the missing-id path.
      AppCompatImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_meta;
      AppCompatTextView metaText = ViewBindings.findChildViewById(rootView, id);
      if (metaText == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      AppCompatTextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups succeed, and a root of another type
      // throws ClassCastException here.
      return new ItemInspTaiciBinding((ConstraintLayout) rootView, titleIcon, contentText, metaText,
          tagText, titleText);
    }
    // getResourceName yields the full name, such as "com.elvivan.galvafen:id/tv_meta", which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
