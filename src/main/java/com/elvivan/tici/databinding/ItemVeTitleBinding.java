/*
 * Binds the item_ve_title layout, a ConstraintLayout row, to code. The row holds title content,
 * position and style text views and a remove image. inflate creates the views and always routes
 * the root through bind, which checks the four IDs in a fixed order and throws on the first one
 * absent. Callers that already have an inflated row can call bind directly.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class ItemVeTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemVeTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView titleContent, @NonNull AppCompatTextView titlePosition,
      @NonNull AppCompatImageView titleRemove, @NonNull AppCompatTextView titleStyle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is done by the explicit addView, which
    // fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_ve_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVeTitleBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order: content, position, remove, style. A break leaves id on the
    // failing entry, so if only title_style is missing, the message reports title_style.
    missingId: {
      id = R.id.title_content;
      AppCompatTextView titleContent = rootView.findViewById(id);
      if (titleContent == null) {
        break missingId;
      }

      id = R.id.title_position;
      AppCompatTextView titlePosition = rootView.findViewById(id);
      if (titlePosition == null) {
        break missingId;
      }

      id = R.id.title_remove;
      AppCompatImageView titleRemove = rootView.findViewById(id);
      if (titleRemove == null) {
        break missingId;
      }

      id = R.id.title_style;
      AppCompatTextView titleStyle = rootView.findViewById(id);
      if (titleStyle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view. The cast requires the layout root to
      // be a ConstraintLayout.
      return new ItemVeTitleBinding((ConstraintLayout) rootView, titleContent, titlePosition,
          titleRemove, titleStyle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
