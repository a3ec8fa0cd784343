/*
 * Binds cs_fragment_sence_tab_1: a ConstraintLayout root with a plain View title bar, a BlurView,
 * two TextView tabs and a ViewPager2. inflate builds the tree and hands the root to bind. bind
 * looks the five children up in the order title bar, blur view, tab_1, tab_2, pager. It builds the
 * binding only if each one is found, and the first absent id is named in the thrown exception.
 */
package com.elvivan.implement_module_servicecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import blur.BlurView;
import com.elvivan.implement_module_servicecenter.R;

/**
 * View binding for cs_fragment_sence_tab_1. Every field is non-null once bind has returned.
 */
public final class CsFragmentSenceTab1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget under R.id.title_bar satisfies the lookup.
   */
  @NonNull
  public final View titleBar;

  /**
   * Called tabLayout but typed BlurView and found under R.id.tab_layout. If the layout puts a
   * different class there, the generic lookup's unchecked cast fails with ClassCastException at
   * the assignment.
   */
  @NonNull
  public final BlurView tabLayout;

  @NonNull
  public final TextView tab1;

  @NonNull
  public final TextView tab2;

  @NonNull
  public final ViewPager2 viewpager;

  public CsFragmentSenceTab1Binding(@NonNull ConstraintLayout rootView,
      @NonNull View titleBar,
      @NonNull BlurView tabLayout,
      @NonNull TextView tab1,
      @NonNull TextView tab2,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tabLayout = tabLayout;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsFragmentSenceTab1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsFragmentSenceTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only builds LayoutParams; attaching happens separately so bind always gets the
    // inflated root.
    View root = inflater.inflate(R.layout.cs_fragment_sence_tab_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsFragmentSenceTab1Binding bind(@NonNull View rootView) {
    // id holds the id of the last lookup, so a missing view is reported by its name.
    int id;
    missingId: {
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      BlurView tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_1;
      TextView tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab_2;
      TextView tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      // The pager id is view_pager2 while the field is viewpager. If only view_pager2 is missing,
      // four lookups succeed and the message ends in id/view_pager2.
      id = R.id.view_pager2;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root cast comes after all five lookups, so missing children are reported first.
      return new CsFragmentSenceTab1Binding((ConstraintLayout) rootView, titleBar, tabLayout, tab1,
          tab2, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
