/*
 * Binds the fragment_insp_taici layout. It holds a search image view, a ViewPager2 and a
 * SlidingTabExLayout under a ConstraintLayout root. inflate builds the tree and passes its root to
 * bind. bind finds the three views in order: iv_search, then reuse_ViewPager, then
 * sliding_tab_layout. It stores them as searchIcon, pager and slidingTabLayout, and throws on the
 * first ID it cannot find.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.galvafen.R;

import me.charity.core.frame.tablayout.SlidingTabExLayout;

public final class FragmentInspTaiciBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final SlidingTabExLayout slidingTabLayout;

  public FragmentInspTaiciBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView searchIcon, @NonNull ViewPager2 pager,
      @NonNull SlidingTabExLayout slidingTabLayout) {
    this.rootView = rootView;
    this.searchIcon = searchIcon;
    this.pager = pager;
    this.slidingTabLayout = slidingTabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInspTaiciBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no container layout params are applied and the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInspTaiciBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the returned view is the layout root. Attaching is done
    // separately and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.fragment_insp_taici, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInspTaiciBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If iv_search is found but reuse_ViewPager is not, the
    // break leaves id set to R.id.reuse_ViewPager, and sliding_tab_layout is skipped.
    missingId: {
      id = R.id.iv_search;
      AppCompatImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.reuse_ViewPager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.sliding_tab_layout;
      SlidingTabExLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      // All three views were found by this point; the root must be a ConstraintLayout or the cast
      // throws.
      return new FragmentInspTaiciBinding((ConstraintLayout) rootView, searchIcon, pager,
          slidingTabLayout);
    }
    // The exception names the missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
