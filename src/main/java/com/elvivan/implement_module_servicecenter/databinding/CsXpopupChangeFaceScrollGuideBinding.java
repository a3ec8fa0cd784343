/*
 * Wraps the cs_xpopup_change_face_scroll_guide layout: a ConstraintLayout root with two
 * LottieAnimationView children, guideScrollUp and guideScrollLeft, found under guide_scroll_up and
 * guide_scroll_left. inflate creates the tree and hands it to bind, which either returns a binding
 * with both animation views set or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.elvivan.implement_module_servicecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.elvivan.implement_module_servicecenter.R;

/**
 * View binding for cs_xpopup_change_face_scroll_guide. Every field is non-null once bind has returned.
 */
public final class CsXpopupChangeFaceScrollGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView guideScrollUp;

  @NonNull
  public final LottieAnimationView guideScrollLeft;

  public CsXpopupChangeFaceScrollGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView guideScrollUp,
      @NonNull LottieAnimationView guideScrollLeft) {
    this.rootView = rootView;
    this.guideScrollUp = guideScrollUp;
    this.guideScrollLeft = guideScrollLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsXpopupChangeFaceScrollGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsXpopupChangeFaceScrollGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params here; whether root joins parent is decided
    // by attachToParent, and true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.cs_xpopup_change_face_scroll_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsXpopupChangeFaceScrollGuideBinding bind(@NonNull View rootView) {
    // id holds the id of the last lookup, so a missing view is reported by its name.
    int id;
    // guide_scroll_up is checked before guide_scroll_left, so when both are missing the message
    // names guide_scroll_up.
    missingId: {
      id = R.id.guide_scroll_up;
      LottieAnimationView guideScrollUp = ViewBindings.findChildViewById(rootView, id);
      if (guideScrollUp == null) {
        break missingId;
      }

      id = R.id.guide_scroll_left;
      LottieAnimationView guideScrollLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideScrollLeft == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new CsXpopupChangeFaceScrollGuideBinding((ConstraintLayout) rootView, guideScrollUp,
          guideScrollLeft);
    }
    // getResourceName turns the numeric id left in id into its package-qualified resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
