/*
 * Binds item_virtual_background_empty_data, a FrameLayout holding a single DrawableTextView for
 * the empty-list text. inflate builds the view and routes it through bind, which makes one ID
 * lookup. bind throws naming that ID if the lookup fails.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;
import com.elvivan.tici.view.DrawableTextView;

public final class ItemVirtualBackgroundEmptyDataBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ItemVirtualBackgroundEmptyDataBinding(@NonNull FrameLayout rootView,
      @NonNull DrawableTextView tvEmptyText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVirtualBackgroundEmptyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVirtualBackgroundEmptyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching happens in the addView below, which requires
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_virtual_background_empty_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVirtualBackgroundEmptyDataBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is used even for one lookup. A null result breaks to the throw with id set
    // to tv_empty_text.
    missingId: {
      id = R.id.tv_empty_text;
      DrawableTextView tvEmptyText = rootView.findViewById(id);
      if (tvEmptyText == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ItemVirtualBackgroundEmptyDataBinding((FrameLayout) rootView, tvEmptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
