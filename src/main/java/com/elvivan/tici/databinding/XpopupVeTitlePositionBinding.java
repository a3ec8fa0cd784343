/*
 * Binds the xpopup_ve_title_position layout: a ConstraintLayout root with close and submit text
 * views and five plain views for default, down, left, right and up. inflate produces the tree, and
 * bind finds the seven children in a fixed order and stores them in final fields. If one is
 * absent, bind throws a NullPointerException naming the first id it could not find.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class XpopupVeTitlePositionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dialogClose;

  @NonNull
  public final AppCompatTextView dialogSubmit;

  /**
   * The five position fields are typed as plain View, so bind performs no cast on them and any
   * view class declared under those ids is accepted.
   */
  @NonNull
  public final View positionDefault;

  @NonNull
  public final View positionDown;

  @NonNull
  public final View positionLeft;

  @NonNull
  public final View positionRight;

  @NonNull
  public final View positionUp;

  public XpopupVeTitlePositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dialogClose, @NonNull AppCompatTextView dialogSubmit,
      @NonNull View positionDefault, @NonNull View positionDown, @NonNull View positionLeft,
      @NonNull View positionRight, @NonNull View positionUp) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.dialogSubmit = dialogSubmit;
    this.positionDefault = positionDefault;
    this.positionDown = positionDown;
    this.positionLeft = positionLeft;
    this.positionRight = positionRight;
    this.positionUp = positionUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupVeTitlePositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupVeTitlePositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root for bind. The addView that
    // follows attaches it when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.xpopup_ve_title_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupVeTitlePositionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be reported by name.
    int id;
    // Order is dialog_close, dialog_submit, then position_default, down, left, right and up; with
    // position_left and position_up both absent, the message names position_left.
    missingId: {
      id = R.id.dialog_close;
      AppCompatTextView dialogClose = (AppCompatTextView) rootView.findViewById(id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_submit;
      AppCompatTextView dialogSubmit = (AppCompatTextView) rootView.findViewById(id);
      if (dialogSubmit == null) {
        break missingId;
      }

      id = R.id.position_default;
      // No cast here, so this lookup fails only if the id is absent, never for a wrong type.
      View positionDefault = rootView.findViewById(id);
      if (positionDefault == null) {
        break missingId;
      }

      id = R.id.position_down;
      View positionDown = rootView.findViewById(id);
      if (positionDown == null) {
        break missingId;
      }

      id = R.id.position_left;
      View positionLeft = rootView.findViewById(id);
      if (positionLeft == null) {
        break missingId;
      }

      id = R.id.position_right;
      View positionRight = rootView.findViewById(id);
      if (positionRight == null) {
        break missingId;
      }

      id = R.id.position_up;
      View positionUp = rootView.findViewById(id);
      if (positionUp == null) {
        break missingId;
      }

      // Reached only when all seven children are found; the ConstraintLayout cast of the root can
      // still throw ClassCastException.
      return new XpopupVeTitlePositionBinding((ConstraintLayout) rootView, dialogClose,
          dialogSubmit, positionDefault, positionDown, positionLeft, positionRight, positionUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
