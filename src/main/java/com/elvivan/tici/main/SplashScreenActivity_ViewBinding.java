/*
 * Binds the splash screen's four views to SplashScreenActivity fields and wires the skip button to
 * its onViewClicked. unbind clears them once and removes that listener.
 */
package com.elvivan.tici.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivan.tici.R;

public class SplashScreenActivity_ViewBinding implements Unbinder {
  public SplashScreenActivity target;

  /**
   * Only the skip button needs a saved reference, because it has a click listener but no activity
   * field of its own.
   */
  public View skipView;

  @UiThread
  public SplashScreenActivity_ViewBinding(final SplashScreenActivity target, View source) {
    this.target = target;

    View view;
    target.tvSlogan = Utils.findRequiredViewAsType(source, R.id.tv_slogan, "field 'tvSlogan'", TextView.class);
    target.mSplashContainer = Utils.findRequiredViewAsType(source, R.id.mSplashContainer, "field 'mSplashContainer'", FrameLayout.class);
    target.adLayout = Utils.findRequiredViewAsType(source, R.id.ad_layout, "field 'adLayout'", ConstraintLayout.class);
    target.adContainerView = Utils.findRequiredViewAsType(source, R.id.ad_container_view, "field 'adContainerView'", LinearLayoutCompat.class);
    // The label names only the method: the view is looked up just to attach the debounced
    // listener, and its absence from the layout throws.
    view = Utils.findRequiredView(source, R.id.txt_skip_mAd, "method 'onViewClicked'");
    skipView = view;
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
    SplashScreenActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSlogan = null;
    target.mSplashContainer = null;
    target.adLayout = null;
    target.adContainerView = null;

    // Removing the listener drops the captured activity reference from the skip view.
    skipView.setOnClickListener(null);
    skipView = null;
  }
}
