/*
 * Binds the makeup control layout's views to typed final fields, so callers can reach them without
 * repeated lookups. Callers get an instance from inflate, which inflates
 * layout_beauty_makeup_control and then calls bind, or from bind on a root that is already
 * inflated. bind looks up nine required child views in a fixed order and builds the binding only
 * when every one is found. The first absent id ends the lookup with a NullPointerException that
 * names that id's resource. The root must be a ConstraintLayout, because bind casts it.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.elvivan.galvafen.faceunity.seekbar.DiscreteSeekBar;
import com.elvivan.tici.faceunity.widget.TouchStateImageView;
import com.elvivan.module.widget.DrawableTextView;

import me.charity.core.frame.tablayout.CommonTabLayout;

/**
 * Holds only the root and its child views. Every field is final and set once by the constructor,
 * so a binding keeps the same references for its whole life.
 */
public final class LayoutBeautyMakeupControlBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView beautySwitchImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TouchStateImageView compareImage;

  @NonNull
  public final DrawableTextView recoverDataText;

  @NonNull
  public final ImageView resetAllImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final DiscreteSeekBar seekBar;

  @NonNull
  public final View backgroundView;

  public LayoutBeautyMakeupControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView beautySwitchImage, @NonNull ImageView closeImage,
      @NonNull TouchStateImageView compareImage, @NonNull DrawableTextView recoverDataText,
      @NonNull ImageView resetAllImage, @NonNull RecyclerView recyclerView,
      @NonNull CommonTabLayout tabLayout, @NonNull DiscreteSeekBar seekBar,
      @NonNull View backgroundView) {
    this.rootView = rootView;
    this.beautySwitchImage = beautySwitchImage;
    this.closeImage = closeImage;
    this.compareImage = compareImage;
    this.recoverDataText = recoverDataText;
    this.resetAllImage = resetAllImage;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.seekBar = seekBar;
    this.backgroundView = backgroundView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was passed to the constructor. This is the view to
    // add to a window or a parent.
    return rootView;
  }

  @NonNull
  public static LayoutBeautyMakeupControlBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-specific layout params, and the caller
    // attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBeautyMakeupControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params that suit it, but always passes false
    // for attaching. When attaching is asked for, addView below does it, so the root is added
    // exactly once. If attachToParent is true, parent must not be null, because addView is called
    // on it.
    View root = inflater.inflate(R.layout.layout_beauty_makeup_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBeautyMakeupControlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order, and id is reassigned before each one. After a break it
      // therefore holds the id of the lookup that failed. For example, if ivClose is absent, id
      // equals R.id.ivClose when the block is left, and the later ids are never checked.
      id = R.id.iv_beauty_switch;
      ImageView beautySwitchImage = ViewBindings.findChildViewById(rootView, id);
      if (beautySwitchImage == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.iv_compare;
      TouchStateImageView compareImage = ViewBindings.findChildViewById(rootView, id);
      if (compareImage == null) {
        break missingId;
      }

      id = R.id.ivRecoverData;
      DrawableTextView recoverDataText = ViewBindings.findChildViewById(rootView, id);
      if (recoverDataText == null) {
        break missingId;
      }

      id = R.id.ivResetAll;
      ImageView resetAllImage = ViewBindings.findChildViewById(rootView, id);
      if (resetAllImage == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      DiscreteSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutBeautyMakeupControlBinding((ConstraintLayout) rootView, beautySwitchImage,
          closeImage, compareImage, recoverDataText, resetAllImage, recyclerView, tabLayout,
          seekBar, backgroundView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
