/*
 * Binds the main screen's views onto a MainActivity instance and wires its tab clicks. The
 * constructor looks up each view by id inside source and assigns it to a target field. For the
 * five tab containers it also installs a debounced click listener that forwards to
 * target.onViewClicked. unbind reverses this: it nulls every assigned field, removes the five
 * listeners and drops its own reference, so it may run only once per binding.
 */
package com.elvivan.tici.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.elvivan.tici.R;
import com.elvivan.tici.view.MoveLayout;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views; it becomes null after unbind, which is how a second unbind call
   * is detected.
   */
  public MainActivity target;

  /**
   * Tab container views are kept here, apart from the activity fields, so unbind can still remove
   * their click listeners after the activity fields are cleared.
   */
  public View llHomeView;
  public View llFaceView;
  public View llMaterialView;
  public View llMineView;
  public View llLiveView;

  /**
   * Must run on the UI thread with the layout already inflated under source. Each findRequired
   * call throws if its id is absent or the view has another type, so a layout missing any of these
   * views fails here rather than later with a null field.
   */
  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mainViewpager = Utils.findRequiredViewAsType(source, R.id.main_viewpager, "field 'mainViewpager'", ViewPager.class);
    target.clGroup = Utils.findRequiredViewAsType(source, R.id.clGroup, "field 'clGroup'", ConstraintLayout.class);
    target.mLottieHome = Utils.findRequiredViewAsType(source, R.id.mLottieHome, "field 'mLottieHome'", LottieAnimationView.class);
    target.mLottieFace = Utils.findRequiredViewAsType(source, R.id.mLottieFace, "field 'mLottieFace'", LottieAnimationView.class);
    target.mLottieMine = Utils.findRequiredViewAsType(source, R.id.mLottieMine, "field 'mLottieMine'", LottieAnimationView.class);
    target.mLottieMaterial = Utils.findRequiredViewAsType(source, R.id.mLottieMaterial, "field 'mLottieMaterial'", LottieAnimationView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tvHome, "field 'tvHome'", TextView.class);
    target.tvFace = Utils.findRequiredViewAsType(source, R.id.tvFace, "field 'tvFace'", TextView.class);
    target.tvMaterial = Utils.findRequiredViewAsType(source, R.id.tvMaterial, "field 'tvMaterial'", TextView.class);
    target.tvMine = Utils.findRequiredViewAsType(source, R.id.tvMine, "field 'tvMine'", TextView.class);
    View view;
    // The view is fetched untyped first so the same reference can be both cast into the activity
    // field and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.llHome, "field 'llHome' and method 'onViewClicked'");
    target.llHome = Utils.castView(view, R.id.llHome, "field 'llHome'", LinearLayout.class);
    llHomeView = view;
    // The anonymous listener holds target, so the view keeps the activity reachable until unbind
    // sets this listener back to null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llFace, "field 'llFace' and method 'onViewClicked'");
    target.llFace = Utils.castView(view, R.id.llFace, "field 'llFace'", LinearLayout.class);
    llFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llMaterial, "field 'llMaterial' and method 'onViewClicked'");
    target.llMaterial = Utils.castView(view, R.id.llMaterial, "field 'llMaterial'", LinearLayout.class);
    llMaterialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llMine, "field 'llMine' and method 'onViewClicked'");
    target.llMine = Utils.castView(view, R.id.llMine, "field 'llMine'", LinearLayout.class);
    llMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are only assigned; their only cleanup is being nulled in
    // unbind.
    target.clTab = Utils.findRequiredViewAsType(source, R.id.clTab, "field 'clTab'", ConstraintLayout.class);
    target.mLottieLive = Utils.findRequiredViewAsType(source, R.id.mLottieLive, "field 'mLottieLive'", LottieAnimationView.class);
    target.tvLive = Utils.findRequiredViewAsType(source, R.id.tvLive, "field 'tvLive'", TextView.class);
    target.floatImg = Utils.findRequiredViewAsType(source, R.id.float_img, "field 'floatImg'", ImageView.class);
    target.mlFloatPanel = Utils.findRequiredViewAsType(source, R.id.ml_float_panel, "field 'mlFloatPanel'", MoveLayout.class);
    view = Utils.findRequiredView(source, R.id.llLive, "field 'llLive' and method 'onViewClicked'");
    target.llLive = Utils.castView(view, R.id.llLive, "field 'llLive'", LinearLayout.class);
    llLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads and clears the reference first, so a repeated call sees null and throws instead of
    // touching views that are already cleared.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainViewpager = null;
    target.clGroup = null;
    target.mLottieHome = null;
    target.mLottieFace = null;
    target.mLottieMine = null;
    target.mLottieMaterial = null;
    target.tvHome = null;
    target.tvFace = null;
    target.tvMaterial = null;
    target.tvMine = null;
    target.llHome = null;
    target.llFace = null;
    target.llMaterial = null;
    target.llMine = null;
    target.clTab = null;
    target.mLottieLive = null;
    target.tvLive = null;
    target.floatImg = null;
    target.mlFloatPanel = null;
    target.llLive = null;

    // Each tab's listener is removed before its saved reference is dropped; reversing these two
    // steps would leave the listener attached with no way left to reach it.
    llHomeView.setOnClickListener(null);
    llHomeView = null;
    llFaceView.setOnClickListener(null);
    llFaceView = null;
    llMaterialView.setOnClickListener(null);
    llMaterialView = null;
    llMineView.setOnClickListener(null);
    llMineView = null;
    llLiveView.setOnClickListener(null);
    llLiveView = null;
  }
}
