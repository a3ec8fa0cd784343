/*
 * Builds a typed binding for the empty video view layout, whose root is a ConstraintLayout
 * containing a surface container and a thumbnail image. The inflate overloads create the tree
 * unattached, optionally add it to a parent, and then call bind. bind checks the two required
 * children in order and either wraps the root or throws, naming the first missing id.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class LayoutEmptyUiVideoViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutEmptyUiVideoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout surfaceContainer, @NonNull AppCompatImageView videoThumbImage) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyUiVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyUiVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, so bind does not receive the parent.
    View root = inflater.inflate(R.layout.layout_empty_ui_video_view, parent, false);
    // A null parent with attachToParent true fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyUiVideoViewBinding bind(@NonNull View rootView) {
    // id holds whichever lookup is running, so a missing surface_container is reported before
    // video_thumb_image is ever looked up.
    int id;
    missingId: {
      id = R.id.surface_container;
      FrameLayout surfaceContainer = rootView.findViewById(id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.video_thumb_image;
      AppCompatImageView videoThumbImage = rootView.findViewById(id);
      if (videoThumbImage == null) {
        break missingId;
      }

      // This line runs only after both lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutEmptyUiVideoViewBinding((ConstraintLayout) rootView, surfaceContainer,
          videoThumbImage);
    }
    // getResourceName turns the failing id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
