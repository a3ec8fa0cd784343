/*
 * Gives typed access to the content, position and style text views and the remove icon of the
 * item_ve_title layout. Either inflate path creates the layout and passes its root to bind. bind
 * looks up the four children in turn and builds the binding, or throws with the name of the first
 * one it cannot find.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

public final class ItemVeTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView titleContent;

  @NonNull
  public final AppCompatTextView titlePosition;

  @NonNull
  public final AppCompatImageView titleRemove;

  @NonNull
  public final AppCompatTextView titleStyle;

  /**
   * Assigns the root and the four children as given without checking them, so bind is where their
   * presence is enforced.
   */
  public ItemVeTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView titleContent, @NonNull AppCompatTextView titlePosition,
      @NonNull AppCompatImageView titleRemove, @NonNull AppCompatTextView titleStyle) {
    this.rootView = rootView;
    this.titleContent = titleContent;
    this.titlePosition = titlePosition;
    this.titleRemove = titleRemove;
    this.titleStyle = titleStyle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, provides layout params to the inflated root even if attachToParent is
    // false.
    View root = inflater.inflate(R.layout.item_ve_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVeTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run title_content, title_position, title_remove, title_style. Say only title_remove
    // is missing: the first two succeed, id becomes R.id.title_remove, the break skips
    // title_style, and the exception names title_remove.
    missingId: {
      id = R.id.title_content;
      AppCompatTextView titleContent = ViewBindings.findChildViewById(rootView, id);
      if (titleContent == null) {
        break missingId;
      }

      id = R.id.title_position;
      AppCompatTextView titlePosition = ViewBindings.findChildViewById(rootView, id);
      if (titlePosition == null) {
        break missingId;
      }

      id = R.id.title_remove;
      AppCompatImageView titleRemove = ViewBindings.findChildViewById(rootView, id);
      if (titleRemove == null) {
        break missingId;
      }

      id = R.id.title_style;
      AppCompatTextView titleStyle = ViewBindings.findChildViewById(rootView, id);
      if (titleStyle == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other root type fails this cast even when
      // all four children exist.
      return new ItemVeTitleBinding((ConstraintLayout) rootView, titleContent, titlePosition,
          titleRemove, titleStyle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
