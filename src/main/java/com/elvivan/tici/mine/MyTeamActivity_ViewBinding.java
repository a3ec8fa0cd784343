/*
 * Connects MyTeamActivity's view fields and its click handler to views found under a source view,
 * and later disconnects them. The constructor looks up each required view by id and stores it on
 * the target. It also attaches debounced listeners to three views, and each of these listeners
 * forwards to target.click. Those three clickable views are also kept in this object so that
 * unbind can remove their listeners. unbind can run only once, because it clears target first.
 */
package com.elvivan.tici.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.elvivan.tici.R;

public class MyTeamActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs and null afterwards, which is what makes a second unbind throw.
   */
  public MyTeamActivity target;

  public View viewIvBack;

  public View viewTvSelTime;

  public View viewIvSearch;

  @UiThread
  public MyTeamActivity_ViewBinding(final MyTeamActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at bind time if the id is missing from the layout, and the quoted
    // text names the field in that error.
    target.views = Utils.findRequiredView(source, R.id.view, "field 'views'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'click'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sel_time, "field 'tvSelTime' and method 'click'");
    target.tvSelTime = Utils.castView(view, R.id.tv_sel_time, "field 'tvSelTime'", TextView.class);
    viewTvSelTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.img_arrow, "field 'imgArrow'", ImageView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.teamVp = Utils.findRequiredViewAsType(source, R.id.team_vp, "field 'teamVp'", ViewPager.class);
    // The search icon is bound only for its click, so no target field is set and only viewIvSearch
    // holds it.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'click'");
    viewIvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTeamActivity target = this.target;
    // Clearing target before touching any view means a repeated call fails here rather than on
    // already-nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.views = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvSelTime = null;
    target.imgArrow = null;
    target.tablayout = null;
    target.teamVp = null;

    // The anonymous listeners capture the activity, so removing them from the kept views drops
    // that reference.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvSelTime.setOnClickListener(null);
    viewTvSelTime = null;
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
  }
}
