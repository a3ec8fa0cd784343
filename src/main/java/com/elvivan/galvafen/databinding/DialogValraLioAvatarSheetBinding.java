/*
 * Holds typed references to the close image, pager and text action of the
 * dialog_valra_lio_avatar_sheet layout. inflate inflates the sheet and gives its root to bind.
 * bind resolves close_button, view_pager and use_button in that order. It returns a binding when
 * all three exist and otherwise throws a NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.elvivan.galvafen.R;

/**
 * View binding for dialog_valra_lio_avatar_sheet. Every field is non-null once bind has returned.
 */
public final class DialogValraLioAvatarSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by R.id.close_button, the same R constant DialogAiScoreInsufficientBinding uses, so each
   * layout resolves it within its own tree.
   */
  @NonNull
  public final ImageView closeButton;

  /**
   * Found by R.id.view_pager and assigned as a ViewPager, so the view under that id must be a
   * ViewPager or a subclass of it.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView useButton;

  /**
   * Stores the three views with no null checks. Non-null fields are guaranteed only through bind.
   */
  public DialogValraLioAvatarSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton,
      @NonNull ViewPager viewPager,
      @NonNull TextView useButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.viewPager = viewPager;
    this.useButton = useButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogValraLioAvatarSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static DialogValraLioAvatarSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the sheet root as the returned view and lets parent, if
    // any, supply its layout parameters.
    View root = inflater.inflate(R.layout.dialog_valra_lio_avatar_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogValraLioAvatarSheetBinding bind(@NonNull View rootView) {
    // id holds the id of the last lookup, so a missing view is reported by its name.
    int id;
    // Example: with close_button present and view_pager missing, the second lookup breaks out,
    // use_button is never checked, and the exception names view_pager.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.use_button;
      TextView useButton = ViewBindings.findChildViewById(rootView, id);
      if (useButton == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root and throws ClassCastException otherwise.
      return new DialogValraLioAvatarSheetBinding((ConstraintLayout) rootView, closeButton,
          viewPager, useButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
