/*
 * Binds the image viewer popup layout, whose root is a FrameLayout, into typed fields. inflate
 * reads the layout and passes the root to bind. bind looks up seven children by ID in a fixed
 * order and throws at the first absent one. flView is not looked up: bind casts the root into it,
 * so flView and rootView hold the same object. The pager, placeholder and photo container types
 * come from the XPopup library.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.lxj.xpopup.widget.BlankView;
import com.lxj.xpopup.widget.HackyViewPager;
import com.lxj.xpopup.widget.PhotoViewContainer;

public final class MjXpopupImageViewerPopupViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout constraintIndicator;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final FrameLayout flView;

  @NonNull
  public final ImageFilterView imageClose;

  @NonNull
  public final HackyViewPager pager;

  @NonNull
  public final PhotoViewContainer photoViewContainer;

  @NonNull
  public final BlankView placeholderView;

  @NonNull
  public final TextView tvPagerAll;

  @NonNull
  public final TextView tvPagerIndicator;

  @NonNull
  public final TextView tvSave;

  /**
   * Stores the references without checks; bind confirms each child exists before calling this.
   */
  public MjXpopupImageViewerPopupViewBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout constraintIndicator, @NonNull FrameLayout flView,
      @NonNull ImageFilterView imageClose, @NonNull HackyViewPager pager,
      @NonNull PhotoViewContainer photoViewContainer, @NonNull BlankView placeholderView,
      @NonNull TextView tvPagerAll, @NonNull TextView tvPagerIndicator, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.constraintIndicator = constraintIndicator;
    this.flView = flView;
    this.imageClose = imageClose;
    this.pager = pager;
    this.photoViewContainer = photoViewContainer;
    this.placeholderView = placeholderView;
    this.tvPagerAll = tvPagerAll;
    this.tvPagerIndicator = tvPagerIndicator;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MjXpopupImageViewerPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MjXpopupImageViewerPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent shape the root's layout params. The
    // addView below attaches only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.mj_xpopup_image_viewer_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MjXpopupImageViewerPopupViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // A failed lookup breaks out of this block to the error path with id set to the ID that
    // failed; the block can only be left by that break or by the return.
    missingId: {
      id = R.id.constraint_indicator;
      ConstraintLayout constraintIndicator = ViewBindings.findChildViewById(rootView, id);
      if (constraintIndicator == null) {
        break missingId;
      }

      // Taken by a cast because the child search skips the root. A root that is not a FrameLayout
      // throws ClassCastException here, after constraint_indicator was already found.
      FrameLayout flView = (FrameLayout) rootView;

      id = R.id.image_close;
      ImageFilterView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.pager;
      HackyViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.photoViewContainer;
      PhotoViewContainer photoViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (photoViewContainer == null) {
        break missingId;
      }

      id = R.id.placeholderView;
      BlankView placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.tv_pager_all;
      TextView tvPagerAll = ViewBindings.findChildViewById(rootView, id);
      if (tvPagerAll == null) {
        break missingId;
      }

      id = R.id.tv_pager_indicator;
      TextView tvPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvPagerIndicator == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The same root is passed twice, as rootView and as flView.
      return new MjXpopupImageViewerPopupViewBinding((FrameLayout) rootView, constraintIndicator,
          flView, imageClose, pager, photoViewContainer, placeholderView, tvPagerAll,
          tvPagerIndicator, tvSave);
    }
    // Example: if pager is absent, id still holds R.id.pager, so the message carries that ID's
    // full resource name, and the views already found are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
