/*
 * Binds the item_caption_content layout to typed references to its two text views under a
 * ConstraintLayout root. Both inflate overloads expand the layout and hand the root to bind. bind
 * looks up each child by ID and wraps the children with the root in an immutable holder. If a
 * lookup fails, binding stops and throws a NullPointerException naming the missing resource, so
 * callers get either a full binding or none.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

public final class ItemCaptionContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView captionContent;

  @NonNull
  public final AppCompatTextView videoCaptionTime;

  public ItemCaptionContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView captionContent, @NonNull AppCompatTextView videoCaptionTime) {
    this.rootView = rootView;
    this.captionContent = captionContent;
    this.videoCaptionTime = videoCaptionTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCaptionContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCaptionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand when asked, so parent must
    // be non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.item_caption_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCaptionContentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the ID that was not
    // found, and the code after the block uses it for the message.
    missingId: {
      id = R.id.caption_content;
      AppCompatTextView captionContent = ViewBindings.findChildViewById(rootView, id);
      if (captionContent == null) {
        break missingId;
      }

      id = R.id.video_caption_time;
      AppCompatTextView videoCaptionTime = ViewBindings.findChildViewById(rootView, id);
      if (videoCaptionTime == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a view whose root is not a ConstraintLayout
      // throws ClassCastException.
      return new ItemCaptionContentBinding((ConstraintLayout) rootView, captionContent,
          videoCaptionTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
