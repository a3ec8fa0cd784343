/*
 * Gives typed access to the 26 children of the fragment_words layout and its root
 * ConstraintLayout. Among them are an app bar and toolbar, a banner, two RecyclerViews, a refresh
 * layout, and button containers that each have a ShapeBlurView and a background View. Either
 * inflate overload expands the layout and passes the root to bind; bind can also wrap a tree
 * inflated elsewhere. bind resolves every child by ID in a fixed order and returns a holder only
 * when none is missing, so every field of a returned instance refers to a real view.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.elvivan.galvafen.R;
import com.elvivan.module.widget.ImgTextView;
import com.lihang.HorizontalScrollViewIndicator;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import net.center.blurview.ShapeBlurView;

public final class FragmentWordsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout btnBacktop;

  @NonNull
  public final ConstraintLayout btnPc;

  @NonNull
  public final ConstraintLayout btnSearch;

  @NonNull
  public final ConstraintLayout btnVip;

  @NonNull
  public final ImgTextView imgTxtVip;

  @NonNull
  public final ImageView ivCreateNew;

  @NonNull
  public final LinearLayout linearJg;

  /**
   * Named banner, though bind fills it from the view whose ID is mBanner.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final HorizontalScrollViewIndicator mNumberProgressBar;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RecyclerView mRecyclerViewJG;

  @NonNull
  public final HorizontalScrollView mScrollView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final ShapeBlurView sbBacktop;

  @NonNull
  public final ShapeBlurView sbPc;

  @NonNull
  public final ShapeBlurView sbSearch;

  @NonNull
  public final ShapeBlurView sbVip;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView txtCategoryName;

  @NonNull
  public final AppCompatTextView txtWordsTitle;

  @NonNull
  public final View viewBacktopBg;

  @NonNull
  public final View viewPcBg;

  @NonNull
  public final View viewSearchBg;

  @NonNull
  public final View viewTopCover;

  @NonNull
  public final View viewVipBg;

  /**
   * Stores the references as given, with no lookups or checks; only bind enforces that every child
   * exists.
   */
  public FragmentWordsBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ConstraintLayout btnBacktop, @NonNull ConstraintLayout btnPc,
      @NonNull ConstraintLayout btnSearch, @NonNull ConstraintLayout btnVip,
      @NonNull ImgTextView imgTxtVip, @NonNull ImageView ivCreateNew,
      @NonNull LinearLayout linearJg, @NonNull Banner banner,
      @NonNull HorizontalScrollViewIndicator mNumberProgressBar,
      @NonNull RecyclerView mRecyclerView, @NonNull RecyclerView mRecyclerViewJG,
      @NonNull HorizontalScrollView mScrollView, @NonNull SmartRefreshLayout mSmartRefreshLayout,
      @NonNull ShapeBlurView sbBacktop, @NonNull ShapeBlurView sbPc,
      @NonNull ShapeBlurView sbSearch, @NonNull ShapeBlurView sbVip, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView txtCategoryName, @NonNull AppCompatTextView txtWordsTitle,
      @NonNull View viewBacktopBg, @NonNull View viewPcBg, @NonNull View viewSearchBg,
      @NonNull View viewTopCover, @NonNull View viewVipBg) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnBacktop = btnBacktop;
    this.btnPc = btnPc;
    this.btnSearch = btnSearch;
    this.btnVip = btnVip;
    this.imgTxtVip = imgTxtVip;
    this.ivCreateNew = ivCreateNew;
    this.linearJg = linearJg;
    this.banner = banner;
    this.mNumberProgressBar = mNumberProgressBar;
    this.mRecyclerView = mRecyclerView;
    this.mRecyclerViewJG = mRecyclerViewJG;
    this.mScrollView = mScrollView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.sbBacktop = sbBacktop;
    this.sbPc = sbPc;
    this.sbSearch = sbSearch;
    this.sbVip = sbVip;
    this.toolbar = toolbar;
    this.txtCategoryName = txtCategoryName;
    this.txtWordsTitle = txtWordsTitle;
    this.viewBacktopBg = viewBacktopBg;
    this.viewPcBg = viewPcBg;
    this.viewSearchBg = viewSearchBg;
    this.viewTopCover = viewTopCover;
    this.viewVipBg = viewVipBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object that bind received, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentWordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller is responsible for
    // placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from it
    // without adding the view. attachToParent adds the view afterwards, so parent must be non-null
    // whenever that flag is true.
    View root = inflater.inflate(R.layout.fragment_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWordsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break from any check jumps past the remaining lookups and the return to the code after
    // this block, and id still holds the ID that failed. For example, if appBar is found but
    // btn_backtop is not, id is left at R.id.btn_backtop and the exception names that ID.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_backtop;
      ConstraintLayout btnBacktop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnBacktop == null) {
        break missingId;
      }

      id = R.id.btn_pc;
      ConstraintLayout btnPc = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnPc == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ConstraintLayout btnSearch = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_vip;
      ConstraintLayout btnVip = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnVip == null) {
        break missingId;
      }

      // The name here is imgTxt_vip with mixed case, matching the layout ID exactly as R declares
      // it.
      id = R.id.imgTxt_vip;
      ImgTextView imgTxtVip = (ImgTextView) ViewBindings.findChildViewById(rootView, id);
      if (imgTxtVip == null) {
        break missingId;
      }

      id = R.id.ivCreateNew;
      ImageView ivCreateNew = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCreateNew == null) {
        break missingId;
      }

      id = R.id.linear_jg;
      LinearLayout linearJg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearJg == null) {
        break missingId;
      }

      // The ID is mBanner but the local and the field are named banner; only the ID decides which
      // view is found.
      id = R.id.mBanner;
      Banner banner = (Banner) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.mNumberProgressBar;
      // A view that has the right ID but a different class fails this cast with
      // ClassCastException, not the missing-view exception below.
      HorizontalScrollViewIndicator mNumberProgressBar =
          (HorizontalScrollViewIndicator) ViewBindings.findChildViewById(rootView, id);
      if (mNumberProgressBar == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewJG;
      RecyclerView mRecyclerViewJG = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewJG == null) {
        break missingId;
      }

      id = R.id.mScrollView;
      HorizontalScrollView mScrollView =
          (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (mScrollView == null) {
        break missingId;
      }

      id = R.id.mSmartRefreshLayout;
      SmartRefreshLayout mSmartRefreshLayout =
          (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      // The four sb_ lookups pair with the four btn_ containers found earlier, one blur view each
      // for backtop, pc, search and vip.
      id = R.id.sb_backtop;
      ShapeBlurView sbBacktop = (ShapeBlurView) ViewBindings.findChildViewById(rootView, id);
      if (sbBacktop == null) {
        break missingId;
      }

      id = R.id.sb_pc;
      ShapeBlurView sbPc = (ShapeBlurView) ViewBindings.findChildViewById(rootView, id);
      if (sbPc == null) {
        break missingId;
      }

      id = R.id.sb_search;
      ShapeBlurView sbSearch = (ShapeBlurView) ViewBindings.findChildViewById(rootView, id);
      if (sbSearch == null) {
        break missingId;
      }

      id = R.id.sb_vip;
      ShapeBlurView sbVip = (ShapeBlurView) ViewBindings.findChildViewById(rootView, id);
      if (sbVip == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_category_name;
      AppCompatTextView txtCategoryName =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryName == null) {
        break missingId;
      }

      id = R.id.txt_words_title;
      AppCompatTextView txtWordsTitle =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtWordsTitle == null) {
        break missingId;
      }

      id = R.id.view_backtop_bg;
      // No cast is needed for the view_ lookups because their fields are plain View, so a view of
      // any class with the matching ID is accepted.
      View viewBacktopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBacktopBg == null) {
        break missingId;
      }

      id = R.id.view_pc_bg;
      View viewPcBg = ViewBindings.findChildViewById(rootView, id);
      if (viewPcBg == null) {
        break missingId;
      }

      id = R.id.view_search_bg;
      View viewSearchBg = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchBg == null) {
        break missingId;
      }

      id = R.id.view_top_cover;
      View viewTopCover = ViewBindings.findChildViewById(rootView, id);
      if (viewTopCover == null) {
        break missingId;
      }

      id = R.id.view_vip_bg;
      View viewVipBg = ViewBindings.findChildViewById(rootView, id);
      if (viewVipBg == null) {
        break missingId;
      }

      // This line is reached only after all 26 lookups return non-null. The root must be a
      // ConstraintLayout or the cast throws.
      return new FragmentWordsBinding((ConstraintLayout) rootView, appBar, btnBacktop, btnPc,
          btnSearch, btnVip, imgTxtVip, ivCreateNew, linearJg, banner, mNumberProgressBar,
          mRecyclerView, mRecyclerViewJG, mScrollView, mSmartRefreshLayout, sbBacktop, sbPc,
          sbSearch, sbVip, toolbar, txtCategoryName, txtWordsTitle, viewBacktopBg, viewPcBg,
          viewSearchBg, viewTopCover, viewVipBg);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown here, not a layout error, and its message holds the
    // resource name of the first missing child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
