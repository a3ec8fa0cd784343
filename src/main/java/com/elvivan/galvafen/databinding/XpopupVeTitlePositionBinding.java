/*
 * Gives typed access to the xpopup_ve_title_position layout: a ConstraintLayout root, close and
 * submit text views, and five position views. The inflate overloads create the tree and delegate
 * to bind. bind finds the seven children in a fixed order and throws on the first one absent, then
 * passes them all to the constructor. The object only keeps final references and sets no listeners
 * or selection state.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

public final class XpopupVeTitlePositionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dialogClose;

  @NonNull
  public final AppCompatTextView dialogSubmit;

  /**
   * All five position fields are plain Views, so any widget type with the matching ID satisfies
   * bind, and only base View methods are exposed.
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

  /**
   * No null checks here; bind verifies all seven children first, so direct callers must do the
   * same.
   */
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
    // Returns the ConstraintLayout that bind was given, the view to place in a container.
    return rootView;
  }

  @NonNull
  public static XpopupVeTitlePositionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes cannot be resolved and the view comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupVeTitlePositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only provides layout params; any attach is done
    // separately.
    View root = inflater.inflate(R.layout.xpopup_ve_title_position, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupVeTitlePositionBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Because id is assigned before each lookup, a break carries the failing ID out of the block;
    // if dialog_close, dialog_submit, position_default and position_down resolve but position_left
    // does not, the fifth break fires and the message names position_left.
    missingId: {
      id = R.id.dialog_close;
      AppCompatTextView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_submit;
      AppCompatTextView dialogSubmit = ViewBindings.findChildViewById(rootView, id);
      if (dialogSubmit == null) {
        break missingId;
      }

      id = R.id.position_default;
      View positionDefault = ViewBindings.findChildViewById(rootView, id);
      if (positionDefault == null) {
        break missingId;
      }

      id = R.id.position_down;
      View positionDown = ViewBindings.findChildViewById(rootView, id);
      if (positionDown == null) {
        break missingId;
      }

      id = R.id.position_left;
      View positionLeft = ViewBindings.findChildViewById(rootView, id);
      if (positionLeft == null) {
        break missingId;
      }

      id = R.id.position_right;
      View positionRight = ViewBindings.findChildViewById(rootView, id);
      if (positionRight == null) {
        break missingId;
      }

      id = R.id.position_up;
      View positionUp = ViewBindings.findChildViewById(rootView, id);
      if (positionUp == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root is another view type.
      return new XpopupVeTitlePositionBinding((ConstraintLayout) rootView, dialogClose,
          dialogSubmit, positionDefault, positionDown, positionLeft, positionRight, positionUp);
    }
    // Turns the ID into its package:id/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
