/*
 * Binds the cover template detail screen's layout to typed references for its bottom bar, make
 * button, title view, VIP image, index text and template pager. Either inflate overload inflates
 * the layout and passes the root to bind, or bind can be called on a root that is already
 * inflated. Bind checks each required child before constructing, so a returned instance holds no
 * null views.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.elvivan.galvafen.R;
import com.elvivan.module.widget.GalvafenTitleView;

public final class ActivityCoverTemplateDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final Button btnMake;

  /**
   * Holds the same object as rootView, because bind casts the root instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final GalvafenTitleView consTitle;

  @NonNull
  public final ImageView topVip;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final ViewPager vpTemplate;

  public ActivityCoverTemplateDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottom, @NonNull Button btnMake,
      @NonNull ConstraintLayout contentLayout, @NonNull GalvafenTitleView consTitle,
      @NonNull ImageView topVip, @NonNull TextView tvIndex, @NonNull ViewPager vpTemplate) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnMake = btnMake;
    this.contentLayout = contentLayout;
    this.consTitle = consTitle;
    this.topVip = topVip;
    this.tvIndex = tvIndex;
    this.vpTemplate = vpTemplate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoverTemplateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoverTemplateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params and the
    // attach happens by hand below; attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_cover_template_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoverTemplateDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to that view's ID;
    // when several views are missing, only the first in this order is reported.
    missingId: {
      id = R.id.bottom;
      ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_make;
      Button btnMake = ViewBindings.findChildViewById(rootView, id);
      if (btnMake == null) {
        break missingId;
      }

      // The root itself serves as the content layout, since findChildViewById searches only the
      // root's descendants; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.cons_title;
      GalvafenTitleView consTitle = ViewBindings.findChildViewById(rootView, id);
      if (consTitle == null) {
        break missingId;
      }

      id = R.id.top_vip;
      ImageView topVip = ViewBindings.findChildViewById(rootView, id);
      if (topVip == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.vp_template;
      ViewPager vpTemplate = ViewBindings.findChildViewById(rootView, id);
      if (vpTemplate == null) {
        break missingId;
      }

      return new ActivityCoverTemplateDetailBinding((ConstraintLayout) rootView, bottom, btnMake,
          contentLayout, consTitle, topVip, tvIndex, vpTemplate);
    }
    // Reached only through a break; for example, a layout lacking btn_make leaves id at
    // R.id.btn_make, and the message ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
