/*
 * Binds the activity_splash_screen layout, whose required children include a LinearLayoutCompat ad
 * container, a nested ConstraintLayout, a FrameLayout splash container, several text views and a
 * bottom view. The inflate overloads inflate the layout and pass its root to bind, and bind can
 * also be given an existing view. bind checks eight ids in a fixed order. It builds the binding
 * only when all eight are present and otherwise throws a NullPointerException for the first one
 * absent.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivitySplashScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat adContainerView, @NonNull ConstraintLayout adLayout,
      @NonNull AppCompatImageView imageBottomLogo, @NonNull FrameLayout mSplashContainer,
      @NonNull TextView tvCopyright, @NonNull TextView tvSlogan,
      @NonNull TextView txtSkipMAd, @NonNull View viewBottom) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because parent.addView is called
   * without a check.
   */
  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves the failing id in place for the message after the
    // block.
    int id;
    // The order of lookups decides which id is reported when several are missing, and the first
    // absent one wins.
    missingId: {
      id = R.id.ad_container_view;
      LinearLayoutCompat adContainerView = (LinearLayoutCompat) rootView.findViewById(id);
      if (adContainerView == null) {
        break missingId;
      }

      id = R.id.ad_layout;
      // ad_layout is a ConstraintLayout nested inside the root, and findViewById searches
      // descendants, so it is found here apart from the root cast at the end.
      ConstraintLayout adLayout = (ConstraintLayout) rootView.findViewById(id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.image_bottom_logo;
      AppCompatImageView imageBottomLogo = (AppCompatImageView) rootView.findViewById(id);
      if (imageBottomLogo == null) {
        break missingId;
      }

      id = R.id.mSplashContainer;
      FrameLayout mSplashContainer = (FrameLayout) rootView.findViewById(id);
      if (mSplashContainer == null) {
        break missingId;
      }

      id = R.id.tvCopyright;
      TextView tvCopyright = (TextView) rootView.findViewById(id);
      if (tvCopyright == null) {
        break missingId;
      }

      id = R.id.tv_slogan;
      TextView tvSlogan = (TextView) rootView.findViewById(id);
      if (tvSlogan == null) {
        break missingId;
      }

      id = R.id.txt_skip_mAd;
      // The id txt_skip_mAd keeps its mixed case as written, and the R.id field name must match it
      // exactly.
      TextView txtSkipMAd = (TextView) rootView.findViewById(id);
      if (txtSkipMAd == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      // view_bottom is taken as a plain View with no cast, so only its absence, not its class, can
      // fail this check.
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, and the root given to bind must itself be a
      // ConstraintLayout for the cast to pass.
      return new ActivitySplashScreenBinding((ConstraintLayout) rootView, adContainerView, adLayout,
          imageBottomLogo, mSplashContainer, tvCopyright, tvSlogan, txtSkipMAd, viewBottom);
    }
    // This builds a message of the form "Missing required view with ID: " followed by the resource
    // name, for example "com.elvivan.tici:id/tv_slogan".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
