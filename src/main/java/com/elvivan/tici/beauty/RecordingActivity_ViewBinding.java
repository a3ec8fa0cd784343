/*
 * Binds RecordingActivity's views from the inflated layout and wires its click handlers, then
 * undoes both in unbind. The constructor fills the activity's view fields by id. For each
 * clickable view it keeps the view in a field here and attaches a debounced listener that passes
 * the clicked view to the activity's single onViewClicked method. unbind needs those stored views
 * to detach the listeners, so it must follow the constructor and can run only once; a second call
 * throws. Portrait and _land controls are all required lookups, so the layout must contain every
 * one of them.
 */
package com.elvivan.tici.beauty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;

import com.elvivan.tici.R;
import com.elvivan.tici.view.AutoFitGLSurfaceView;
import com.elvivan.tici.view.MoveLayout;
import com.elvivan.tici.view.PromptPanel;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RecordingActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that is how a repeated unbind is detected.
   */
  public RecordingActivity target;

  /**
   * Each *View field keeps a clicked view so unbind can remove its listener. This includes views
   * such as tvBeauty that have no field on the activity.
   */
  public View ivRecordView;

  public View tvRatioView;

  public View tvRatioLandView;

  public View ivRecordLandView;

  public View mlFloatPanelView;

  public View tvBeautyView;

  public View tvReverseView;

  public View ivBackView;

  public View tvBeautyLandView;

  public View tvReverseLandView;

  public View tvNativeLandView;

  public View ivBackLandView;

  /**
   * Must run on the UI thread after source is inflated. ButterKnife's required lookups throw
   * IllegalStateException when an id is absent, and castView throws when it finds a different
   * type.
   */
  @UiThread
  public RecordingActivity_ViewBinding(final RecordingActivity target, View source) {
    this.target = target;

    View view;
    // Views that only need a field are looked up with Utils.findRequiredViewAsType by id and type. The quoted text names
    // the field in any error raised for that lookup.
    target.glSurfaceView = Utils.findRequiredViewAsType(source, R.id.glSurfaceView, "field 'glSurfaceView'", AutoFitGLSurfaceView.class);
    // Views that also take a click are first fetched as plain View with Utils.findRequiredView, then cast to the
    // field's type with Utils.castView, so one lookup serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.iv_record, "field 'ivRecord' and method 'onViewClicked'");
    target.ivRecord = Utils.castView(view, R.id.iv_record, "field 'ivRecord'", ImageView.class);
    ivRecordView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ratio, "field 'tvRatio' and method 'onViewClicked'");
    target.tvRatio = Utils.castView(view, R.id.tv_ratio, "field 'tvRatio'", TextView.class);
    tvRatioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ratio_land, "field 'tvRatioLand' and method 'onViewClicked'");
    target.tvRatioLand = Utils.castView(view, R.id.tv_ratio_land, "field 'tvRatioLand'", TextView.class);
    tvRatioLandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // A ConstraintLayout Group is fetched like any other view; its visibility applies to the views
    // it references.
    target.groupPreview = Utils.findRequiredViewAsType(source, R.id.group_preview, "field 'groupPreview'", Group.class);
    target.tvRecordTime = Utils.findRequiredViewAsType(source, R.id.tv_record_time, "field 'tvRecordTime'", TextView.class);
    target.promptPanel = Utils.findRequiredViewAsType(source, R.id.prompt_panel, "field 'promptPanel'", PromptPanel.class);
    view = Utils.findRequiredView(source, R.id.iv_record_land, "field 'ivRecordLand' and method 'onViewClicked'");
    target.ivRecordLand = Utils.castView(view, R.id.iv_record_land, "field 'ivRecordLand'", ImageView.class);
    ivRecordLandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvRecordTimeLand = Utils.findRequiredViewAsType(source, R.id.tv_record_time_land, "field 'tvRecordTimeLand'", TextView.class);
    target.groupPreviewLand = Utils.findRequiredViewAsType(source, R.id.group_preview_land, "field 'groupPreviewLand'", Group.class);
    target.flPanel = Utils.findRequiredViewAsType(source, R.id.fl_panel, "field 'flPanel'", FrameLayout.class);
    // MoveLayout gets both a field and a click listener, so taps on the floating panel also reach
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.ml_float_panel, "field 'mlFloatPanel' and method 'onViewClicked'");
    target.mlFloatPanel = Utils.castView(view, R.id.ml_float_panel, "field 'mlFloatPanel'", MoveLayout.class);
    mlFloatPanelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.clGroup = Utils.findRequiredViewAsType(source, R.id.clGroup, "field 'clGroup'", ConstraintLayout.class);
    // From here on, views get only a listener and no activity field. The stored view is the only
    // handle unbind has for them.
    view = Utils.findRequiredView(source, R.id.tv_beauty, "method 'onViewClicked'");
    tvBeautyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reverse, "method 'onViewClicked'");
    tvReverseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_beauty_land, "method 'onViewClicked'");
    tvBeautyLandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reverse_land, "method 'onViewClicked'");
    tvReverseLandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // tv_native_land has no portrait counterpart bound here, unlike the other landscape controls.
    view = Utils.findRequiredView(source, R.id.tv_native_land, "method 'onViewClicked'");
    tvNativeLandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back_land, "method 'onViewClicked'");
    ivBackLandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Reads target into a local and nulls the field before clearing anything, so a second call hits
   * the null check and throws instead of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    RecordingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views.
    target.glSurfaceView = null;
    target.ivRecord = null;
    target.tvRatio = null;
    target.tvRatioLand = null;
    target.groupPreview = null;
    target.tvRecordTime = null;
    target.promptPanel = null;
    target.ivRecordLand = null;
    target.tvRecordTimeLand = null;
    target.groupPreviewLand = null;
    target.flPanel = null;
    target.mlFloatPanel = null;
    target.clGroup = null;

    // Each anonymous listener captured target, so removing it also cuts the link from the view
    // back to the activity.
    ivRecordView.setOnClickListener(null);
    ivRecordView = null;
    tvRatioView.setOnClickListener(null);
    tvRatioView = null;
    tvRatioLandView.setOnClickListener(null);
    tvRatioLandView = null;
    ivRecordLandView.setOnClickListener(null);
    ivRecordLandView = null;
    mlFloatPanelView.setOnClickListener(null);
    mlFloatPanelView = null;
    tvBeautyView.setOnClickListener(null);
    tvBeautyView = null;
    tvReverseView.setOnClickListener(null);
    tvReverseView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvBeautyLandView.setOnClickListener(null);
    tvBeautyLandView = null;
    tvReverseLandView.setOnClickListener(null);
    tvReverseLandView = null;
    tvNativeLandView.setOnClickListener(null);
    tvNativeLandView = null;
    ivBackLandView.setOnClickListener(null);
    ivBackLandView = null;
  }
}
