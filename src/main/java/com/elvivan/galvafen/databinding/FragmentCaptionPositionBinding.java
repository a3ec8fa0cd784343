/*
 * Binds a layout with a ConstraintLayout root and five required descendant views found by id. Both
 * inflate overloads build the view tree and pass it to bind. bind looks each child up in a fixed
 * order and either returns a binding holding all five or throws a NullPointerException naming the
 * first id it could not find. The fields are final and set once in the constructor, so callers
 * never see a partly filled binding.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

public final class FragmentCaptionPositionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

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

  public FragmentCaptionPositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View positionDefault, @NonNull View positionDown, @NonNull View positionLeft,
      @NonNull View positionRight, @NonNull View positionUp) {
    this.rootView = rootView;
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
  public static FragmentCaptionPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCaptionPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and then added by hand, so root always refers
    // to the inflated view, not the parent. A true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_caption_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCaptionPositionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to that lookup, so the
    // error below names the first missing view. For example, if position_default and position_down
    // are found but position_left is not, id is left as R.id.position_left and later ids are never
    // checked.
    missingId: {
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

      // The root is cast only after all five lookups succeed. A non-ConstraintLayout root
      // therefore throws ClassCastException only when no id is missing.
      return new FragmentCaptionPositionBinding((ConstraintLayout) rootView, positionDefault,
          positionDown, positionLeft, positionRight, positionUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
