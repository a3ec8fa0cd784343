/*
 * Binds views from a KevinDetailsActivity layout to the activity's fields and sends taps on three
 * of those views to its onClick(View). The constructor looks up each id in source. ButterKnife's
 * Utils throws if a view is missing or has the wrong type. The constructor keeps each clickable
 * view in a field of this binding so that unbind can detach its listener later. unbind nulls the
 * activity's bound fields and removes the listeners, and a second call throws
 * IllegalStateException.
 */
package com.elvivan.tici.copywriting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivan.tici.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class KevinDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind runs; unbind then nulls it, and a null here means the bindings are
   * already cleared.
   */
  public KevinDetailsActivity target;

  public View viewPushDetails;

  public View viewKevinBt;

  public View viewBackDetails;

  @UiThread
  public KevinDetailsActivity_ViewBinding(final KevinDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.gsyVideoPlayer = Utils.findRequiredViewAsType(source, R.id.gsyVideoPlayer, "field 'gsyVideoPlayer'", StandardGSYVideoPlayer.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // This view needs both a field and a listener, so it is found once as a plain View and then
    // cast, rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.tv_push_detalis, "field 'tvPushDetalis' and method 'onClick'");
    target.tvPushDetalis = Utils.castView(view, R.id.tv_push_detalis, "field 'tvPushDetalis'", TextView.class);
    viewPushDetails = view;
    // DebouncingOnClickListener ignores further debounced clicks until the current one has been
    // handled, so onClick runs once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flTitle = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'flTitle'", ConstraintLayout.class);
    // tv_kevin_bt and iv_back_details get only listeners, with no activity field, so this binding
    // holds the only reference. All three views share target.onClick, which has to tell them apart
    // by the View it receives.
    view = Utils.findRequiredView(source, R.id.tv_kevin_bt, "method 'onClick'");
    viewKevinBt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back_details, "method 'onClick'");
    viewBackDetails = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KevinDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gsyVideoPlayer = null;
    target.mRecyclerView = null;
    target.tvPushDetalis = null;
    target.flTitle = null;

    // Each anonymous listener captures target, so removing them stops the views from keeping the
    // activity reachable after unbind.
    viewPushDetails.setOnClickListener(null);
    viewPushDetails = null;
    viewKevinBt.setOnClickListener(null);
    viewKevinBt = null;
    viewBackDetails.setOnClickListener(null);
    viewBackDetails = null;
  }
}
