/*
 * Gives typed access to the controls of the layout_virtual_live_bottom layout: a preview Group,
 * the record image and time text, and four RotateLayout containers. Inflation and binding meet in
 * bind, which resolves seven ids in a fixed order and throws on the first that finds no view, so a
 * binding exists only when every child was found. The references are final and set once, and
 * getRoot returns the same root that bind received.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.elvivan.galvafen.widget.RotateLayout;

public final class LayoutTalmeViaBottomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group previewGroup;

  @NonNull
  public final ImageView recordImage;

  @NonNull
  public final RotateLayout beautyFaceRotateLayout;

  @NonNull
  public final RotateLayout recordRotateLayout;

  @NonNull
  public final RotateLayout stickersRotateLayout;

  @NonNull
  public final RotateLayout virtualRotateLayout;

  @NonNull
  public final TextView recordTimeText;

  /**
   * Assigns the views without any checks; it is the bind path that ensures none of them is null.
   */
  public LayoutTalmeViaBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group previewGroup, @NonNull ImageView recordImage,
      @NonNull RotateLayout beautyFaceRotateLayout, @NonNull RotateLayout recordRotateLayout,
      @NonNull RotateLayout stickersRotateLayout, @NonNull RotateLayout virtualRotateLayout,
      @NonNull TextView recordTimeText) {
    this.rootView = rootView;
    this.previewGroup = previewGroup;
    this.recordImage = recordImage;
    this.beautyFaceRotateLayout = beautyFaceRotateLayout;
    this.recordRotateLayout = recordRotateLayout;
    this.stickersRotateLayout = stickersRotateLayout;
    this.virtualRotateLayout = virtualRotateLayout;
    this.recordTimeText = recordTimeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTalmeViaBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout params are not derived from any container, and the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTalmeViaBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; with attachToParent true a null parent throws a
    // NullPointerException at addView, before bind runs.
    View root = inflater.inflate(R.layout.layout_virtual_live_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTalmeViaBottomBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // Because id is reassigned before each lookup, a break leaves it holding the id that failed,
    // for example R.id.iv_record when the Group is found but the image is not.
    missingId: {
      id = R.id.group_preview;
      // A Group is itself a View, so the same lookup finds it; null here means no view under
      // rootView carries group_preview.
      Group previewGroup = ViewBindings.findChildViewById(rootView, id);
      if (previewGroup == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView recordImage = ViewBindings.findChildViewById(rootView, id);
      if (recordImage == null) {
        break missingId;
      }

      id = R.id.mRotateBeautyFace;
      RotateLayout beautyFaceRotateLayout = ViewBindings.findChildViewById(rootView, id);
      if (beautyFaceRotateLayout == null) {
        break missingId;
      }

      id = R.id.mRotateRecord;
      RotateLayout recordRotateLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordRotateLayout == null) {
        break missingId;
      }

      id = R.id.mRotateStickers;
      RotateLayout stickersRotateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickersRotateLayout == null) {
        break missingId;
      }

      id = R.id.mRotateVirtual;
      RotateLayout virtualRotateLayout = ViewBindings.findChildViewById(rootView, id);
      if (virtualRotateLayout == null) {
        break missingId;
      }

      id = R.id.tv_record_time;
      TextView recordTimeText = ViewBindings.findChildViewById(rootView, id);
      if (recordTimeText == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws a ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new LayoutTalmeViaBottomBinding((ConstraintLayout) rootView, previewGroup,
          recordImage, beautyFaceRotateLayout, recordRotateLayout, stickersRotateLayout,
          virtualRotateLayout, recordTimeText);
    }
    // getResourceName gives the full package:type/name form, for example
    // "com.elvivan.galvafen:id/tv_record_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
