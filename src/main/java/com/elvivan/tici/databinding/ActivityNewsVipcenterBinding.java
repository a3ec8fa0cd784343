/*
 * Checks and wraps the activity_news_vipcenter layout: inflate builds the tree, and bind requires
 * nineteen descendants before returning a binding around the root ConstraintLayout. Those
 * descendants cover a title bar, a MyViewPager and a RecyclerView, a discount end-time block of
 * hour, minute and second text views with their titles, price fields and a BLTextView. Inflation
 * and binding are one path, so any id removed from the layout, or given an incompatible view
 * class, makes inflate throw instead of returning a binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;
import com.elvivan.tici.view.MyViewPager;
import com.noober.background.view.BLTextView;

public final class ActivityNewsVipcenterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The constructor stores the root alone; its nineteen other parameters are satisfied by the
   * non-null lookups in bind and then dropped.
   */
  public ActivityNewsVipcenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView activityBack, @NonNull BLTextView buyVip,
      @NonNull MyViewPager centerFrame, @NonNull RecyclerView centerLst2,
      @NonNull AppCompatTextView discountEndTimeHour,
      @NonNull AppCompatTextView discountEndTimeHourTitle,
      @NonNull ConstraintLayout discountEndTimeLayout,
      @NonNull AppCompatTextView discountEndTimeMin,
      @NonNull AppCompatTextView discountEndTimeMinTitle,
      @NonNull AppCompatTextView discountEndTimeSec,
      @NonNull AppCompatTextView discountEndTimeSecTitle,
      @NonNull AppCompatTextView discountPrice, @NonNull AppCompatTextView endTimeTitle,
      @NonNull AppCompatImageView maskImage, @NonNull ConstraintLayout payLayout,
      @NonNull AppCompatTextView payPrice, @NonNull ConstraintLayout titleBar,
      @NonNull AppCompatImageView view, @NonNull AppCompatTextView vipOriginalPrice) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsVipcenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached and without
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsVipcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; the conditional addView below does the attaching, so
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_news_vipcenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsVipcenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Nineteen lookups follow in a fixed order and the first null breaks out, so with both
    // pay_layout and pay_price absent only pay_layout is named.
    missingId: {
      id = R.id.activity_back;
      AppCompatImageView activityBack = rootView.findViewById(id);
      if (activityBack == null) {
        break missingId;
      }

      id = R.id.buy_vip;
      BLTextView buyVip = rootView.findViewById(id);
      if (buyVip == null) {
        break missingId;
      }

      id = R.id.center_frame;
      // The assignment casts to MyViewPager, so a view with this id whose class is not a
      // MyViewPager throws ClassCastException rather than taking the missing-view path.
      MyViewPager centerFrame = rootView.findViewById(id);
      if (centerFrame == null) {
        break missingId;
      }

      id = R.id.center_lst2;
      RecyclerView centerLst2 = rootView.findViewById(id);
      if (centerLst2 == null) {
        break missingId;
      }

      id = R.id.discount_end_time_hour;
      AppCompatTextView discountEndTimeHour = rootView.findViewById(id);
      if (discountEndTimeHour == null) {
        break missingId;
      }

      id = R.id.discount_end_time_hour_title;
      AppCompatTextView discountEndTimeHourTitle = rootView.findViewById(id);
      if (discountEndTimeHourTitle == null) {
        break missingId;
      }

      // Container ids such as this one are checked like leaf widgets; the views inside it are
      // looked up separately against the root, not through this layout.
      id = R.id.discount_end_time_layout;
      ConstraintLayout discountEndTimeLayout = rootView.findViewById(id);
      if (discountEndTimeLayout == null) {
        break missingId;
      }

      id = R.id.discount_end_time_min;
      AppCompatTextView discountEndTimeMin = rootView.findViewById(id);
      if (discountEndTimeMin == null) {
        break missingId;
      }

      id = R.id.discount_end_time_min_title;
      AppCompatTextView discountEndTimeMinTitle = rootView.findViewById(id);
      if (discountEndTimeMinTitle == null) {
        break missingId;
      }

      id = R.id.discount_end_time_sec;
      AppCompatTextView discountEndTimeSec = rootView.findViewById(id);
      if (discountEndTimeSec == null) {
        break missingId;
      }

      id = R.id.discount_end_time_sec_title;
      AppCompatTextView discountEndTimeSecTitle = rootView.findViewById(id);
      if (discountEndTimeSecTitle == null) {
        break missingId;
      }

      id = R.id.discount_price;
      AppCompatTextView discountPrice = rootView.findViewById(id);
      if (discountPrice == null) {
        break missingId;
      }

      id = R.id.end_time_title;
      AppCompatTextView endTimeTitle = rootView.findViewById(id);
      if (endTimeTitle == null) {
        break missingId;
      }

      id = R.id.mask_image;
      AppCompatImageView maskImage = rootView.findViewById(id);
      if (maskImage == null) {
        break missingId;
      }

      id = R.id.pay_layout;
      ConstraintLayout payLayout = rootView.findViewById(id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.pay_price;
      AppCompatTextView payPrice = rootView.findViewById(id);
      if (payPrice == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ConstraintLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view;
      // Unlike a bare View lookup, this id must name an AppCompatImageView or a subclass, or the
      // cast on assignment throws ClassCastException.
      AppCompatImageView view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.vip_original_price;
      AppCompatTextView vipOriginalPrice = rootView.findViewById(id);
      if (vipOriginalPrice == null) {
        break missingId;
      }

      // Reached only after all nineteen checks pass; the root cast fails with ClassCastException
      // if the outermost view is not a ConstraintLayout.
      return new ActivityNewsVipcenterBinding((ConstraintLayout) rootView, activityBack, buyVip,
          centerFrame, centerLst2, discountEndTimeHour, discountEndTimeHourTitle,
          discountEndTimeLayout, discountEndTimeMin, discountEndTimeMinTitle, discountEndTimeSec,
          discountEndTimeSecTitle, discountPrice, endTimeTitle, maskImage, payLayout, payPrice,
          titleBar, view, vipOriginalPrice);
    }
    // id still holds the id of the failing lookup; for example, a missing vip_original_price
    // yields a message ending in the package:id/vip_original_price resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
