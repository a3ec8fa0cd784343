/*
 * Binds dialog_prompt_floatguide, whose ConstraintLayout root holds one required ImageView,
 * imgGuide. inflate builds the views and defers to bind. bind stores the same root object in both
 * root and layout. If img_guide is absent, bind throws a NullPointerException naming it.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

/**
 * A view binding class for the layout {@code dialog_prompt_floatguide.xml}.
 */
public final class DialogPromptFloatguideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Through bind this is always the same instance as root, so changes made through one show
   * through the other. Only a direct constructor call can make them differ.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView imgGuide;

  public DialogPromptFloatguideBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout layout, @NonNull ImageView imgGuide) {
    this.root = root;
    this.layout = layout;
    this.imgGuide = imgGuide;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogPromptFloatguideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromptFloatguideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching is done by addView, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_prompt_floatguide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromptFloatguideBinding bind(@NonNull View rootView) {
    // The root itself doubles as the "layout" view; a missing child breaks out and is reported by name.
    int id;
    missingId: {
      // This cast runs before the img_guide lookup, so a root that is not a ConstraintLayout fails
      // with ClassCastException before any missing-view check.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.img_guide;
      ImageView imgGuide = ViewBindings.findChildViewById(rootView, id);
      if (imgGuide == null) {
        break missingId;
      }

      // rootView is cast a second time here. Both casts give the same object, which fills root and
      // layout alike.
      return new DialogPromptFloatguideBinding((ConstraintLayout) rootView, layout, imgGuide);
    }
    // Reached only when img_guide was not found. id can only hold R.id.img_guide here, so the
    // message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
