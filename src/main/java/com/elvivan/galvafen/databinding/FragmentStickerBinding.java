/*
 * Wraps the fragment_sticker layout, pairing its ConstraintLayout root with a SlidingVpTabLayout,
 * a ViewPager and a plain View, each found by id. inflate builds the tree and passes its root to
 * bind. bind checks the three children in turn and constructs the binding only when every one of
 * them is present.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.elvivan.galvafen.R;
import com.elvivan.galvafen.widget.SlidingVpTabLayout;

public final class FragmentStickerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SlidingVpTabLayout slidingTabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Typed as a plain View, so any view class under view_line is accepted.
   */
  @NonNull
  public final View viewLine;

  public FragmentStickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull SlidingVpTabLayout slidingTabLayout, @NonNull ViewPager viewPager,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager = viewPager;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup uses the id mSlidingTabLayout, not the field name. The view found must be a
      // SlidingVpTabLayout, or the assignment throws ClassCastException.
      id = R.id.mSlidingTabLayout;
      SlidingVpTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new FragmentStickerBinding((ConstraintLayout) rootView, slidingTabLayout, viewPager,
          viewLine);
    }
    // Reached only through a break, so id holds the first of mSlidingTabLayout, mViewPager and
    // view_line that was not found. For example, when the tab layout exists but the pager does
    // not, the message names mViewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
