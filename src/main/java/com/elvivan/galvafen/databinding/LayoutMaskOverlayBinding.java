/*
 * Holds the two text views of the layout_mask_overlay layout under a ConstraintLayout root.
 * inflate creates the tree and passes it to bind, and bind can also be called directly on a tree
 * that is already inflated. Either way, bind checks content first and then textView5, and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

public final class LayoutMaskOverlayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView secondaryText;

  public LayoutMaskOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentText, @NonNull TextView secondaryText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMaskOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to place getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMaskOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams here. Attaching is done by the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_mask_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMaskOverlayBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // R.id.content is the app's own id and fills contentText. R.id.textView5 below fills
      // secondaryText.
      id = R.id.content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. A root that is not a ConstraintLayout still fails
      // here with ClassCastException.
      return new LayoutMaskOverlayBinding((ConstraintLayout) rootView, contentText, secondaryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with textView5 absent, id still holds R.id.textView5 and the message ends in
    // id/textView5.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
