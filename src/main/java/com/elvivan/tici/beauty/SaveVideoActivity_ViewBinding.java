/*
 * Binds SaveVideoActivity's video view, title frame and edit button from the inflated layout.
 * Clicks on the edit, back, save and retake views go through debounced listeners to its
 * onViewClicked. Each clicked view is kept in a field here so unbind can detach its listener.
 * unbind nulls target first and throws if called again.
 */
package com.elvivan.tici.beauty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.elvivan.tici.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SaveVideoActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a repeat call throw.
   */
  public SaveVideoActivity target;

  public View tvVideoEditingView;

  public View ivBackView;

  public View tvSaveView;

  public View tvRetakeView;

  @UiThread
  public SaveVideoActivity_ViewBinding(final SaveVideoActivity target, View source) {
    this.target = target;

    View view;
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", VideoView.class);
    target.flTitle = Utils.findRequiredViewAsType(source, R.id.flTitle, "field 'flTitle'", FrameLayout.class);
    // tv_video_editing is both a field and a click source, so one lookup is cast for the field and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_video_editing, "field 'tvVideoEditing' and method 'onViewClicked'");
    target.tvVideoEditing = Utils.castView(view, R.id.tv_video_editing, "field 'tvVideoEditing'", TextView.class);
    tvVideoEditingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // iv_back, tv_save and tv_retake get listeners only. If any of these ids is missing,
    // findRequiredView throws during binding.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_retake, "method 'onViewClicked'");
    tvRetakeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SaveVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
    target.flTitle = null;
    target.tvVideoEditing = null;

    // Only the stored views are unhooked here; the activity's fields were cleared just above.
    tvVideoEditingView.setOnClickListener(null);
    tvVideoEditingView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvRetakeView.setOnClickListener(null);
    tvRetakeView = null;
  }
}
