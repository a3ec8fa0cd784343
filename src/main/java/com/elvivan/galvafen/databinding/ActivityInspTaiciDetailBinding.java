/*
 * Resolves the activity_insp_taici_detail layout into twelve typed child views and its
 * ConstraintLayout root. inflate builds the tree detached and calls bind. bind walks the IDs in
 * declaration order, recording each one in id, and either constructs the holder or throws naming
 * the first ID not found. Two fields, viewBottomDivider and viewDivider, are plain View, so any
 * view class with those IDs satisfies them.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.elvivan.module.widget.GalvafenTitleView;

public final class ActivityInspTaiciDetailBinding implements ViewBinding {
  /**
   * Root view, narrowed to ConstraintLayout by bind; every other field is found among its
   * descendants.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout btnAiHelp;

  @NonNull
  public final AppCompatImageView btnOriginUrl;

  @NonNull
  public final AppCompatTextView btnUse;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final ScrollView mScrollView;

  @NonNull
  public final GalvafenTitleView titleBar;

  @NonNull
  public final AppCompatTextView tvComplaint;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvCopyright;

  @NonNull
  public final AppCompatTextView tvTaiciTitle;

  @NonNull
  public final View viewBottomDivider;

  @NonNull
  public final View viewDivider;

  /**
   * Stores references only; nothing here checks that the views come from one tree, so a caller
   * outside bind is responsible for that.
   */
  public ActivityInspTaiciDetailBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayout btnAiHelp, @NonNull AppCompatImageView btnOriginUrl,
      @NonNull AppCompatTextView btnUse, @NonNull LinearLayout llBottomBar,
      @NonNull ScrollView mScrollView, @NonNull GalvafenTitleView titleBar,
      @NonNull AppCompatTextView tvComplaint, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvCopyright, @NonNull AppCompatTextView tvTaiciTitle,
      @NonNull View viewBottomDivider, @NonNull View viewDivider) {
    this.root = root;
    this.btnAiHelp = btnAiHelp;
    this.btnOriginUrl = btnOriginUrl;
    this.btnUse = btnUse;
    this.llBottomBar = llBottomBar;
    this.mScrollView = mScrollView;
    this.titleBar = titleBar;
    this.tvComplaint = tvComplaint;
    this.tvContent = tvContent;
    this.tvCopyright = tvCopyright;
    this.tvTaiciTitle = tvTaiciTitle;
    this.viewBottomDivider = viewBottomDivider;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static ActivityInspTaiciDetailBinding inflate(@NonNull final LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): a detached tree whose root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityInspTaiciDetailBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Kept false so that bind receives the layout root, not the parent. The manual addView then
    // attaches the view when attachToParent is true, and in that case parent must be non-null.
    final View view = inflater.inflate(R.layout.activity_insp_taici_detail, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return ActivityInspTaiciDetailBinding.bind(view);
  }

  @NonNull
  public static ActivityInspTaiciDetailBinding bind(@NonNull final View rootView) {
    // Example: a layout missing tv_content exits after the eighth lookup with id equal to
    // R.id.tv_content, because each step writes id before searching.
    int id;
    missingId: {
      id = R.id.btn_ai_help;
      final LinearLayout btnAiHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnAiHelp == null) {
        break missingId;
      }

      id = R.id.btn_origin_url;
      final AppCompatImageView btnOriginUrl = ViewBindings.findChildViewById(rootView, id);
      if (btnOriginUrl == null) {
        break missingId;
      }

      id = R.id.btn_use;
      final AppCompatTextView btnUse = ViewBindings.findChildViewById(rootView, id);
      if (btnUse == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bar;
      final LinearLayout llBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.mScrollView;
      // The local is named scrollView but goes to the mScrollView field; the order of constructor
      // arguments, not their names, decides which field receives each view.
      final ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // R.id.titleBar is an GalvafenTitleView here but a ConstraintLayout in
      // ActivityHotxtSearchBinding. Each binding's declared type must match its own layout, or
      // this assignment throws ClassCastException.
      id = R.id.titleBar;
      final GalvafenTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_complaint;
      final AppCompatTextView tvComplaint = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaint == null) {
        break missingId;
      }

      id = R.id.tv_content;
      final AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_copyright;
      final AppCompatTextView tvCopyright = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyright == null) {
        break missingId;
      }

      id = R.id.tv_taici_title;
      final AppCompatTextView tvTaiciTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaiciTitle == null) {
        break missingId;
      }

      // Any View subclass matches here, so the null check is the only condition on the two divider
      // IDs.
      id = R.id.view_bottom_divider;
      final View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      id = R.id.view_divider;
      final View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Several parameters share
      // AppCompatTextView, so swapping two of them would still compile but wire the wrong view to
      // a field.
      return new ActivityInspTaiciDetailBinding((ConstraintLayout) rootView, btnAiHelp,
          btnOriginUrl, btnUse, llBottomBar, scrollView, titleBar, tvComplaint, tvContent,
          tvCopyright, tvTaiciTitle, viewBottomDivider, viewDivider);
    }
    // The message is "Missing required view with ID: " plus the resource name, for example ending
    // in id/view_divider if only that view is absent.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
