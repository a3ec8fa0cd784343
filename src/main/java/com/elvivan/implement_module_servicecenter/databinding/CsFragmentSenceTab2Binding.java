/*
 * Binds cs_fragment_sence_tab_2 to its ConstraintLayout root, a plain View and a ViewPager2.
 * inflate creates the tree and passes its root to bind. bind finds status_view, then view_pager2,
 * and returns the binding or throws with the first missing id.
 */
package com.elvivan.implement_module_servicecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.elvivan.implement_module_servicecenter.R;

/**
 * View binding for cs_fragment_sence_tab_2. Every field is non-null once bind has returned.
 */
public final class CsFragmentSenceTab2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under R.id.status_view; typed as View, so it accepts any widget with that id.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final ViewPager2 viewPager;

  public CsFragmentSenceTab2Binding(@NonNull ConstraintLayout rootView,
      @NonNull View statusBarView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.statusBarView = statusBarView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsFragmentSenceTab2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsFragmentSenceTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done afterwards by hand, so bind receives the layout root. A true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.cs_fragment_sence_tab_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsFragmentSenceTab2Binding bind(@NonNull View rootView) {
    // id holds the id of the last lookup, so a missing view is reported by its name.
    int id;
    missingId: {
      // Checked first, so when both children are absent the message names status_view.
      id = R.id.status_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // The same id as the pager in cs_fragment_sence_tab_1 and cs_fragment_sence_tab_sub; the
      // search is limited to this rootView.
      id = R.id.view_pager2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after both children were found.
      return new CsFragmentSenceTab2Binding((ConstraintLayout) rootView, statusBarView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
