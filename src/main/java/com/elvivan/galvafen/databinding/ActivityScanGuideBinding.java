/*
 * Binds the scan guide layout's line indicator, skip text and ViewPager2 to typed fields under a
 * ConstraintLayout root. Both inflate methods hand the new root to bind, which looks up each child
 * by id and builds the holder only when all three are found. Otherwise bind throws with the
 * missing id's resource name.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.galvafen.R;
import com.smart.adapter.indicator.LineIndicator;

public final class ActivityScanGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LineIndicator lineIndicator;

  @NonNull
  public final AppCompatTextView skipGuide;

  @NonNull
  public final ViewPager2 viewPager2;

  public ActivityScanGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineIndicator lineIndicator, @NonNull AppCompatTextView skipGuide,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.lineIndicator = lineIndicator;
    this.skipGuide = skipGuide;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while inflating with attachToRoot false lets the parent shape layout
    // params, and the call then returns the layout's own root rather than the parent, which bind
    // needs; attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.activity_scan_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanGuideBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block past the constructor, so lookups stop at the
    // first missing view: with line_indicator present and skip_guide absent, id holds skip_guide
    // and view_pager2 is never searched.
    missingId: {
      id = R.id.line_indicator;
      LineIndicator lineIndicator = ViewBindings.findChildViewById(rootView, id);
      if (lineIndicator == null) {
        break missingId;
      }

      id = R.id.skip_guide;
      AppCompatTextView skipGuide = ViewBindings.findChildViewById(rootView, id);
      if (skipGuide == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new ActivityScanGuideBinding((ConstraintLayout) rootView, lineIndicator, skipGuide,
          viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
