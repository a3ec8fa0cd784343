/*
 * Binds the activity_service_im layout and exposes its root, the frame_container FrameLayout and
 * the image ImageView as fields. Callers use an inflate overload, which inflates unattached and
 * passes the root to bind, or they call bind on a view that already holds this layout. bind checks
 * bgTitle, frame_container, fragment_container_view, image and tvTitle in that order and throws a
 * NullPointerException naming the first one missing.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class ActivityServiceImBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Set from the lookup in bind, so it is never null on a binding built through bind.
   */
  @NonNull
  public final FrameLayout frameContainer;

  /**
   * Comes from the image lookup, which bind performs after fragment_container_view, so a missing
   * container is reported before a missing image.
   */
  @NonNull
  public final ImageView image;

  public ActivityServiceImBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgTitle,
      @NonNull FrameLayout frameContainer, @NonNull FragmentContainerView fragmentContainerView,
      @NonNull ImageView image, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceImBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since parent.addView is called directly.
   */
  @NonNull
  public static ActivityServiceImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_service_im, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceImBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.bgTitle;
      ImageView bgTitle = (ImageView) rootView.findViewById(id);
      if (bgTitle == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = (FrameLayout) rootView.findViewById(id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.fragment_container_view;
      // FragmentContainerView extends FrameLayout, but a plain FrameLayout with this id fails the
      // cast with a ClassCastException.
      FragmentContainerView fragmentContainerView =
          (FragmentContainerView) rootView.findViewById(id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new ActivityServiceImBinding((ConstraintLayout) rootView, bgTitle, frameContainer,
          fragmentContainerView, image, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
