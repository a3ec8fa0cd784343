/*
 * Gives typed, non-null access to the twelve child views of the fragment_ip_template layout and to
 * its ConstraintLayout root. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated root to bind. Both routes end in bind, which looks up every
 * required child by ID and hands them all to the constructor. The finished object holds only final
 * references, so it stays valid as long as the view hierarchy it points into.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

import me.charity.core.frame.tablayout.CommonTabLayout;

public final class FragmentDraraZoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView adjust16v9;

  @NonNull
  public final AppCompatImageView adjust1v1;

  @NonNull
  public final AppCompatImageView adjust3v4;

  @NonNull
  public final AppCompatImageView adjust4v3;

  @NonNull
  public final AppCompatImageView adjust9v16;

  @NonNull
  public final View adjustView;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility applies to the views it
   * references.
   */
  @NonNull
  public final Group groupTop;

  /**
   * Bound to the view with ID mTabLayout, so the field name and the layout ID differ.
   */
  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final LinearLayout radioGroupAdjust;

  @NonNull
  public final RecyclerView templateRecyclerView;

  @NonNull
  public final AppCompatImageView videoAdjustTitle;

  @NonNull
  public final View viewCommonTabLayoutLine;

  /**
   * Only stores references and does no lookups or checks, so the arguments must already come from
   * one inflated hierarchy, as bind arranges.
   */
  public FragmentDraraZoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView adjust16v9, @NonNull AppCompatImageView adjust1v1,
      @NonNull AppCompatImageView adjust3v4, @NonNull AppCompatImageView adjust4v3,
      @NonNull AppCompatImageView adjust9v16, @NonNull View adjustView, @NonNull Group groupTop,
      @NonNull CommonTabLayout tabLayout, @NonNull LinearLayout radioGroupAdjust,
      @NonNull RecyclerView templateRecyclerView, @NonNull AppCompatImageView videoAdjustTitle,
      @NonNull View viewCommonTabLayoutLine) {
    this.rootView = rootView;
    this.adjust16v9 = adjust16v9;
    this.adjust1v1 = adjust1v1;
    this.adjust3v4 = adjust3v4;
    this.adjust4v3 = adjust4v3;
    this.adjust9v16 = adjust9v16;
    this.adjustView = adjustView;
    this.groupTop = groupTop;
    this.tabLayout = tabLayout;
    this.radioGroupAdjust = radioGroupAdjust;
    this.templateRecyclerView = templateRecyclerView;
    this.videoAdjustTitle = videoAdjustTitle;
    this.viewCommonTabLayoutLine = viewCommonTabLayoutLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDraraZoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDraraZoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the new root rather than the parent,
    // while the parent is still used to build the root's layout params. With attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_ip_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDraraZoBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so when a lookup fails and the block is
    // left, it names the missing view.
    int id;
    // Each break jumps past the return to the error code below. Lookups run in the fixed order
    // shown and stop at the first missing view, so only that one is reported.
    missingId: {
      id = R.id.adjust_16v9;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // ID.
      AppCompatImageView adjust16v9 = ViewBindings.findChildViewById(rootView, id);
      if (adjust16v9 == null) {
        break missingId;
      }

      id = R.id.adjust_1v1;
      AppCompatImageView adjust1v1 = ViewBindings.findChildViewById(rootView, id);
      if (adjust1v1 == null) {
        break missingId;
      }

      id = R.id.adjust_3v4;
      AppCompatImageView adjust3v4 = ViewBindings.findChildViewById(rootView, id);
      if (adjust3v4 == null) {
        break missingId;
      }

      id = R.id.adjust_4v3;
      AppCompatImageView adjust4v3 = ViewBindings.findChildViewById(rootView, id);
      if (adjust4v3 == null) {
        break missingId;
      }

      id = R.id.adjust_9v16;
      AppCompatImageView adjust9v16 = ViewBindings.findChildViewById(rootView, id);
      if (adjust9v16 == null) {
        break missingId;
      }

      id = R.id.adjust_view;
      View adjustView = ViewBindings.findChildViewById(rootView, id);
      if (adjustView == null) {
        break missingId;
      }

      id = R.id.group_top;
      Group groupTop = ViewBindings.findChildViewById(rootView, id);
      if (groupTop == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.radio_group_adjust;
      LinearLayout radioGroupAdjust = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupAdjust == null) {
        break missingId;
      }

      id = R.id.template_recycler_view;
      RecyclerView templateRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (templateRecyclerView == null) {
        break missingId;
      }

      id = R.id.video_adjust_title;
      AppCompatImageView videoAdjustTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoAdjustTitle == null) {
        break missingId;
      }

      id = R.id.view_commonTabLayout_line;
      View viewCommonTabLayoutLine = ViewBindings.findChildViewById(rootView, id);
      if (viewCommonTabLayoutLine == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if the
      // supplied root is not a ConstraintLayout.
      return new FragmentDraraZoBinding((ConstraintLayout) rootView, adjust16v9, adjust1v1,
          adjust3v4, adjust4v3, adjust9v16, adjustView, groupTop, tabLayout, radioGroupAdjust,
          templateRecyclerView, videoAdjustTitle, viewCommonTabLayoutLine);
    }
    // getResourceName turns the numeric ID into its package:type/entry name; for example, a
    // missing tab layout is reported with the entry name mTabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning a binding with a null field, keeps the @NonNull promise
    // of every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
