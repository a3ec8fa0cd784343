/*
 * Binds the fragment_cover_glow_style layout, whose root is a NestedScrollView, to six children: a
 * LinearLayout, a RecyclerView, an AppCompatSeekBar and three TextViews. inflate creates the tree
 * and calls bind, which looks up each child in a fixed order. bind returns the filled binding when
 * all six exist and otherwise throws a NullPointerException naming the first id not found.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

public final class FragmentCoverGlowStyleBinding implements ViewBinding {
  /**
   * The root is the NestedScrollView itself, and getRoot returns it as that type, so callers get
   * it without a cast.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final LinearLayout btnGlowReset;

  @NonNull
  public final RecyclerView rvGlowColor;

  @NonNull
  public final AppCompatSeekBar seekGlowStrength;

  @NonNull
  public final TextView tvGlowRangeHint;

  @NonNull
  public final TextView tvGlowStrengthTitle;

  @NonNull
  public final TextView tvGlowTitle;

  public FragmentCoverGlowStyleBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout btnGlowReset, @NonNull RecyclerView rvGlowColor,
      @NonNull AppCompatSeekBar seekGlowStrength, @NonNull TextView tvGlowRangeHint,
      @NonNull TextView tvGlowStrengthTitle, @NonNull TextView tvGlowTitle) {
    this.rootView = rootView;
    this.btnGlowReset = btnGlowReset;
    this.rvGlowColor = rvGlowColor;
    this.seekGlowStrength = seekGlowStrength;
    this.tvGlowRangeHint = tvGlowRangeHint;
    this.tvGlowStrengthTitle = tvGlowStrengthTitle;
    this.tvGlowTitle = tvGlowTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoverGlowStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into LayoutParams, so they
    // apply only after the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoverGlowStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false, and addView attaches afterwards. This means parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cover_glow_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoverGlowStyleBinding bind(@NonNull View rootView) {
    // id holds whichever id is being resolved. On a miss, getResourceName turns it into the full
    // package:type/entry name used in the message.
    int id;
    missingId: {
      id = R.id.btn_glow_reset;
      LinearLayout btnGlowReset = ViewBindings.findChildViewById(rootView, id);
      if (btnGlowReset == null) {
        break missingId;
      }

      id = R.id.rv_glow_color;
      RecyclerView rvGlowColor = ViewBindings.findChildViewById(rootView, id);
      if (rvGlowColor == null) {
        break missingId;
      }

      id = R.id.seek_glow_strength;
      AppCompatSeekBar seekGlowStrength = ViewBindings.findChildViewById(rootView, id);
      if (seekGlowStrength == null) {
        break missingId;
      }

      id = R.id.tv_glow_range_hint;
      TextView tvGlowRangeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvGlowRangeHint == null) {
        break missingId;
      }

      id = R.id.tv_glow_strength_title;
      TextView tvGlowStrengthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGlowStrengthTitle == null) {
        break missingId;
      }

      id = R.id.tv_glow_title;
      TextView tvGlowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGlowTitle == null) {
        break missingId;
      }

      // The cast needs the root element to be a NestedScrollView. For example, a layout whose root
      // was a LinearLayout would pass all six lookups and then fail here with ClassCastException.
      return new FragmentCoverGlowStyleBinding((NestedScrollView) rootView, btnGlowReset, rvGlowColor,
          seekGlowStrength, tvGlowRangeHint, tvGlowStrengthTitle, tvGlowTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
