/*
 * Gives typed access to the fragment_home_insp layout: its root ConstraintLayout plus nine child
 * views, among them an account card, a closable location tip with a countdown ring, and a tab
 * strip paired with a ViewPager2. Both inflate overloads inflate the layout and hand the result to
 * bind. bind finds each child by id in a fixed order and builds the instance. It can also be
 * called directly on a view already inflated from this layout. Every reference is final and set
 * once, so a binding never changes which views it points to.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.galvafen.R;
import com.elvivan.galvafen.widget.CountdownRingView;

import me.charity.core.frame.tablayout.SlidingTabLayout;

public final class FragmentHomeInspBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout accountCard;

  @NonNull
  public final ConstraintLayout accountLocationTip;

  @NonNull
  public final FrameLayout accountTipCloseContainer;

  @NonNull
  public final ImageView accountTipCloseIcon;

  @NonNull
  public final ImageView accountTipPic;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final CountdownRingView accountTipCountdownRing;

  @NonNull
  public final TextView accountTipSetText;

  public FragmentHomeInspBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout accountCard, @NonNull ConstraintLayout accountLocationTip,
      @NonNull FrameLayout accountTipCloseContainer, @NonNull ImageView accountTipCloseIcon,
      @NonNull ImageView accountTipPic, @NonNull SlidingTabLayout slidingTabLayout,
      @NonNull ViewPager2 viewPager, @NonNull CountdownRingView accountTipCountdownRing,
      @NonNull TextView accountTipSetText) {
    this.rootView = rootView;
    this.accountCard = accountCard;
    this.accountLocationTip = accountLocationTip;
    this.accountTipCloseContainer = accountTipCloseContainer;
    this.accountTipCloseIcon = accountTipCloseIcon;
    this.accountTipPic = accountTipPic;
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager = viewPager;
    this.accountTipCountdownRing = accountTipCountdownRing;
    this.accountTipSetText = accountTipSetText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeInspBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must add it
    // to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeInspBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it. Passing false keeps the
    // returned view the inflated root rather than the parent. Attaching is then done by hand, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_insp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeInspBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each lookup stores its id before searching, and a null result breaks out of this labeled
    // block with that id still set. Reaching the return means all nine views were found. For
    // example, if cl_account_card and cl_account_location_tip resolve but fl_account_tip_close
    // does not, the six later ids are never searched.
    missingId: {
      id = R.id.cl_account_card;
      ConstraintLayout accountCard = ViewBindings.findChildViewById(rootView, id);
      if (accountCard == null) {
        break missingId;
      }

      id = R.id.cl_account_location_tip;
      ConstraintLayout accountLocationTip = ViewBindings.findChildViewById(rootView, id);
      if (accountLocationTip == null) {
        break missingId;
      }

      id = R.id.fl_account_tip_close;
      FrameLayout accountTipCloseContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountTipCloseContainer == null) {
        break missingId;
      }

      id = R.id.iv_account_tip_close;
      ImageView accountTipCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (accountTipCloseIcon == null) {
        break missingId;
      }

      id = R.id.iv_account_tip_pic;
      ImageView accountTipPic = ViewBindings.findChildViewById(rootView, id);
      if (accountTipPic == null) {
        break missingId;
      }

      id = R.id.mSlidingTabLayout;
      SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.ring_account_tip_close;
      CountdownRingView accountTipCountdownRing = ViewBindings.findChildViewById(rootView, id);
      if (accountTipCountdownRing == null) {
        break missingId;
      }

      id = R.id.tv_account_tip_set;
      TextView accountTipSetText = ViewBindings.findChildViewById(rootView, id);
      if (accountTipSetText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentHomeInspBinding((ConstraintLayout) rootView, accountCard,
          accountLocationTip, accountTipCloseContainer, accountTipCloseIcon, accountTipPic,
          slidingTabLayout, viewPager, accountTipCountdownRing, accountTipSetText);
    }
    // getResourceName returns the id's full package:type/entry name, so the message points at the
    // exact child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
