/*
 * Wraps the item_caption_content_foot_view layout, which exposes no child views, so the binding
 * holds only its root View; inflate expands the layout and passes that root to bind.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.galvafen.R;

public final class ItemCaptionContentFootViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public ItemCaptionContentFootViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCaptionContentFootViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCaptionContentFootViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater build layout params for the root even though it is not
    // attached here.
    View root = inflater.inflate(R.layout.item_caption_content_foot_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCaptionContentFootViewBinding bind(@NonNull View rootView) {
    // No child lookup touches rootView, so a null root is rejected explicitly here instead of
    // surfacing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCaptionContentFootViewBinding(rootView);
  }
}
