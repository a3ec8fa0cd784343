/*
 * Builds a typed binding for the beauty and makeup control layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate the tree without attaching it, optionally add it
 * to a parent, and then delegate to bind. bind looks up nine required child views in a fixed order
 * and stops at the first one it cannot find. It then throws, naming that id; if every view is
 * found, it wraps the root.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.elvivan.tici.R;
import com.elvivan.tici.faceunity.seekbar.DiscreteSeekBar;
import com.elvivan.tici.faceunity.widget.TouchStateImageView;
import com.elvivan.tici.view.DrawableTextView;

public final class LayoutBeautyMakeupControlBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutBeautyMakeupControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconBeautySwitch, @NonNull ImageView ivClose,
      @NonNull TouchStateImageView ivCompare, @NonNull DrawableTextView ivRecoverData,
      @NonNull ImageView ivResetAll, @NonNull RecyclerView mRecyclerView,
      @NonNull CommonTabLayout mTabLayout, @NonNull DiscreteSeekBar seekBar,
      @NonNull View viewBg) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBeautyMakeupControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBeautyMakeupControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the layout root, which bind expects; the parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.layout_beauty_makeup_control, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBeautyMakeupControlBinding bind(@NonNull View rootView) {
    // id always holds the id of the latest lookup, so after a break it names the first missing
    // view. For example, if iv_beauty_switch and ivClose are found but iv_compare is not, the
    // message names iv_compare and the six later ids are never looked up.
    int id;
    missingId: {
      // The view found here under iv_beauty_switch is passed on as iconBeautySwitch.
      id = R.id.iv_beauty_switch;
      ImageView iconBeautySwitch = rootView.findViewById(id);
      if (iconBeautySwitch == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_compare;
      TouchStateImageView ivCompare = rootView.findViewById(id);
      if (ivCompare == null) {
        break missingId;
      }

      id = R.id.ivRecoverData;
      DrawableTextView ivRecoverData = rootView.findViewById(id);
      if (ivRecoverData == null) {
        break missingId;
      }

      id = R.id.ivResetAll;
      ImageView ivResetAll = rootView.findViewById(id);
      if (ivResetAll == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      CommonTabLayout mTabLayout = rootView.findViewById(id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      DiscreteSeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // This line is reached only after all nine lookups succeed; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new LayoutBeautyMakeupControlBinding((ConstraintLayout) rootView, iconBeautySwitch,
          ivClose, ivCompare, ivRecoverData, ivResetAll, mRecyclerView, mTabLayout, seekBar,
          viewBg);
    }
    // getResourceName expands the numeric id into its full resource name so the exception text
    // identifies the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
