/*
 * Holds typed references to the root ConstraintLayout of the item_ip_mark layout and four of its
 * children. Both inflate overloads inflate that layout and hand the result to bind. bind looks up
 * checked_layout, content_editing, mark_image and use_cancel in that order. The first lookup that
 * returns null ends the search and becomes a NullPointerException naming that id, so no partly
 * filled binding is returned.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

public final class ItemIpMarkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout checkedLayout;

  @NonNull
  public final AppCompatTextView contentEditing;

  @NonNull
  public final ImageFilterView markImage;

  @NonNull
  public final AppCompatTextView useCancel;

  public ItemIpMarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout checkedLayout, @NonNull AppCompatTextView contentEditing,
      @NonNull ImageFilterView markImage, @NonNull AppCompatTextView useCancel) {
    this.rootView = rootView;
    this.checkedLayout = checkedLayout;
    this.contentEditing = contentEditing;
    this.markImage = markImage;
    this.useCancel = useCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIpMarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIpMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately by addView, only
    // when asked, and that needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_ip_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIpMarkBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a break leaves the block it still holds the id of
    // the view that was missing.
    missingId: {
      id = R.id.checked_layout;
      ConstraintLayout checkedLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkedLayout == null) {
        break missingId;
      }

      id = R.id.content_editing;
      AppCompatTextView contentEditing = ViewBindings.findChildViewById(rootView, id);
      if (contentEditing == null) {
        break missingId;
      }

      id = R.id.mark_image;
      ImageFilterView markImage = ViewBindings.findChildViewById(rootView, id);
      if (markImage == null) {
        break missingId;
      }

      id = R.id.use_cancel;
      AppCompatTextView useCancel = ViewBindings.findChildViewById(rootView, id);
      if (useCancel == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another type throws ClassCastException
      // instead of the missing-view error.
      return new ItemIpMarkBinding((ConstraintLayout) rootView, checkedLayout, contentEditing,
          markImage, useCancel);
    }
    // Gives a name of the form "package:type/entry", such as "com.elvivan.galvafen:id/use_cancel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
