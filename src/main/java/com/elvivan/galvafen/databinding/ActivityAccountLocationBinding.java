/*
 * Holds typed references to the views of the activity_account_location layout. The inflate()
 * overloads inflate that layout and pass its root to bind(). bind() looks up each required child
 * by id and hands them all to the constructor. The first lookup that returns null ends the search,
 * and bind() throws with that view's resource name instead of building a partially filled binding.
 * getRoot() returns the top-level ConstraintLayout that bind() received.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.elvivan.galvafen.widget.AccountTagEditText;
import com.elvivan.module.widget.GalvafenTitleView;

/**
 * 地点设置页面
 */
public final class ActivityAccountLocationBinding implements ViewBinding {
  /**
   * Root of the inflated layout, also returned by getRoot(). bind() requires it to be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout cardInput;

  @NonNull
  public final LinearLayout cardSelect;

  @NonNull
  public final AccountTagEditText etContent;

  @NonNull
  public final ImageView imgSelectArrow;

  @NonNull
  public final LinearLayout llSelectContainer;

  @NonNull
  public final LinearLayout llSelectExpand;

  @NonNull
  public final RecyclerView rvChipsDirection;

  @NonNull
  public final RecyclerView rvChipsRefine;

  @NonNull
  public final RecyclerView rvChipsSpecific;

  @NonNull
  public final ScrollView scrollContent;

  @NonNull
  public final GalvafenTitleView titleBar;

  @NonNull
  public final TextView txtClear;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtRefineTitle;

  @NonNull
  public final TextView txtSave;

  @NonNull
  public final TextView txtSelectExpand;

  @NonNull
  public final TextView txtSpecificTitle;

  @NonNull
  public final TextView txtWarmContent;

  @NonNull
  public final TextView txtWarmTitle;

  @NonNull
  public final View viewBottomDivider;

  /**
   * Only stores the views. bind() looks up each one and checks it is non-null before this
   * constructor runs.
   */
  public ActivityAccountLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cardInput, @NonNull LinearLayout cardSelect,
      @NonNull AccountTagEditText etContent, @NonNull ImageView imgSelectArrow,
      @NonNull LinearLayout llSelectContainer, @NonNull LinearLayout llSelectExpand,
      @NonNull RecyclerView rvChipsDirection, @NonNull RecyclerView rvChipsRefine,
      @NonNull RecyclerView rvChipsSpecific, @NonNull ScrollView scrollContent,
      @NonNull GalvafenTitleView titleBar, @NonNull TextView txtClear, @NonNull TextView txtCount,
      @NonNull TextView txtRefineTitle, @NonNull TextView txtSave,
      @NonNull TextView txtSelectExpand, @NonNull TextView txtSpecificTitle,
      @NonNull TextView txtWarmContent, @NonNull TextView txtWarmTitle,
      @NonNull View viewBottomDivider) {
    this.rootLayout = rootView;
    this.cardInput = cardInput;
    this.cardSelect = cardSelect;
    this.etContent = etContent;
    this.imgSelectArrow = imgSelectArrow;
    this.llSelectContainer = llSelectContainer;
    this.llSelectExpand = llSelectExpand;
    this.rvChipsDirection = rvChipsDirection;
    this.rvChipsRefine = rvChipsRefine;
    this.rvChipsSpecific = rvChipsSpecific;
    this.scrollContent = scrollContent;
    this.titleBar = titleBar;
    this.txtClear = txtClear;
    this.txtCount = txtCount;
    this.txtRefineTitle = txtRefineTitle;
    this.txtSave = txtSave;
    this.txtSelectExpand = txtSelectExpand;
    this.txtSpecificTitle = txtSpecificTitle;
    this.txtWarmContent = txtWarmContent;
    this.txtWarmTitle = txtWarmTitle;
    this.viewBottomDivider = viewBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityAccountLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here so the returned view is the layout root itself, then attaches by
    // hand. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_account_location, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountLocationBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each lookup breaks out of this block on its first null. Later views are not searched, and
    // the constructor never receives a null view.
    missingId: {
      id = R.id.card_input;
      // findChildViewById searches rootView's descendants for the id. If the found view is not the
      // declared class, the assignment throws ClassCastException.
      LinearLayout cardInput = ViewBindings.findChildViewById(rootView, id);
      if (cardInput == null) {
        break missingId;
      }

      id = R.id.card_select;
      LinearLayout cardSelect = ViewBindings.findChildViewById(rootView, id);
      if (cardSelect == null) {
        break missingId;
      }

      id = R.id.et_content;
      AccountTagEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.img_select_arrow;
      ImageView imgSelectArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectArrow == null) {
        break missingId;
      }

      id = R.id.ll_select_container;
      LinearLayout llSelectContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSelectContainer == null) {
        break missingId;
      }

      id = R.id.ll_select_expand;
      LinearLayout llSelectExpand = ViewBindings.findChildViewById(rootView, id);
      if (llSelectExpand == null) {
        break missingId;
      }

      id = R.id.rv_chips_direction;
      RecyclerView rvChipsDirection = ViewBindings.findChildViewById(rootView, id);
      if (rvChipsDirection == null) {
        break missingId;
      }

      id = R.id.rv_chips_refine;
      RecyclerView rvChipsRefine = ViewBindings.findChildViewById(rootView, id);
      if (rvChipsRefine == null) {
        break missingId;
      }

      id = R.id.rv_chips_specific;
      RecyclerView rvChipsSpecific = ViewBindings.findChildViewById(rootView, id);
      if (rvChipsSpecific == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      ScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      // This id is camelCase titleBar, unlike the snake_case ids around it. Renaming it in the
      // layout also means changing R.id.titleBar here.
      id = R.id.titleBar;
      GalvafenTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.txt_clear;
      TextView txtClear = ViewBindings.findChildViewById(rootView, id);
      if (txtClear == null) {
        break missingId;
      }

      id = R.id.txt_count;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txt_refine_title;
      TextView txtRefineTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRefineTitle == null) {
        break missingId;
      }

      id = R.id.txt_save;
      TextView txtSave = ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
        break missingId;
      }

      id = R.id.txt_select_expand;
      TextView txtSelectExpand = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectExpand == null) {
        break missingId;
      }

      id = R.id.txt_specific_title;
      TextView txtSpecificTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSpecificTitle == null) {
        break missingId;
      }

      id = R.id.txt_warm_content;
      TextView txtWarmContent = ViewBindings.findChildViewById(rootView, id);
      if (txtWarmContent == null) {
        break missingId;
      }

      id = R.id.txt_warm_title;
      TextView txtWarmTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtWarmTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom_divider;
      // Declared as plain View, so a view of any type with this id passes the lookup.
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // when every child view was found.
      return new ActivityAccountLocationBinding((ConstraintLayout) rootView, cardInput, cardSelect,
          etContent, imgSelectArrow, llSelectContainer, llSelectExpand, rvChipsDirection,
          rvChipsRefine, rvChipsSpecific, scrollContent, titleBar, txtClear, txtCount,
          txtRefineTitle, txtSave, txtSelectExpand, txtSpecificTitle, txtWarmContent, txtWarmTitle,
          viewBottomDivider);
    }
    // Yields the full resource name, for example "com.elvivan.galvafen:id/txt_save", so the log shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, thrown from bind() and therefore from
    // both inflate() overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
