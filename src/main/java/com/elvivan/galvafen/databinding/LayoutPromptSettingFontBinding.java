/*
 * Gives typed access to the views of the layout_prompt_setting_font layout resource. Either
 * inflate overload builds the view tree from that resource and passes its root to bind. bind looks
 * up each child view by id in a fixed order and hands the results to the constructor, which stores
 * them as final fields; getRoot returns the root afterwards. The first id that cannot be found
 * stops the lookups and raises a NullPointerException naming that resource, so no binding is
 * created with a missing view. The instance keeps no state beyond these view references, which
 * stay owned by the inflated tree.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.elvivan.galvafen.faceunity.seekbar.DiscreteSeekBarLeo;
import com.elvivan.galvafen.view.DrawableRadioButton;
import com.elvivan.module.widget.DrawableTextView;
import com.lihang.ScrollViewIndicator;

/**
 * Every field is final and set once in the constructor, so a binding always points at one fixed
 * view tree; to show the layout again, create a new binding through inflate or bind.
 */
public final class LayoutPromptSettingFontBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's top-level element must be a
   * ConstraintLayout or binding fails with ClassCastException after every child lookup has already
   * passed.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup colorRadioGroup;

  @NonNull
  public final RecyclerView colorRecyclerView;

  @NonNull
  public final RecyclerView colorbgRecyclerView;

  @NonNull
  public final FrameLayout flColor;

  /**
   * A ConstraintLayout Group is a helper that holds no children; visibility or elevation set on it
   * applies to the views it references in the layout, so change those views through the group
   * rather than one by one.
   */
  @NonNull
  public final Group groupMargin;

  @NonNull
  public final LinearLayout linerScrollDefault;

  /**
   * Four fields share the DiscreteSeekBarLeo type (background alpha, font size, margin, scroll
   * speed); their ranges and listeners come from that class and from callers, not from this
   * binding.
   */
  @NonNull
  public final DiscreteSeekBarLeo mBgAlphaSeekBar;

  @NonNull
  public final DiscreteSeekBarLeo mFontSizeSeekBar;

  @NonNull
  public final DiscreteSeekBarLeo mMarginSeekBar;

  /**
   * Typed as ScrollViewIndicator from the com.lihang library; bind fails with ClassCastException
   * if the view under this id is declared as any other class.
   */
  @NonNull
  public final ScrollViewIndicator mNumberProgressBar;

  @NonNull
  public final DiscreteSeekBarLeo mScrollSpeedSeekBar;

  @NonNull
  public final ScrollView mScrollView;

  @NonNull
  public final DrawableRadioButton rbBgColor;

  @NonNull
  public final DrawableRadioButton rbFontColor;

  @NonNull
  public final DrawableTextView tvAi;

  @NonNull
  public final TextView tvBgAlphaTitle;

  @NonNull
  public final TextView tvBgAlphaValue;

  @NonNull
  public final TextView tvBgAlphaValueFirst;

  @NonNull
  public final TextView tvBgAlphaValueTemp;

  @NonNull
  public final TextView tvBgColorTitle;

  @NonNull
  public final TextView tvFontColorTitle;

  @NonNull
  public final TextView tvFontSizeTitle;

  @NonNull
  public final TextView tvFontSizeValue;

  @NonNull
  public final TextView tvFontSizeValueFirst;

  @NonNull
  public final DrawableTextView tvLandscape;

  @NonNull
  public final TextView tvMarginTitle;

  @NonNull
  public final TextView tvMarginValue;

  @NonNull
  public final TextView tvMarginValueFirst;

  @NonNull
  public final DrawableTextView tvOpenFloat;

  @NonNull
  public final DrawableTextView tvResetSetting;

  @NonNull
  public final TextView tvScrollSpeedTitle;

  @NonNull
  public final TextView tvScrollSpeedValue;

  @NonNull
  public final TextView tvScrollSpeedValueFirst;

  /**
   * These seven fields are typed as plain View, so callers get only View methods even if the
   * layout declares a subclass for them.
   */
  @NonNull
  public final View viewBgalphaEndweight;

  @NonNull
  public final View viewBgalphaStartweight;

  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final View viewBottomSet;

  @NonNull
  public final View viewFontEndtweight;

  @NonNull
  public final View viewFontStartweight;

  @NonNull
  public final View viewMarginwhiteDefault;

  public LayoutPromptSettingFontBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup colorRadioGroup, @NonNull RecyclerView colorRecyclerView,
      @NonNull RecyclerView colorbgRecyclerView, @NonNull FrameLayout flColor,
      @NonNull Group groupMargin, @NonNull LinearLayout linerScrollDefault,
      @NonNull DiscreteSeekBarLeo mBgAlphaSeekBar, @NonNull DiscreteSeekBarLeo mFontSizeSeekBar,
      @NonNull DiscreteSeekBarLeo mMarginSeekBar, @NonNull ScrollViewIndicator mNumberProgressBar,
      @NonNull DiscreteSeekBarLeo mScrollSpeedSeekBar, @NonNull ScrollView mScrollView,
      @NonNull DrawableRadioButton rbBgColor, @NonNull DrawableRadioButton rbFontColor,
      @NonNull DrawableTextView tvAi, @NonNull TextView tvBgAlphaTitle,
      @NonNull TextView tvBgAlphaValue, @NonNull TextView tvBgAlphaValueFirst,
      @NonNull TextView tvBgAlphaValueTemp, @NonNull TextView tvBgColorTitle,
      @NonNull TextView tvFontColorTitle, @NonNull TextView tvFontSizeTitle,
      @NonNull TextView tvFontSizeValue, @NonNull TextView tvFontSizeValueFirst,
      @NonNull DrawableTextView tvLandscape, @NonNull TextView tvMarginTitle,
      @NonNull TextView tvMarginValue, @NonNull TextView tvMarginValueFirst,
      @NonNull DrawableTextView tvOpenFloat, @NonNull DrawableTextView tvResetSetting,
      @NonNull TextView tvScrollSpeedTitle, @NonNull TextView tvScrollSpeedValue,
      @NonNull TextView tvScrollSpeedValueFirst, @NonNull View viewBgalphaEndweight,
      @NonNull View viewBgalphaStartweight, @NonNull View viewBottomLine,
      @NonNull View viewBottomSet, @NonNull View viewFontEndtweight,
      @NonNull View viewFontStartweight, @NonNull View viewMarginwhiteDefault) {
    // Plain field stores with no side effects; their order has no effect on the result.
    this.rootView = rootView;
    this.colorRadioGroup = colorRadioGroup;
    this.colorRecyclerView = colorRecyclerView;
    this.colorbgRecyclerView = colorbgRecyclerView;
    this.flColor = flColor;
    this.groupMargin = groupMargin;
    this.linerScrollDefault = linerScrollDefault;
    this.mBgAlphaSeekBar = mBgAlphaSeekBar;
    this.mFontSizeSeekBar = mFontSizeSeekBar;
    this.mMarginSeekBar = mMarginSeekBar;
    this.mNumberProgressBar = mNumberProgressBar;
    this.mScrollSpeedSeekBar = mScrollSpeedSeekBar;
    this.mScrollView = mScrollView;
    this.rbBgColor = rbBgColor;
    this.rbFontColor = rbFontColor;
    this.tvAi = tvAi;
    this.tvBgAlphaTitle = tvBgAlphaTitle;
    this.tvBgAlphaValue = tvBgAlphaValue;
    this.tvBgAlphaValueFirst = tvBgAlphaValueFirst;
    this.tvBgAlphaValueTemp = tvBgAlphaValueTemp;
    this.tvBgColorTitle = tvBgColorTitle;
    this.tvFontColorTitle = tvFontColorTitle;
    this.tvFontSizeTitle = tvFontSizeTitle;
    this.tvFontSizeValue = tvFontSizeValue;
    this.tvFontSizeValueFirst = tvFontSizeValueFirst;
    this.tvLandscape = tvLandscape;
    this.tvMarginTitle = tvMarginTitle;
    this.tvMarginValue = tvMarginValue;
    this.tvMarginValueFirst = tvMarginValueFirst;
    this.tvOpenFloat = tvOpenFloat;
    this.tvResetSetting = tvResetSetting;
    this.tvScrollSpeedTitle = tvScrollSpeedTitle;
    this.tvScrollSpeedValue = tvScrollSpeedValue;
    this.tvScrollSpeedValueFirst = tvScrollSpeedValueFirst;
    this.viewBgalphaEndweight = viewBgalphaEndweight;
    this.viewBgalphaStartweight = viewBgalphaStartweight;
    this.viewBottomLine = viewBottomLine;
    this.viewBottomSet = viewBottomSet;
    this.viewFontEndtweight = viewFontEndtweight;
    this.viewFontStartweight = viewFontStartweight;
    this.viewMarginwhiteDefault = viewMarginwhiteDefault;
  }

  /**
   * Returns the same ConstraintLayout on every call; this is the view to pass to setContentView or
   * to return from a fragment's view creation.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent, so the inflater has no parent from which to build LayoutParams;
   * the root's own layout_width and layout_height attributes are dropped until it is added to some
   * container.
   */
  @NonNull
  public static LayoutPromptSettingFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws NullPointerException at addView, so callers that
   * attach must pass a real container.
   */
  @NonNull
  public static LayoutPromptSettingFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here: with a parent given, the inflater still builds LayoutParams from
    // it, but it returns the inflated root itself instead of the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.layout_prompt_setting_font, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so it is already in the parent when the id lookups
      // happen.
      parent.addView(root);
    }
    // Whatever bind throws propagates from here to the inflate caller.
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which walks the children of rootView when it
   * is a ViewGroup and calls findViewById on each; rootView's own id is never matched, and a root
   * that is not a ViewGroup yields null on the first lookup.
   */
  @NonNull
  public static LayoutPromptSettingFontBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the code after the block turns into a name.
    int id;
    // Each null result breaks out of this block, skipping the return at its end, so control falls
    // to the throw below; only a run in which every lookup succeeds reaches the constructor.
    missingId: {
      // Lookups run top to bottom and stop at the first miss. For example, if color_radio_group
      // and the two recycler views are found but fl_color is not, id holds R.id.fl_color at the
      // break and the later ids are never searched.
      id = R.id.color_radio_group;
      RadioGroup colorRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (colorRadioGroup == null) {
        break missingId;
      }

      id = R.id.color_recycler_view;
      RecyclerView colorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (colorRecyclerView == null) {
        break missingId;
      }

      id = R.id.colorbg_recycler_view;
      RecyclerView colorbgRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (colorbgRecyclerView == null) {
        break missingId;
      }

      id = R.id.fl_color;
      FrameLayout flColor = ViewBindings.findChildViewById(rootView, id);
      if (flColor == null) {
        break missingId;
      }

      id = R.id.group_margin;
      // A Group helper is a View with an id like any other, so the same child lookup finds it.
      Group groupMargin = ViewBindings.findChildViewById(rootView, id);
      if (groupMargin == null) {
        break missingId;
      }

      id = R.id.liner_scroll_default;
      LinearLayout linerScrollDefault = ViewBindings.findChildViewById(rootView, id);
      if (linerScrollDefault == null) {
        break missingId;
      }

      id = R.id.mBgAlphaSeekBar;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment;
      // a view with the right id but a different class throws ClassCastException here rather than
      // taking the missing-id path.
      DiscreteSeekBarLeo mBgAlphaSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (mBgAlphaSeekBar == null) {
        break missingId;
      }

      id = R.id.mFontSizeSeekBar;
      DiscreteSeekBarLeo mFontSizeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (mFontSizeSeekBar == null) {
        break missingId;
      }

      id = R.id.mMarginSeekBar;
      DiscreteSeekBarLeo mMarginSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (mMarginSeekBar == null) {
        break missingId;
      }

      id = R.id.mNumberProgressBar;
      // Same pattern as the other lookups, now for a third-party view class; a type mismatch fails
      // at this assignment, not through the break.
      ScrollViewIndicator mNumberProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mNumberProgressBar == null) {
        break missingId;
      }

      id = R.id.mScrollSpeedSeekBar;
      DiscreteSeekBarLeo mScrollSpeedSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (mScrollSpeedSeekBar == null) {
        break missingId;
      }

      id = R.id.mScrollView;
      // mScrollView is searched from rootView, not from linerScrollDefault or any other found
      // view, so each id only has to be unique under the root.
      ScrollView mScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mScrollView == null) {
        break missingId;
      }

      id = R.id.rb_bg_color;
      DrawableRadioButton rbBgColor = ViewBindings.findChildViewById(rootView, id);
      if (rbBgColor == null) {
        break missingId;
      }

      id = R.id.rb_font_color;
      DrawableRadioButton rbFontColor = ViewBindings.findChildViewById(rootView, id);
      if (rbFontColor == null) {
        break missingId;
      }

      id = R.id.tv_ai;
      DrawableTextView tvAi = ViewBindings.findChildViewById(rootView, id);
      if (tvAi == null) {
        break missingId;
      }

      id = R.id.tv_bg_alpha_title;
      TextView tvBgAlphaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBgAlphaTitle == null) {
        break missingId;
      }

      id = R.id.tv_bg_alpha_value;
      TextView tvBgAlphaValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBgAlphaValue == null) {
        break missingId;
      }

      id = R.id.tv_bg_alpha_value_first;
      TextView tvBgAlphaValueFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvBgAlphaValueFirst == null) {
        break missingId;
      }

      id = R.id.tv_bg_alpha_value_temp;
      TextView tvBgAlphaValueTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvBgAlphaValueTemp == null) {
        break missingId;
      }

      id = R.id.tv_bg_color_title;
      TextView tvBgColorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBgColorTitle == null) {
        break missingId;
      }

      id = R.id.tv_font_color_title;
      TextView tvFontColorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFontColorTitle == null) {
        break missingId;
      }

      id = R.id.tv_font_size_title;
      TextView tvFontSizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFontSizeTitle == null) {
        break missingId;
      }

      id = R.id.tv_font_size_value;
      TextView tvFontSizeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFontSizeValue == null) {
        break missingId;
      }

      id = R.id.tv_font_size_value_first;
      TextView tvFontSizeValueFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFontSizeValueFirst == null) {
        break missingId;
      }

      id = R.id.tv_landscape;
      DrawableTextView tvLandscape = ViewBindings.findChildViewById(rootView, id);
      if (tvLandscape == null) {
        break missingId;
      }

      id = R.id.tv_margin_title;
      TextView tvMarginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMarginTitle == null) {
        break missingId;
      }

      id = R.id.tv_margin_value;
      TextView tvMarginValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMarginValue == null) {
        break missingId;
      }

      id = R.id.tv_margin_value_first;
      TextView tvMarginValueFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvMarginValueFirst == null) {
        break missingId;
      }

      id = R.id.tv_open_float;
      DrawableTextView tvOpenFloat = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenFloat == null) {
        break missingId;
      }

      id = R.id.tv_reset_setting;
      // A missing id from here on means every lookup above it succeeded, which narrows a failing
      // layout down to the named entry.
      DrawableTextView tvResetSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvResetSetting == null) {
        break missingId;
      }

      id = R.id.tv_scroll_speed_title;
      TextView tvScrollSpeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScrollSpeedTitle == null) {
        break missingId;
      }

      id = R.id.tv_scroll_speed_value;
      TextView tvScrollSpeedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvScrollSpeedValue == null) {
        break missingId;
      }

      id = R.id.tv_scroll_speed_value_first;
      TextView tvScrollSpeedValueFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvScrollSpeedValueFirst == null) {
        break missingId;
      }

      id = R.id.view_bgalpha_endweight;
      View viewBgalphaEndweight = ViewBindings.findChildViewById(rootView, id);
      if (viewBgalphaEndweight == null) {
        break missingId;
      }

      id = R.id.view_bgalpha_startweight;
      View viewBgalphaStartweight = ViewBindings.findChildViewById(rootView, id);
      if (viewBgalphaStartweight == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      id = R.id.view_bottom_set;
      View viewBottomSet = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomSet == null) {
        break missingId;
      }

      id = R.id.view_font_endtweight;
      View viewFontEndtweight = ViewBindings.findChildViewById(rootView, id);
      if (viewFontEndtweight == null) {
        break missingId;
      }

      id = R.id.view_font_startweight;
      View viewFontStartweight = ViewBindings.findChildViewById(rootView, id);
      if (viewFontStartweight == null) {
        break missingId;
      }

      // Last lookup; reaching the return below requires a non-null result for every id in this
      // block.
      id = R.id.view_marginwhite_default;
      View viewMarginwhiteDefault = ViewBindings.findChildViewById(rootView, id);
      if (viewMarginwhiteDefault == null) {
        break missingId;
      }

      // The cast of rootView happens only after every child has been found, so a wrong root type
      // surfaces as ClassCastException even when all ids are present.
      return new LayoutPromptSettingFontBinding((ConstraintLayout) rootView, colorRadioGroup,
          colorRecyclerView, colorbgRecyclerView, flColor, groupMargin, linerScrollDefault,
          mBgAlphaSeekBar, mFontSizeSeekBar, mMarginSeekBar, mNumberProgressBar,
          mScrollSpeedSeekBar, mScrollView, rbBgColor, rbFontColor, tvAi, tvBgAlphaTitle,
          tvBgAlphaValue, tvBgAlphaValueFirst, tvBgAlphaValueTemp, tvBgColorTitle, tvFontColorTitle,
          tvFontSizeTitle, tvFontSizeValue, tvFontSizeValueFirst, tvLandscape, tvMarginTitle,
          tvMarginValue, tvMarginValueFirst, tvOpenFloat, tvResetSetting, tvScrollSpeedTitle,
          tvScrollSpeedValue, tvScrollSpeedValueFirst, viewBgalphaEndweight, viewBgalphaStartweight,
          viewBottomLine, viewBottomSet, viewFontEndtweight, viewFontStartweight,
          viewMarginwhiteDefault);
    }
    // Reached only through a break, never after the return above. getResourceName gives the full
    // "package:type/entry" form, e.g. "com.elvivan.galvafen:id/tv_ai", which makes the message point
    // at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind with no binding created; inflate passes it to its caller, and with
    // attachToParent true the inflated root stays in the parent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
