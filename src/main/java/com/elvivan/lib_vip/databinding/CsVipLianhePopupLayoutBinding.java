/*
 * Binds the cs_vip_lianhe_popup_layout layout, which holds a background image, a plain View stored
 * as dismissView and a close image under a ConstraintLayout root. inflate feeds its fresh root to
 * bind. bind finds the three views by id in order and throws, naming the first missing one.
 */
package com.elvivan.lib_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.lib_vip.R;

/**
 * View binding for cs_vip_lianhe_popup_layout. Every field is non-null once bind has returned.
 */
public final class CsVipLianhePopupLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBg;

  /**
   * Typed as a plain View, so bind accepts any kind of view under the dismiss_view id.
   */
  @NonNull
  public final View dismissView;

  @NonNull
  public final ImageView closeView;

  public CsVipLianhePopupLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageBg,
      @NonNull View dismissView,
      @NonNull ImageView closeView) {
    this.rootView = rootView;
    this.imageBg = imageBg;
    this.dismissView = dismissView;
    this.closeView = closeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsVipLianhePopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflater; addView attaches the root when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static CsVipLianhePopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cs_vip_lianhe_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsVipLianhePopupLayoutBinding bind(@NonNull View rootView) {
    // id holds the id of the last lookup, so a missing view is reported by its name.
    int id;
    missingId: {
      id = R.id.image_bg;
      ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      // dismiss_view is read from the com.elvivan.galvafen R class, unlike the two image ids on
      // either side of it.
      id = com.elvivan.galvafen.R.id.dismiss_view;
      View dismissView = ViewBindings.findChildViewById(rootView, id);
      if (dismissView == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a ConstraintLayout for the
      // cast to pass.
      return new CsVipLianhePopupLayoutBinding((ConstraintLayout) rootView, imageBg, dismissView,
          closeView);
    }
    // id still names the lookup that failed, for example R.id.close when both earlier views were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
