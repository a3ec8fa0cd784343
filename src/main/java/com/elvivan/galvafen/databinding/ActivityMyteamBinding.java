/*
 * Binds the activity_myteam layout to the same ten ids and field names that ActivityMyearnBinding
 * uses. inflate creates the tree and hands its root to bind, and bind resolves every child by id
 * before the constructor stores them in final fields. Any missing child or a root of another type
 * makes bind throw, so no binding returned by bind carries an unresolved view. getRoot gives back
 * the root those fields were found under.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.elvivan.galvafen.R;
import com.elvivan.galvafen.widget.SlidingVpTabLayout;
import com.elvivan.module.widget.GalvafenTitleView;

/**
 * 我的团队
 */
public final class ActivityMyteamBinding implements ViewBinding {
  /**
   * Same object that bind was given and that getRoot hands out.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GalvafenTitleView consTitle;

  @NonNull
  public final ViewPager earnVp;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ConstraintLayout layerTime;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView popLst;

  @NonNull
  public final SlidingVpTabLayout tablayout;

  @NonNull
  public final TextView tvSelTime;

  @NonNull
  public final View viewPopCover;

  /**
   * No checks happen here; a caller bypassing bind must supply views that belong to this layout.
   */
  public ActivityMyteamBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvafenTitleView consTitle, @NonNull ViewPager earnVp, @NonNull ImageView imgArrow,
      @NonNull ConstraintLayout layerTime, @NonNull View line, @NonNull LinearLayout linearLayout,
      @NonNull RecyclerView popLst, @NonNull SlidingVpTabLayout tablayout,
      @NonNull TextView tvSelTime, @NonNull View viewPopCover) {
    this.rootView = rootView;
    this.consTitle = consTitle;
    this.earnVp = earnVp;
    this.imgArrow = imgArrow;
    this.layerTime = layerTime;
    this.line = line;
    this.linearLayout = linearLayout;
    this.popLst = popLst;
    this.tablayout = tablayout;
    this.tvSelTime = tvSelTime;
    this.viewPopCover = viewPopCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyteamBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyteamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the return value as the layout root even when a parent is given,
    // which bind depends on; the parent only lends layout params.
    View root = inflater.inflate(R.layout.activity_myteam, parent, false);
    // A true flag with a null parent is not allowed, because addView is then called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyteamBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its id.
    int id;
    // Each id assignment precedes its lookup, so the break leaves id at the first failing view.
    // Example: if tablayout and tv_sel_time are both missing, the first seven lookups pass, id is
    // R.id.tablayout at the break, and tv_sel_time is never checked.
    missingId: {
      id = R.id.cons_title;
      GalvafenTitleView consTitle = ViewBindings.findChildViewById(rootView, id);
      if (consTitle == null) {
        break missingId;
      }

      id = R.id.earn_vp;
      ViewPager earnVp = ViewBindings.findChildViewById(rootView, id);
      if (earnVp == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.layer_time;
      ConstraintLayout layerTime = ViewBindings.findChildViewById(rootView, id);
      if (layerTime == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.pop_lst;
      RecyclerView popLst = ViewBindings.findChildViewById(rootView, id);
      if (popLst == null) {
        break missingId;
      }

      id = R.id.tablayout;
      SlidingVpTabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tv_sel_time;
      TextView tvSelTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelTime == null) {
        break missingId;
      }

      id = R.id.view_pop_cover;
      View viewPopCover = ViewBindings.findChildViewById(rootView, id);
      if (viewPopCover == null) {
        break missingId;
      }

      // All ten views were found; the ConstraintLayout cast fails with ClassCastException for any
      // other root type.
      return new ActivityMyteamBinding((ConstraintLayout) rootView, consTitle, earnVp, imgArrow,
          layerTime, line, linearLayout, popLst, tablayout, tvSelTime, viewPopCover);
    }
    // The full resource name, with package and type, identifies the absent view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
