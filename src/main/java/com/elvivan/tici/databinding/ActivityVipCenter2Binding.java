/*
 * Binds the views of the activity_vip_center2 layout to typed final fields so callers skip
 * per-view lookups. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up each required id under that root in a fixed order and stops at the first one that is
 * absent. On success it builds the object through the constructor, which copies the found views
 * into fields. On failure it throws with the resource name of the missing id. getRoot returns the
 * same root bind was given.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.elvivan.tici.R;

/**
 * Every field is final and set once in the constructor, so the fields keep pointing at the views
 * of the one inflated tree they were built from.
 */
public final class ActivityVipCenter2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView buyVip;

  @NonNull
  public final AppCompatTextView discountEndTimeHour;

  /**
   * Looked up as a ConstraintLayout, so any view under discount_end_time_layout that is not that
   * class or a subclass fails in bind with a cast error.
   */
  @NonNull
  public final ConstraintLayout discountEndTimeLayout;

  @NonNull
  public final AppCompatTextView discountEndTimeMin;

  @NonNull
  public final AppCompatTextView discountEndTimeSec;

  @NonNull
  public final AppCompatTextView discountPrice;

  @NonNull
  public final AppCompatImageView pageFinish;

  @NonNull
  public final AppCompatTextView payPrice;

  /**
   * Comes from the com.flyco.tablayout library, so the layout must declare this class or a
   * subclass under sliding_tab_layout for the cast in bind to succeed.
   */
  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * 描述
   */
  @NonNull
  public final AppCompatTextView vipDescContent;

  @NonNull
  public final AppCompatTextView vipDescTitle;

  /**
   * 原价
   */
  @NonNull
  public final AppCompatTextView vipOriginalPrice;

  @NonNull
  public final AppCompatImageView vipTypeImage;

  public ActivityVipCenter2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView buyVip, @NonNull AppCompatTextView discountEndTimeHour,
      @NonNull AppCompatTextView discountEndTimeHourTitle,
      @NonNull ConstraintLayout discountEndTimeLayout, @NonNull AppCompatTextView discountEndTimeMin,
      @NonNull AppCompatTextView discountEndTimeMinTitle,
      @NonNull AppCompatTextView discountEndTimeSec,
      @NonNull AppCompatTextView discountEndTimeSecTitle,
      @NonNull AppCompatTextView discountPrice, @NonNull AppCompatTextView endTimeTitle,
      @NonNull AppCompatImageView pageFinish, @NonNull ConstraintLayout payLayout,
      @NonNull AppCompatTextView payPrice, @NonNull SlidingTabLayout slidingTabLayout,
      @NonNull ConstraintLayout titleLayout, @NonNull ViewPager viewPager,
      @NonNull AppCompatTextView vipDescContent, @NonNull AppCompatTextView vipDescTitle,
      @NonNull AppCompatTextView vipOriginalPrice, @NonNull AppCompatImageView vipTypeImage) {
    this.rootView = rootView;
    this.buyVip = buyVip;
    this.discountEndTimeHour = discountEndTimeHour;
    this.discountEndTimeLayout = discountEndTimeLayout;
    this.discountEndTimeMin = discountEndTimeMin;
    this.discountEndTimeSec = discountEndTimeSec;
    this.discountPrice = discountPrice;
    this.pageFinish = pageFinish;
    this.payPrice = payPrice;
    this.slidingTabLayout = slidingTabLayout;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
    this.vipDescContent = vipDescContent;
    this.vipDescTitle = vipDescTitle;
    this.vipOriginalPrice = vipOriginalPrice;
    this.vipTypeImage = vipTypeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipCenter2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout parameters for the
    // root, so layout_ attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipCenter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies layout parameters. Attachment, when
    // asked for, is done by the addView below, which keeps root as the inflated view rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_vip_center2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipCenter2Binding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names the first required view that
    // was not found.
    int id;
    // Any break leaves this labeled block and skips the return, landing on the error path;
    // reaching the return means all twenty lookups succeeded.
    missingId: {
      id = R.id.buy_vip;
      // findViewById searches rootView and its descendants; a view of an unrelated class under
      // this id makes the cast throw ClassCastException instead of breaking out.
      AppCompatTextView buyVip = (AppCompatTextView) rootView.findViewById(id);
      if (buyVip == null) {
        break missingId;
      }

      id = R.id.discount_end_time_hour;
      AppCompatTextView discountEndTimeHour = (AppCompatTextView) rootView.findViewById(id);
      if (discountEndTimeHour == null) {
        break missingId;
      }

      id = R.id.discount_end_time_hour_title;
      AppCompatTextView discountEndTimeHourTitle = (AppCompatTextView) rootView.findViewById(id);
      if (discountEndTimeHourTitle == null) {
        break missingId;
      }

      // Example: if the layout has no discount_end_time_layout, the three lookups above succeed,
      // id is set to this resource, and the break sends it to the exception. The message names
      // this id even if later ids are missing too.
      id = R.id.discount_end_time_layout;
      ConstraintLayout discountEndTimeLayout = (ConstraintLayout) rootView.findViewById(id);
      if (discountEndTimeLayout == null) {
        break missingId;
      }

      id = R.id.discount_end_time_min;
      AppCompatTextView discountEndTimeMin = (AppCompatTextView) rootView.findViewById(id);
      if (discountEndTimeMin == null) {
        break missingId;
      }

      id = R.id.discount_end_time_min_title;
      AppCompatTextView discountEndTimeMinTitle = (AppCompatTextView) rootView.findViewById(id);
      if (discountEndTimeMinTitle == null) {
        break missingId;
      }

      id = R.id.discount_end_time_sec;
      AppCompatTextView discountEndTimeSec = (AppCompatTextView) rootView.findViewById(id);
      if (discountEndTimeSec == null) {
        break missingId;
      }

      id = R.id.discount_end_time_sec_title;
      AppCompatTextView discountEndTimeSecTitle = (AppCompatTextView) rootView.findViewById(id);
      if (discountEndTimeSecTitle == null) {
        break missingId;
      }

      id = R.id.discount_price;
      AppCompatTextView discountPrice = (AppCompatTextView) rootView.findViewById(id);
      if (discountPrice == null) {
        break missingId;
      }

      id = R.id.end_time_title;
      AppCompatTextView endTimeTitle = (AppCompatTextView) rootView.findViewById(id);
      if (endTimeTitle == null) {
        break missingId;
      }

      id = R.id.page_finish;
      AppCompatImageView pageFinish = (AppCompatImageView) rootView.findViewById(id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.pay_layout;
      ConstraintLayout payLayout = (ConstraintLayout) rootView.findViewById(id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.pay_price;
      AppCompatTextView payPrice = (AppCompatTextView) rootView.findViewById(id);
      if (payPrice == null) {
        break missingId;
      }

      id = R.id.sliding_tab_layout;
      SlidingTabLayout slidingTabLayout = (SlidingTabLayout) rootView.findViewById(id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = (ConstraintLayout) rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vip_desc_content;
      AppCompatTextView vipDescContent = (AppCompatTextView) rootView.findViewById(id);
      if (vipDescContent == null) {
        break missingId;
      }

      id = R.id.vip_desc_title;
      AppCompatTextView vipDescTitle = (AppCompatTextView) rootView.findViewById(id);
      if (vipDescTitle == null) {
        break missingId;
      }

      id = R.id.vip_original_price;
      AppCompatTextView vipOriginalPrice = (AppCompatTextView) rootView.findViewById(id);
      if (vipOriginalPrice == null) {
        break missingId;
      }

      id = R.id.vip_type_image;
      AppCompatImageView vipTypeImage = (AppCompatImageView) rootView.findViewById(id);
      if (vipTypeImage == null) {
        break missingId;
      }

      // rootView is cast only after every child lookup, so a root that is not a ConstraintLayout
      // throws ClassCastException once all child ids have been found.
      return new ActivityVipCenter2Binding((ConstraintLayout) rootView, buyVip,
          discountEndTimeHour, discountEndTimeHourTitle, discountEndTimeLayout, discountEndTimeMin,
          discountEndTimeMinTitle, discountEndTimeSec, discountEndTimeSecTitle, discountPrice,
          endTimeTitle, pageFinish, payLayout, payPrice, slidingTabLayout, titleLayout, viewPager,
          vipDescContent, vipDescTitle, vipOriginalPrice, vipTypeImage);
    }
    // getResourceName turns the int id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
