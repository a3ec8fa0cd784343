/*
 * Inflates or wraps the item_live_default_back layout and checks that its required child views
 * exist. Both inflate overloads end in bind. bind looks up image_back, tv_back,
 * virtual_background_image and virtual_background_image2 in that order, casts the root to
 * ConstraintLayout, and builds the binding that getRoot later returns. If a lookup fails, bind
 * stops at the first missing id and throws with that id's resource name.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;
import com.elvivan.tici.view.CornersImageView;

public final class ItemLiveDefaultBackBinding implements ViewBinding {

/**
 * The layout's outermost view; it is the same object bind received and cast.
 */
@NonNull
public final ConstraintLayout rootView;

public ItemLiveDefaultBackBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppCompatImageView imageBack, @NonNull ConstraintLayout constraintLayout,
        @NonNull TextView tvBack, @NonNull AppCompatImageView virtualBackgroundImage,
        @NonNull CornersImageView virtualBackgroundImage2) {
    this.rootView = rootView;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ItemLiveDefaultBackBinding inflate(@NonNull LayoutInflater inflater) {
  // Delegates with no parent and no attaching, so the root's layout attributes are not resolved
  // against any parent.
  return inflate(inflater, null, false);
}

@NonNull
public static ItemLiveDefaultBackBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Passing parent with attachToRoot false lets the inflater build layout params from the parent,
  // while adding to the parent happens only in the step below.
  View root = inflater.inflate(R.layout.item_live_default_back, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemLiveDefaultBackBinding bind(@NonNull View rootView) {
  // Holds the id of the lookup in progress, so after a break it still names the view that was not
  // found.
  int id;
  missingId: {
    id = R.id.image_back;
    AppCompatImageView imageBack = rootView.findViewById(id);
    if (imageBack == null) {
      break missingId;
    }

    // Throws ClassCastException if the root is not a ConstraintLayout; the root itself serves as
    // this view, so no lookup is needed.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

    id = R.id.tv_back;
    TextView tvBack = rootView.findViewById(id);
    if (tvBack == null) {
      break missingId;
    }

    id = R.id.virtual_background_image;
    AppCompatImageView virtualBackgroundImage = rootView.findViewById(id);
    if (virtualBackgroundImage == null) {
      break missingId;
    }

    id = R.id.virtual_background_image2;
    CornersImageView virtualBackgroundImage2 = rootView.findViewById(id);
    if (virtualBackgroundImage2 == null) {
      break missingId;
    }

    return new ItemLiveDefaultBackBinding((ConstraintLayout) rootView, imageBack,
        constraintLayout, tvBack, virtualBackgroundImage, virtualBackgroundImage2);
  }
  // Reached only through a break: if tv_back is absent, id still equals R.id.tv_back and the
  // message ends with that id's full resource name.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
