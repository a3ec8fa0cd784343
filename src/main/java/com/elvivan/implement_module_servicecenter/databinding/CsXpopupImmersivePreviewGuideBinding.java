/*
 * Wraps the cs_xpopup_immersive_preview_guide layout, which exposes only its ConstraintLayout root
 * and no child views. inflate builds the tree and passes it to bind, which does no id lookups and
 * only checks and casts the root.
 */
package com.elvivan.implement_module_servicecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.elvivan.implement_module_servicecenter.R;

/**
 * View binding for cs_xpopup_immersive_preview_guide. Every field is non-null once bind has returned.
 */
public final class CsXpopupImmersivePreviewGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public CsXpopupImmersivePreviewGuideBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsXpopupImmersivePreviewGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsXpopupImmersivePreviewGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching happens through addView when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.cs_xpopup_immersive_preview_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsXpopupImmersivePreviewGuideBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView; a non-null root of any type other than
    // ConstraintLayout fails instead at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new CsXpopupImmersivePreviewGuideBinding((ConstraintLayout) rootView);
  }
}
