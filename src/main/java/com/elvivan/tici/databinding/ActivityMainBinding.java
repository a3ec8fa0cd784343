/*
 * Builds and checks the view tree for the activity_main layout. The inflate methods create the
 * tree and pass its root to bind. bind finds each required child in a fixed order, stops at the
 * first one that is absent and turns that id into a resource name for the exception. Only the root
 * ConstraintLayout is kept, and getRoot returns that same instance on every call.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.elvivan.tici.R;
import com.elvivan.tici.view.MoveLayout;
import com.elvivan.tici.view.NoScrollViewPager;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only rootView is assigned. The other views passed in are not stored in any field, including
   * mainLayout, which bind fills with the root itself.
   */
  public ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mainLayout,
      @NonNull ConstraintLayout clTab,
      @NonNull ImageView floatImg, @NonNull LinearLayout llFace, @NonNull LinearLayout llHome,
      @NonNull LinearLayout llLive, @NonNull LinearLayout llMaterial,
      @NonNull LinearLayout llMine, @NonNull LottieAnimationView mLottieFace,
      @NonNull LottieAnimationView mLottieHome, @NonNull LottieAnimationView mLottieLive,
      @NonNull LottieAnimationView mLottieMaterial, @NonNull LottieAnimationView mLottieMine,
      @NonNull NoScrollViewPager mainViewpager, @NonNull MoveLayout mlFloatPanel,
      @NonNull TextView tvFace, @NonNull TextView tvHome, @NonNull TextView tvLive,
      @NonNull TextView tvMaterial, @NonNull TextView tvMine) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and nothing is attached, so the inflated root gets no layout params from
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. With
    // attachToRoot false the inflater returns the layout's own root rather than the parent, which
    // is the view bind must search and cast.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // A break out of this labeled block skips the return and reaches the exception code below,
    // with id still holding the lookup that failed.
    missingId: {
      // This cast runs before any lookup. A root that is not a ConstraintLayout therefore fails
      // with ClassCastException even when every child is present.
      ConstraintLayout view = (ConstraintLayout) rootView;

      // Checks run top to bottom. If both llHome and tvMine are absent, only llHome is reported,
      // because its check comes first.
      id = R.id.clTab;
      ConstraintLayout clTab = rootView.findViewById(id);
      if (clTab == null) {
        break missingId;
      }

      id = R.id.float_img;
      ImageView floatImg = rootView.findViewById(id);
      if (floatImg == null) {
        break missingId;
      }

      id = R.id.llFace;
      LinearLayout llFace = rootView.findViewById(id);
      if (llFace == null) {
        break missingId;
      }

      id = R.id.llHome;
      LinearLayout llHome = rootView.findViewById(id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.llLive;
      LinearLayout llLive = rootView.findViewById(id);
      if (llLive == null) {
        break missingId;
      }

      id = R.id.llMaterial;
      LinearLayout llMaterial = rootView.findViewById(id);
      if (llMaterial == null) {
        break missingId;
      }

      id = R.id.llMine;
      LinearLayout llMine = rootView.findViewById(id);
      if (llMine == null) {
        break missingId;
      }

      id = R.id.mLottieFace;
      // Each typed lookup also relies on the view's class: if mLottieFace's id sat on a plain
      // ImageView, the assignment would throw ClassCastException instead of the missing-view
      // error.
      LottieAnimationView mLottieFace = rootView.findViewById(id);
      if (mLottieFace == null) {
        break missingId;
      }

      id = R.id.mLottieHome;
      LottieAnimationView mLottieHome = rootView.findViewById(id);
      if (mLottieHome == null) {
        break missingId;
      }

      id = R.id.mLottieLive;
      LottieAnimationView mLottieLive = rootView.findViewById(id);
      if (mLottieLive == null) {
        break missingId;
      }

      id = R.id.mLottieMaterial;
      LottieAnimationView mLottieMaterial = rootView.findViewById(id);
      if (mLottieMaterial == null) {
        break missingId;
      }

      id = R.id.mLottieMine;
      LottieAnimationView mLottieMine = rootView.findViewById(id);
      if (mLottieMine == null) {
        break missingId;
      }

      id = R.id.main_viewpager;
      NoScrollViewPager mainViewpager = rootView.findViewById(id);
      if (mainViewpager == null) {
        break missingId;
      }

      id = R.id.ml_float_panel;
      MoveLayout mlFloatPanel = rootView.findViewById(id);
      if (mlFloatPanel == null) {
        break missingId;
      }

      id = R.id.tvFace;
      TextView tvFace = rootView.findViewById(id);
      if (tvFace == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvLive;
      TextView tvLive = rootView.findViewById(id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tvMaterial;
      TextView tvMaterial = rootView.findViewById(id);
      if (tvMaterial == null) {
        break missingId;
      }

      id = R.id.tvMine;
      TextView tvMine = rootView.findViewById(id);
      if (tvMine == null) {
        break missingId;
      }

      // The root is passed twice, filling both rootView and mainLayout, so the main layout is the
      // root view itself.
      return new ActivityMainBinding(view, view, clTab, floatImg, llFace, llHome,
          llLive, llMaterial, llMine, mLottieFace, mLottieHome, mLottieLive, mLottieMaterial,
          mLottieMine, mainViewpager, mlFloatPanel, tvFace, tvHome, tvLive, tvMaterial, tvMine);
    }
    // getResourceName gives the full package:type/name form, so a missing tvMine yields a name
    // ending in id/tvMine.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message names the view, not as an
    // inflation error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
