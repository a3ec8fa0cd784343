/*
 * Binds the item_cover_ai_make layout: three nested ConstraintLayouts, two ImageViews, one
 * ImageFilterView and three TextViews under a ConstraintLayout root. The inflate overloads expand
 * the layout and delegate to bind. bind resolves all nine IDs one by one in a fixed order and
 * builds the holder only after every lookup succeeds. The first missing ID ends binding with a
 * NullPointerException naming that resource, so no partially filled binding is ever returned.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

public final class ItemCoverAiMakeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout animalView;

  @NonNull
  public final ImageView errorImg;

  @NonNull
  public final ConstraintLayout errorView;

  @NonNull
  public final ImageFilterView ivCover;

  @NonNull
  public final ImageView loadingImg;

  @NonNull
  public final ConstraintLayout loadingView;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tx1;

  @NonNull
  public final TextView tx2;

  /**
   * The constructor stores each view without checks; bind is the path that guarantees every
   * argument is non-null.
   */
  public ItemCoverAiMakeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout animalView, @NonNull ImageView errorImg,
      @NonNull ConstraintLayout errorView, @NonNull ImageFilterView ivCover,
      @NonNull ImageView loadingImg, @NonNull ConstraintLayout loadingView,
      @NonNull TextView textView4, @NonNull TextView tx1, @NonNull TextView tx2) {
    this.rootView = rootView;
    this.animalView = animalView;
    this.errorImg = errorImg;
    this.errorView = errorView;
    this.ivCover = ivCover;
    this.loadingImg = loadingImg;
    this.loadingView = loadingView;
    this.textView4 = textView4;
    this.tx1 = tx1;
    this.tx2 = tx2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoverAiMakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoverAiMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand only when attachToParent is true, so a
    // true flag with a null parent throws in addView.
    View root = inflater.inflate(R.layout.item_cover_ai_make, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoverAiMakeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup reassigns id before searching, so when a break leaves the block, id names the
    // view that failed. For example, if loading_view is absent, animal_view through loadingImg
    // have already been found, and the message names loading_view.
    missingId: {
      // Lookups run in the order animal_view, errorImg, error_view, iv_cover, loadingImg,
      // loading_view, textView4, tx1, tx2. A later view is never searched once an earlier one is
      // missing.
      id = R.id.animal_view;
      ConstraintLayout animalView = ViewBindings.findChildViewById(rootView, id);
      if (animalView == null) {
        break missingId;
      }

      id = R.id.errorImg;
      ImageView errorImg = ViewBindings.findChildViewById(rootView, id);
      if (errorImg == null) {
        break missingId;
      }

      id = R.id.error_view;
      ConstraintLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      // iv_cover must resolve to an ImageFilterView; a plain ImageView under that ID fails with
      // ClassCastException on assignment rather than the missing-view error.
      ImageFilterView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.loadingImg;
      ImageView loadingImg = ViewBindings.findChildViewById(rootView, id);
      if (loadingImg == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ConstraintLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tx1;
      TextView tx1 = ViewBindings.findChildViewById(rootView, id);
      if (tx1 == null) {
        break missingId;
      }

      id = R.id.tx2;
      TextView tx2 = ViewBindings.findChildViewById(rootView, id);
      if (tx2 == null) {
        break missingId;
      }

      // The root is cast unchecked, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException after all nine lookups succeed.
      return new ItemCoverAiMakeBinding((ConstraintLayout) rootView, animalView, errorImg,
          errorView, ivCover, loadingImg, loadingView, textView4, tx1, tx2);
    }
    // This line is reached only through a break, with id holding the ID that was not found;
    // getResourceName turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
