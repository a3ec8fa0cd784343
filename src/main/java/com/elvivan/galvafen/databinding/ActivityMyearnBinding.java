/*
 * Binds the activity_myearn layout to typed view references. The inflate overloads build the view
 * tree from that layout and pass its root to bind. bind looks up ten required children by id and
 * hands them, with the root, to the constructor, which keeps each in a final field. bind throws
 * rather than returning when a child is missing or the root is not a ConstraintLayout, so a
 * binding it returns has a found view in every field.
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
 * 我的收益
 */
public final class ActivityMyearnBinding implements ViewBinding {
  /**
   * The view that bind received, cast to ConstraintLayout; getRoot returns this same object.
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
   * Assigns the views as given without checking them; only bind guarantees each one came from a
   * successful lookup.
   */
  public ActivityMyearnBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityMyearnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflating with true returns the parent rather than the
    // layout root, and bind needs the root; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_myearn, parent, false);
    // When attachToParent is true the parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyearnBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its id.
    int id;
    // id is set before each lookup, so after a break it holds the id that failed, and the lookup
    // order decides which id is reported when several are missing. Example: with img_arrow absent,
    // cons_title and earn_vp are found, id becomes R.id.img_arrow, the break skips the return, and
    // the exception names img_arrow.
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

      // Reached only after all ten lookups succeed; the cast throws ClassCastException when
      // rootView is not a ConstraintLayout.
      return new ActivityMyearnBinding((ConstraintLayout) rootView, consTitle, earnVp, imgArrow,
          layerTime, line, linearLayout, popLst, tablayout, tvSelTime, viewPopCover);
    }
    // getResourceName yields the full package:type/entry name, so the message shows which layout
    // id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
