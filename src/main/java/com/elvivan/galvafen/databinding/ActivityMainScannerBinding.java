/*
 * Gives typed access to the views of the activity_main_scanner layout: a ViewPager2, a
 * ShapeBlurView, and views in sets of four that share the suffixes Home, Live, Material and Mine.
 * inflate creates the view tree and passes its root to bind, which finds the sixteen required
 * children by id one after another and builds the binding only once all are found. A binding
 * returned this way therefore holds non-null references in all seventeen fields. A missing child
 * ends bind with a NullPointerException instead.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.galvafen.R;

import net.center.blurview.ShapeBlurView;

public final class ActivityMainScannerBinding implements ViewBinding {
  /**
   * The layout's root, cast in bind and returned by getRoot; it is the one field not found by an
   * id lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout guide;

  @NonNull
  public final AppCompatImageView mLottieHome;

  @NonNull
  public final AppCompatImageView mLottieLive;

  @NonNull
  public final AppCompatImageView mLottieMaterial;

  @NonNull
  public final AppCompatImageView mLottieMine;

  @NonNull
  public final ShapeBlurView tabBlur;

  @NonNull
  public final LinearLayoutCompat tabHome;

  /**
   * Declared as plain View, so any view type carrying the tab_layout id satisfies the binding,
   * while the typed fields need a view of their own type.
   */
  @NonNull
  public final View tabLayout;

  @NonNull
  public final LinearLayoutCompat tabLive;

  @NonNull
  public final LinearLayoutCompat tabMaterial;

  @NonNull
  public final LinearLayoutCompat tabMine;

  @NonNull
  public final AppCompatTextView txtHome;

  @NonNull
  public final AppCompatTextView txtLive;

  @NonNull
  public final AppCompatTextView txtMaterial;

  @NonNull
  public final AppCompatTextView txtMine;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Stores the arguments with no checks of its own; the null checks happen in bind before this is
   * called.
   */
  public ActivityMainScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout guide, @NonNull AppCompatImageView mLottieHome,
      @NonNull AppCompatImageView mLottieLive, @NonNull AppCompatImageView mLottieMaterial,
      @NonNull AppCompatImageView mLottieMine, @NonNull ShapeBlurView tabBlur,
      @NonNull LinearLayoutCompat tabHome, @NonNull View tabLayout,
      @NonNull LinearLayoutCompat tabLive, @NonNull LinearLayoutCompat tabMaterial,
      @NonNull LinearLayoutCompat tabMine, @NonNull AppCompatTextView txtHome,
      @NonNull AppCompatTextView txtLive, @NonNull AppCompatTextView txtMaterial,
      @NonNull AppCompatTextView txtMine, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.guide = guide;
    this.mLottieHome = mLottieHome;
    this.mLottieLive = mLottieLive;
    this.mLottieMaterial = mLottieMaterial;
    this.mLottieMine = mLottieMine;
    this.tabBlur = tabBlur;
    this.tabHome = tabHome;
    this.tabLayout = tabLayout;
    this.tabLive = tabLive;
    this.tabMaterial = tabMaterial;
    this.tabMine = tabMine;
    this.txtHome = txtHome;
    this.txtLive = txtLive;
    this.txtMaterial = txtMaterial;
    this.txtMine = txtMine;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent to build the root's layout params from.
   */
  @NonNull
  public static ActivityMainScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching, so the parent only supplies layout
    // params here. addView below does the attaching, and it throws if attachToParent is true with
    // a null parent.
    View root = inflater.inflate(R.layout.activity_main_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainScannerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the missing view.
    int id;
    // Each null result breaks out with id left at the failing id. The checks run in the order
    // written, so when several views are missing only the first is reported: with both mLottieLive
    // and txt_mine absent, the message names mLottieLive.
    missingId: {
      id = R.id.guide;
      // The result is cast to the field's type at this assignment, so a view of another type under
      // this id throws ClassCastException rather than being reported as missing.
      ConstraintLayout guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.mLottieHome;
      AppCompatImageView mLottieHome = ViewBindings.findChildViewById(rootView, id);
      if (mLottieHome == null) {
        break missingId;
      }

      id = R.id.mLottieLive;
      AppCompatImageView mLottieLive = ViewBindings.findChildViewById(rootView, id);
      if (mLottieLive == null) {
        break missingId;
      }

      id = R.id.mLottieMaterial;
      AppCompatImageView mLottieMaterial = ViewBindings.findChildViewById(rootView, id);
      if (mLottieMaterial == null) {
        break missingId;
      }

      id = R.id.mLottieMine;
      AppCompatImageView mLottieMine = ViewBindings.findChildViewById(rootView, id);
      if (mLottieMine == null) {
        break missingId;
      }

      id = R.id.tab_blur;
      ShapeBlurView tabBlur = ViewBindings.findChildViewById(rootView, id);
      if (tabBlur == null) {
        break missingId;
      }

      id = R.id.tab_home;
      LinearLayoutCompat tabHome = ViewBindings.findChildViewById(rootView, id);
      if (tabHome == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      View tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_live;
      LinearLayoutCompat tabLive = ViewBindings.findChildViewById(rootView, id);
      if (tabLive == null) {
        break missingId;
      }

      id = R.id.tab_material;
      LinearLayoutCompat tabMaterial = ViewBindings.findChildViewById(rootView, id);
      if (tabMaterial == null) {
        break missingId;
      }

      id = R.id.tab_mine;
      LinearLayoutCompat tabMine = ViewBindings.findChildViewById(rootView, id);
      if (tabMine == null) {
        break missingId;
      }

      id = R.id.txt_home;
      AppCompatTextView txtHome = ViewBindings.findChildViewById(rootView, id);
      if (txtHome == null) {
        break missingId;
      }

      id = R.id.txt_Live;
      AppCompatTextView txtLive = ViewBindings.findChildViewById(rootView, id);
      if (txtLive == null) {
        break missingId;
      }

      id = R.id.txt_material;
      AppCompatTextView txtMaterial = ViewBindings.findChildViewById(rootView, id);
      if (txtMaterial == null) {
        break missingId;
      }

      id = R.id.txt_mine;
      AppCompatTextView txtMine = ViewBindings.findChildViewById(rootView, id);
      if (txtMine == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root is cast only after all sixteen lookups succeed; a root that is not a
      // ConstraintLayout fails here with a ClassCastException.
      return new ActivityMainScannerBinding((ConstraintLayout) rootView, guide, mLottieHome,
          mLottieLive, mLottieMaterial, mLottieMine, tabBlur, tabHome, tabLayout, tabLive,
          tabMaterial, tabMine, txtHome, txtLive, txtMaterial, txtMine, viewPager2);
    }
    // getResourceName gives the full name, e.g. "com.elvivan.galvafen:id/guide" when guide is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
