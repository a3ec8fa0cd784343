/*
 * Binds the template category tab layout to its icon, label container, name text and indicator
 * view. inflate always defers to bind, which resolves the four children in the order icon, label,
 * name, indicator, so the first absent one decides the error. Callers get either a binding with
 * every field non-null or an exception, never a partial result.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

public final class ItemCoverTemplateCategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final LinearLayout tabLabel;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final View indicatorView;

  /**
   * The constructor does no lookup or check of its own. bind passes in views it has already found.
   */
  public ItemCoverTemplateCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView tabIcon, @NonNull LinearLayout tabLabel, @NonNull TextView categoryName,
      @NonNull View indicatorView) {
    this.rootView = rootView;
    this.tabIcon = tabIcon;
    this.tabLabel = tabLabel;
    this.categoryName = categoryName;
    this.indicatorView = indicatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoverTemplateCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoverTemplateCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cover_template_category, parent, false);
    // Adding the view after inflation, instead of letting the inflater attach it, keeps the
    // returned root as the item itself rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoverTemplateCategoryBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      id = R.id.iv_tab_icon;
      ImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      // findChildViewById casts its result to the assigned type, so a view under this id that is
      // not a LinearLayout fails with a ClassCastException here instead of reaching the null
      // check.
      id = R.id.ll_tab_label;
      LinearLayout tabLabel = ViewBindings.findChildViewById(rootView, id);
      if (tabLabel == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.view_indicator;
      View indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      return new ItemCoverTemplateCategoryBinding((ConstraintLayout) rootView, tabIcon, tabLabel,
          categoryName, indicatorView);
    }
    // Reached only through a break. getResourceName turns the failed id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
