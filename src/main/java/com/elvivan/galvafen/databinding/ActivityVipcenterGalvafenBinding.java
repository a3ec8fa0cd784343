/*
 * Binds R.layout.activity_vipcenter_galvafen to a holder of final view references. Both inflate
 * overloads build the tree and delegate to bind, and bind can also be called on a tree that
 * already exists. bind resolves twenty-one ids in a fixed order, throws at the first one that is
 * absent, and otherwise casts the root to ConstraintLayout for the constructor. The holder keeps
 * no other state, and each bind call returns a new holder whose views belong to the tree it was
 * given.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.galvafen.R;

import me.charity.core.frame.tablayout.SlidingTabLayout;

/**
 * Typed references into R.layout.activity_vipcenter_galvafen: the root plus twenty-one children. The
 * hour, minute and second countdown views and their titles are all required, so dropping any of
 * them from the layout makes bind throw rather than leaving a null field.
 */
public final class ActivityVipcenterGalvafenBinding implements ViewBinding {
  /**
   * Also returned by getRoot; bind obtains it by a cast, so the layout's top element has to be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView buyVip;

  @NonNull
  public final AppCompatTextView discountEndTimeHour;

  @NonNull
  public final AppCompatTextView discountEndTimeHourTitle;

  @NonNull
  public final ConstraintLayout discountEndTimeLayout;

  @NonNull
  public final AppCompatTextView discountEndTimeMin;

  @NonNull
  public final AppCompatTextView discountEndTimeMinTitle;

  @NonNull
  public final AppCompatTextView discountEndTimeSec;

  @NonNull
  public final AppCompatTextView discountEndTimeSecTitle;

  @NonNull
  public final AppCompatTextView endTimeTitle;

  @NonNull
  public final AppCompatImageView ivRechargeScore;

  /**
   * Typed as ImageView here, while the other binding's page_finish is an AppCompatImageView. Each
   * binding searches only its own root, so sharing R.id.page_finish across layouts causes no
   * clash, but the declared type must still match this layout's element.
   */
  @NonNull
  public final ImageView pageFinish;

  @NonNull
  public final AppCompatTextView payPrice;

  @NonNull
  public final AppCompatTextView payPriceSymbol;

  /**
   * This class wires nothing between slidingTabLayout and viewPager; linking tabs to pages is left
   * to whoever holds the binding.
   */
  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final ConstraintLayout startPayLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final AppCompatTextView vipDescContent;

  @NonNull
  public final AppCompatTextView vipDescTitle;

  @NonNull
  public final AppCompatImageView vipTypeImage;

  /**
   * Plain assignments in parameter order. Most parameters share the AppCompatTextView type, so
   * swapping two of them would still compile and silently mix up fields. bind's constructor call
   * is the one place that must stay in step with this order.
   */
  public ActivityVipcenterGalvafenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView buyVip, @NonNull AppCompatTextView discountEndTimeHour,
      @NonNull AppCompatTextView discountEndTimeHourTitle,
      @NonNull ConstraintLayout discountEndTimeLayout, @NonNull AppCompatTextView discountEndTimeMin,
      @NonNull AppCompatTextView discountEndTimeMinTitle,
      @NonNull AppCompatTextView discountEndTimeSec,
      @NonNull AppCompatTextView discountEndTimeSecTitle, @NonNull AppCompatTextView endTimeTitle,
      @NonNull AppCompatImageView ivRechargeScore, @NonNull ImageView pageFinish,
      @NonNull AppCompatTextView payPrice, @NonNull AppCompatTextView payPriceSymbol,
      @NonNull SlidingTabLayout slidingTabLayout, @NonNull ConstraintLayout startPayLayout,
      @NonNull ConstraintLayout titleLayout, @NonNull TextView tvTitle,
      @NonNull ViewPager2 viewPager, @NonNull AppCompatTextView vipDescContent,
      @NonNull AppCompatTextView vipDescTitle, @NonNull AppCompatImageView vipTypeImage) {
    this.rootView = rootView;
    this.buyVip = buyVip;
    this.discountEndTimeHour = discountEndTimeHour;
    this.discountEndTimeHourTitle = discountEndTimeHourTitle;
    this.discountEndTimeLayout = discountEndTimeLayout;
    this.discountEndTimeMin = discountEndTimeMin;
    this.discountEndTimeMinTitle = discountEndTimeMinTitle;
    this.discountEndTimeSec = discountEndTimeSec;
    this.discountEndTimeSecTitle = discountEndTimeSecTitle;
    this.endTimeTitle = endTimeTitle;
    this.ivRechargeScore = ivRechargeScore;
    this.pageFinish = pageFinish;
    this.payPrice = payPrice;
    this.payPriceSymbol = payPriceSymbol;
    this.slidingTabLayout = slidingTabLayout;
    this.startPayLayout = startPayLayout;
    this.titleLayout = titleLayout;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
    this.vipDescContent = vipDescContent;
    this.vipDescTitle = vipDescTitle;
    this.vipTypeImage = vipTypeImage;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the result has no parent and no container-derived
   * layout params.
   */
  @NonNull
  public static ActivityVipcenterGalvafenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipcenterGalvafenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is this layout's own root. The parent,
    // if any, only shapes layout params, and attaching is done by the addView call below.
    View root = inflater.inflate(R.layout.activity_vipcenter_galvafen, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipcenterGalvafenBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it identifies the failing view for
    // the message.
    int id;
    // A null lookup breaks to the code after this block, skipping the return. Example: if
    // viewPager is absent, the seventeen lookups before it succeed, id is left at R.id.viewPager,
    // and the exception names that entry; any later missing ids go unreported until this one is
    // present.
    missingId: {
      id = R.id.buy_vip;
      // findChildViewById returns null when no descendant of rootView has this id; a wrong
      // declared type fails with a ClassCastException at the assignment instead of a null.
      AppCompatTextView buyVip = ViewBindings.findChildViewById(rootView, id);
      if (buyVip == null) {
        break missingId;
      }

      id = R.id.discount_end_time_hour;
      AppCompatTextView discountEndTimeHour = ViewBindings.findChildViewById(rootView, id);
      if (discountEndTimeHour == null) {
        break missingId;
      }

      id = R.id.discount_end_time_hour_title;
      AppCompatTextView discountEndTimeHourTitle = ViewBindings.findChildViewById(rootView, id);
      if (discountEndTimeHourTitle == null) {
        break missingId;
      }

      id = R.id.discount_end_time_layout;
      ConstraintLayout discountEndTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountEndTimeLayout == null) {
        break missingId;
      }

      id = R.id.discount_end_time_min;
      AppCompatTextView discountEndTimeMin = ViewBindings.findChildViewById(rootView, id);
      if (discountEndTimeMin == null) {
        break missingId;
      }

      id = R.id.discount_end_time_min_title;
      AppCompatTextView discountEndTimeMinTitle = ViewBindings.findChildViewById(rootView, id);
      if (discountEndTimeMinTitle == null) {
        break missingId;
      }

      id = R.id.discount_end_time_sec;
      AppCompatTextView discountEndTimeSec = ViewBindings.findChildViewById(rootView, id);
      if (discountEndTimeSec == null) {
        break missingId;
      }

      id = R.id.discount_end_time_sec_title;
      AppCompatTextView discountEndTimeSecTitle = ViewBindings.findChildViewById(rootView, id);
      if (discountEndTimeSecTitle == null) {
        break missingId;
      }

      id = R.id.end_time_title;
      AppCompatTextView endTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTitle == null) {
        break missingId;
      }

      id = R.id.iv_recharge_score;
      AppCompatImageView ivRechargeScore = ViewBindings.findChildViewById(rootView, id);
      if (ivRechargeScore == null) {
        break missingId;
      }

      id = R.id.page_finish;
      ImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.pay_price;
      AppCompatTextView payPrice = ViewBindings.findChildViewById(rootView, id);
      if (payPrice == null) {
        break missingId;
      }

      id = R.id.pay_price_symbol;
      AppCompatTextView payPriceSymbol = ViewBindings.findChildViewById(rootView, id);
      if (payPriceSymbol == null) {
        break missingId;
      }

      id = R.id.sliding_tab_layout;
      SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.start_pay_layout;
      ConstraintLayout startPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (startPayLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The id is spelled in camel case, unlike the snake_case ids around it, so renaming it in
      // the layout means renaming R.id.viewPager here too.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vip_desc_content;
      AppCompatTextView vipDescContent = ViewBindings.findChildViewById(rootView, id);
      if (vipDescContent == null) {
        break missingId;
      }

      id = R.id.vip_desc_title;
      AppCompatTextView vipDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipDescTitle == null) {
        break missingId;
      }

      id = R.id.vip_type_image;
      AppCompatImageView vipTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (vipTypeImage == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups returned non-null views, which is what lets
      // every field be @NonNull.
      return new ActivityVipcenterGalvafenBinding((ConstraintLayout) rootView, buyVip,
          discountEndTimeHour, discountEndTimeHourTitle, discountEndTimeLayout, discountEndTimeMin,
          discountEndTimeMinTitle, discountEndTimeSec, discountEndTimeSecTitle, endTimeTitle,
          ivRechargeScore, pageFinish, payPrice, payPriceSymbol, slidingTabLayout, startPayLayout,
          titleLayout, tvTitle, viewPager, vipDescContent, vipDescTitle, vipTypeImage);
    }
    // getResourceName gives the readable package, type and entry for the failing id, so the
    // message points at the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
