/*
 * Binds the prompt-setting font layout by inflating it and then checking that every required child
 * view exists. Both inflate overloads build the view tree from the layout resource and pass its
 * root to bind. bind looks up each child by id in a fixed order and stops at the first one it
 * cannot find, throwing an exception that names that id. When all children are found, the root is
 * wrapped in an immutable object and returned by getRoot. A layout edit that removes or renames
 * one of these ids therefore fails at bind time, not later when the view is used.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;
import com.elvivan.tici.view.DrawableRadioButton;
import com.elvivan.tici.view.DrawableTextView;

public final class LayoutPromptSettingFontBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the inflated root to ConstraintLayout, so the layout
   * resource's outermost element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The parameters follow the same order as the lookups in bind. bind is the path that ensures
   * none of them is null, because this constructor does no checks of its own.
   */
  public LayoutPromptSettingFontBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup colorRadioGroup, @NonNull RecyclerView colorRecyclerView,
      @NonNull FrameLayout flColor, @NonNull Group groupMargin, @NonNull SeekBar mBgAlphaSeekBar,
      @NonNull SeekBar mFontSizeSeekBar, @NonNull SeekBar mMarginSeekBar,
      @NonNull SeekBar mScrollSpeedSeekBar, @NonNull DrawableRadioButton rbBgColor,
      @NonNull DrawableRadioButton rbFontColor, @NonNull DrawableTextView tvAi,
      @NonNull TextView tvBgAlphaTitle, @NonNull TextView tvBgAlphaValue,
      @NonNull TextView tvFontSizeTitle, @NonNull TextView tvFontSizeValue,
      @NonNull DrawableTextView tvLandscape, @NonNull TextView tvMarginTitle,
      @NonNull TextView tvMarginValue, @NonNull DrawableTextView tvOpenFloat,
      @NonNull DrawableTextView tvResetSetting, @NonNull TextView tvScrollSpeedTitle,
      @NonNull TextView tvScrollSpeedValue) {
    this.rootView = rootView;
  }

  /**
   * Returns the same root instance on every call, as the ViewBinding contract requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params derived from a parent and is not attached;
   * the caller adds it to a hierarchy itself.
   */
  @NonNull
  public static LayoutPromptSettingFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPromptSettingFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the root receives layout params from the
    // parent but is not added yet. Attaching happens separately below, so this call returns the
    // layout's own root rather than the parent, and bind searches only that root.
    View root = inflater.inflate(R.layout.layout_prompt_setting_font, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view that was inflated elsewhere, because findViewById searches the given view
   * and all of its descendants. The lookups run in the order listed, so when several views are
   * missing only the first is named. For example, color_radio_group is reported ahead of every
   * other missing view.
   */
  @NonNull
  public static LayoutPromptSettingFontBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A null lookup breaks out of this block, which skips the return and leaves id holding the id
    // of the view that failed.
    missingId: {
      id = R.id.color_radio_group;
      RadioGroup colorRadioGroup = rootView.findViewById(id);
      if (colorRadioGroup == null) {
        break missingId;
      }

      id = R.id.color_recycler_view;
      RecyclerView colorRecyclerView = rootView.findViewById(id);
      if (colorRecyclerView == null) {
        break missingId;
      }

      id = R.id.fl_color;
      FrameLayout flColor = rootView.findViewById(id);
      if (flColor == null) {
        break missingId;
      }

      id = R.id.group_margin;
      Group groupMargin = rootView.findViewById(id);
      if (groupMargin == null) {
        break missingId;
      }

      id = R.id.mBgAlphaSeekBar;
      SeekBar mBgAlphaSeekBar = rootView.findViewById(id);
      if (mBgAlphaSeekBar == null) {
        break missingId;
      }

      id = R.id.mFontSizeSeekBar;
      SeekBar mFontSizeSeekBar = rootView.findViewById(id);
      if (mFontSizeSeekBar == null) {
        break missingId;
      }

      id = R.id.mMarginSeekBar;
      SeekBar mMarginSeekBar = rootView.findViewById(id);
      if (mMarginSeekBar == null) {
        break missingId;
      }

      id = R.id.mScrollSpeedSeekBar;
      SeekBar mScrollSpeedSeekBar = rootView.findViewById(id);
      if (mScrollSpeedSeekBar == null) {
        break missingId;
      }

      id = R.id.rb_bg_color;
      DrawableRadioButton rbBgColor = rootView.findViewById(id);
      if (rbBgColor == null) {
        break missingId;
      }

      id = R.id.rb_font_color;
      DrawableRadioButton rbFontColor = rootView.findViewById(id);
      if (rbFontColor == null) {
        break missingId;
      }

      id = R.id.tv_ai;
      DrawableTextView tvAi = rootView.findViewById(id);
      if (tvAi == null) {
        break missingId;
      }

      id = R.id.tv_bg_alpha_title;
      TextView tvBgAlphaTitle = rootView.findViewById(id);
      if (tvBgAlphaTitle == null) {
        break missingId;
      }

      id = R.id.tv_bg_alpha_value;
      TextView tvBgAlphaValue = rootView.findViewById(id);
      if (tvBgAlphaValue == null) {
        break missingId;
      }

      id = R.id.tv_font_size_title;
      TextView tvFontSizeTitle = rootView.findViewById(id);
      if (tvFontSizeTitle == null) {
        break missingId;
      }

      id = R.id.tv_font_size_value;
      TextView tvFontSizeValue = rootView.findViewById(id);
      if (tvFontSizeValue == null) {
        break missingId;
      }

      id = R.id.tv_landscape;
      DrawableTextView tvLandscape = rootView.findViewById(id);
      if (tvLandscape == null) {
        break missingId;
      }

      id = R.id.tv_margin_title;
      TextView tvMarginTitle = rootView.findViewById(id);
      if (tvMarginTitle == null) {
        break missingId;
      }

      id = R.id.tv_margin_value;
      TextView tvMarginValue = rootView.findViewById(id);
      if (tvMarginValue == null) {
        break missingId;
      }

      id = R.id.tv_open_float;
      DrawableTextView tvOpenFloat = rootView.findViewById(id);
      if (tvOpenFloat == null) {
        break missingId;
      }

      id = R.id.tv_reset_setting;
      DrawableTextView tvResetSetting = rootView.findViewById(id);
      if (tvResetSetting == null) {
        break missingId;
      }

      id = R.id.tv_scroll_speed_title;
      TextView tvScrollSpeedTitle = rootView.findViewById(id);
      if (tvScrollSpeedTitle == null) {
        break missingId;
      }

      id = R.id.tv_scroll_speed_value;
      TextView tvScrollSpeedValue = rootView.findViewById(id);
      if (tvScrollSpeedValue == null) {
        break missingId;
      }

      // Reached only after all 21 lookups have succeeded. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new LayoutPromptSettingFontBinding((ConstraintLayout) rootView, colorRadioGroup,
          colorRecyclerView, flColor, groupMargin, mBgAlphaSeekBar, mFontSizeSeekBar, mMarginSeekBar,
          mScrollSpeedSeekBar, rbBgColor, rbFontColor, tvAi, tvBgAlphaTitle, tvBgAlphaValue,
          tvFontSizeTitle, tvFontSizeValue, tvLandscape, tvMarginTitle, tvMarginValue, tvOpenFloat,
          tvResetSetting, tvScrollSpeedTitle, tvScrollSpeedValue);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry.
    // For example, if tv_ai is missing, the first ten lookups pass, the eleventh breaks out, and
    // the name ends in id/tv_ai.
    String missingId = rootView.getResources().getResourceName(id);
    // An incomplete layout is reported as a NullPointerException carrying that name, never as a
    // null result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
