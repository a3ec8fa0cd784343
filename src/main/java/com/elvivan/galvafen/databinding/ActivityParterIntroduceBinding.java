/*
 * Binds the activity_parter_introduce layout to a confirm button, a title view and three
 * ImageFilterView fields. inflate creates the tree from that layout and passes its root to bind.
 * bind resolves the five children by id in a fixed order and builds the binding only when all are
 * present; otherwise it throws a NullPointerException naming the first missing id. getRoot exposes
 * the root ConstraintLayout the fields were found under.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.elvivan.module.widget.GalvafenTitleView;

public final class ActivityParterIntroduceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final GalvafenTitleView consTitle;

  @NonNull
  public final ImageFilterView imageBottom;

  @NonNull
  public final ImageFilterView imageQrCode;

  @NonNull
  public final ImageFilterView imageTarget;

  /**
   * Stores the six references unchecked; callers other than bind must supply found views
   * themselves.
   */
  public ActivityParterIntroduceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btConfirm, @NonNull GalvafenTitleView consTitle,
      @NonNull ImageFilterView imageBottom, @NonNull ImageFilterView imageQrCode,
      @NonNull ImageFilterView imageTarget) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.consTitle = consTitle;
    this.imageBottom = imageBottom;
    this.imageQrCode = imageQrCode;
    this.imageTarget = imageTarget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParterIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParterIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value even when a parent is given, with the
    // parent only lending layout params; addView below attaches the root on request and fails if
    // parent is null.
    View root = inflater.inflate(R.layout.activity_parter_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParterIntroduceBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its id.
    int id;
    // Because id is assigned before each lookup, a break leaves it at the failing view. With
    // image_qr_code missing, the first three lookups pass and id equals R.id.image_qr_code, so
    // image_target is never checked.
    missingId: {
      id = R.id.btConfirm;
      Button btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.cons_title;
      GalvafenTitleView consTitle = ViewBindings.findChildViewById(rootView, id);
      if (consTitle == null) {
        break missingId;
      }

      id = R.id.image_bottom;
      ImageFilterView imageBottom = ViewBindings.findChildViewById(rootView, id);
      if (imageBottom == null) {
        break missingId;
      }

      id = R.id.image_qr_code;
      ImageFilterView imageQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imageQrCode == null) {
        break missingId;
      }

      id = R.id.image_target;
      ImageFilterView imageTarget = ViewBindings.findChildViewById(rootView, id);
      if (imageTarget == null) {
        break missingId;
      }

      // All five lookups passed; casting rootView throws ClassCastException if the layout root is
      // not a ConstraintLayout.
      return new ActivityParterIntroduceBinding((ConstraintLayout) rootView, btConfirm, consTitle,
          imageBottom, imageQrCode, imageTarget);
    }
    // The resource name, in package:type/entry form, makes the message identify the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
