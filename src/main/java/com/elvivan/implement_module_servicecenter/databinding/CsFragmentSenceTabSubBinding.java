/*
 * Binds cs_fragment_sence_tab_sub: a ConstraintLayout root holding a search area, a
 * SlidingTabLayout with a more icon, a collection area with its own list, and a ViewPager2.
 * inflate builds the tree and hands its root to bind. bind looks the eight children up in
 * declaration order and builds the binding only when all exist. The first absent child stops the
 * search, and its id name goes into the thrown NullPointerException.
 */
package com.elvivan.implement_module_servicecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.elvivan.implement_module_servicecenter.R;
import me.charity.core.frame.tablayout.SlidingTabLayout;

/**
 * View binding for cs_fragment_sence_tab_sub. Every field is non-null once bind has returned.
 */
public final class CsFragmentSenceTabSubBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested inside the root, found under R.id.search_view; it is a separate
   * object from rootView.
   */
  @NonNull
  public final ConstraintLayout searchView;

  /**
   * Found under R.id.search_image, so a missing icon is reported under that id, not searchIcon.
   */
  @NonNull
  public final ImageView searchIcon;

  /**
   * Backed by R.id.sliding_tab_layout.
   */
  @NonNull
  public final SlidingTabLayout slidingTab;

  @NonNull
  public final ImageView tabMore;

  @NonNull
  public final ConstraintLayout collectionLayout;

  @NonNull
  public final TextView collectionMore;

  /**
   * Named specialList but found under R.id.collection_recycler_view, so error messages and layout
   * edits go by that id.
   */
  @NonNull
  public final RecyclerView specialList;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Assigns without checking; only bind guarantees that all eight children and the root are real
   * views.
   */
  public CsFragmentSenceTabSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout searchView,
      @NonNull ImageView searchIcon,
      @NonNull SlidingTabLayout slidingTab,
      @NonNull ImageView tabMore,
      @NonNull ConstraintLayout collectionLayout,
      @NonNull TextView collectionMore,
      @NonNull RecyclerView specialList,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.searchView = searchView;
    this.searchIcon = searchIcon;
    this.slidingTab = slidingTab;
    this.tabMore = tabMore;
    this.collectionLayout = collectionLayout;
    this.collectionMore = collectionMore;
    this.specialList = specialList;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsFragmentSenceTabSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsFragmentSenceTabSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only provides LayoutParams. The root is attached below only if
    // requested, so bind always sees the layout root.
    View root = inflater.inflate(R.layout.cs_fragment_sence_tab_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsFragmentSenceTabSubBinding bind(@NonNull View rootView) {
    // id holds the id of the last lookup, so a missing view is reported by its name.
    int id;
    missingId: {
      // Each child is looked up from rootView itself, not from its container, so searchIcon is
      // found wherever it sits below the root.
      id = R.id.search_view;
      ConstraintLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.search_image;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.sliding_tab_layout;
      SlidingTabLayout slidingTab = ViewBindings.findChildViewById(rootView, id);
      if (slidingTab == null) {
        break missingId;
      }

      id = R.id.tab_more;
      ImageView tabMore = ViewBindings.findChildViewById(rootView, id);
      if (tabMore == null) {
        break missingId;
      }

      id = R.id.collection_layout;
      ConstraintLayout collectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectionLayout == null) {
        break missingId;
      }

      id = R.id.collection_more;
      TextView collectionMore = ViewBindings.findChildViewById(rootView, id);
      if (collectionMore == null) {
        break missingId;
      }

      // Example: with collection_more present and collection_recycler_view absent, six lookups
      // succeed. id stays at collection_recycler_view, and view_pager2 is never checked.
      id = R.id.collection_recycler_view;
      RecyclerView specialList = ViewBindings.findChildViewById(rootView, id);
      if (specialList == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a wrong root type never hides a
      // missing child.
      return new CsFragmentSenceTabSubBinding((ConstraintLayout) rootView, searchView, searchIcon,
          slidingTab, tabMore, collectionLayout, collectionMore, specialList, viewPager2);
    }
    // getResourceName returns package:id/entry, so the message reads like <package>:id/tab_more
    // when that icon is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
