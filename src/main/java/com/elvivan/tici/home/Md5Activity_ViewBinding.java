/*
 * Binds Md5Activity's views after inflation. It assigns the ImageView, layout, text view,
 * VideoView and Group fields from the source view. It also attaches one debouncing listener each
 * to the back icon, the next button, the select button and the background, and every listener
 * calls onViewClicked. The four clickable views are kept in view to view4 so that unbind can
 * remove their listeners after clearing the activity's bound fields. findRequiredView and its cast
 * forms throw if an id is missing or the view has another type; the string names the field or
 * method.
 */
package com.elvivan.tici.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivan.tici.R;

import xyz.doikki.videoplayer.player.VideoView;

public class Md5Activity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a second unbind finds it null and throws.
   */
  public Md5Activity target;

  public View view;

  public View view2;

  public View view3;

  public View view4;

  @UiThread
  public Md5Activity_ViewBinding(final Md5Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_first_back, "field 'iv_first_back' and method 'onViewClicked'");
    target.iv_first_back = Utils.castView(view, R.id.iv_first_back, "field 'iv_first_back'", ImageView.class);
    this.view = view;
    // DebouncingOnClickListener drops a click that follows the previous one too quickly, so a double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.con_top = Utils.findRequiredViewAsType(source, R.id.con_top, "field 'con_top'", ConstraintLayout.class);
    target.tv_origin = Utils.findRequiredViewAsType(source, R.id.tv_origin, "field 'tv_origin'", TextView.class);
    target.tv_new = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tv_new'", TextView.class);
    // The local view is reused for each clickable view, so each one is saved to its own field
    // before the next lookup.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onViewClicked'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    this.view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.mVideoPlayer, "field 'mVideoPlayer'", VideoView.class);
    target.group1 = Utils.findRequiredViewAsType(source, R.id.group1, "field 'group1'", Group.class);
    // tv_select and view_bg have no fields on the activity; only their listeners are bound.
    view = Utils.findRequiredView(source, R.id.tv_select, "method 'onViewClicked'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_bg, "method 'onViewClicked'");
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the activity's fields can still be cleared after this.target is set to
    // null.
    Md5Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_first_back = null;
    target.con_top = null;
    target.tv_origin = null;
    target.tv_new = null;
    target.tv_next = null;
    target.mVideoPlayer = null;
    target.group1 = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners.
    view.setOnClickListener(null);
    view = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
  }
}
