/*
 * Inflates item_caption_content and keeps its two AppCompatTextView children, caption_content and
 * video_caption_time, as public final fields alongside the ConstraintLayout root. bind finds
 * caption_content and then video_caption_time, throwing with the first missing ID. A returned
 * binding therefore holds non-null references to both.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class ItemCaptionContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The final field cannot be reassigned, though the view's text can still be changed through it.
   */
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
    // Inflated detached, so bind works on the item root whether or not a parent is given.
    View root = inflater.inflate(R.layout.item_caption_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCaptionContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If caption_content exists but video_caption_time does not, the first check passes and the
      // second breaks with id equal to R.id.video_caption_time.
      id = R.id.caption_content;
      AppCompatTextView captionContent = (AppCompatTextView) rootView.findViewById(id);
      if (captionContent == null) {
        break missingId;
      }

      id = R.id.video_caption_time;
      AppCompatTextView videoCaptionTime = (AppCompatTextView) rootView.findViewById(id);
      if (videoCaptionTime == null) {
        break missingId;
      }

      // Both text views were found. The cast needs a ConstraintLayout root.
      return new ItemCaptionContentBinding((ConstraintLayout) rootView, captionContent,
          videoCaptionTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
