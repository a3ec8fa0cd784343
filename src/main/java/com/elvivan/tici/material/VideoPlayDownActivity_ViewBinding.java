/*
 * Connects VideoPlayDownActivity's annotated fields to the views in its layout and routes the back
 * and save buttons to its onClick; unbind reverses all of it.
 */
package com.elvivan.tici.material;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivan.tici.R;

public class VideoPlayDownActivity_ViewBinding implements Unbinder {
  public VideoPlayDownActivity target;

  public View ivStartBackView;

  public View btSaveView;

  @UiThread
  public VideoPlayDownActivity_ViewBinding(final VideoPlayDownActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call fails with the quoted field and method description if the id is
    // missing from source, so a renamed layout id shows up at bind time.
    target.mViewpager2 = Utils.findRequiredViewAsType(source, R.id.mViewpager2, "field 'mViewpager2'", ViewPager2.class);
    view = Utils.findRequiredView(source, R.id.iv_start_back, "field 'ivStartBack' and method 'onClick'");
    target.ivStartBack = Utils.castView(view, R.id.iv_start_back, "field 'ivStartBack'", ImageView.class);
    // The raw View is kept in this binding so unbind can still detach its listener after the
    // activity's field is nulled.
    ivStartBackView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first is handled,
    // then passes the view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'bt_save' and method 'onClick'");
    target.bt_save = Utils.castView(view, R.id.bt_save, "field 'bt_save'", Button.class);
    btSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayDownActivity target = this.target;
    // A second unbind is rejected rather than ignored, since target is cleared on the first.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mViewpager2 = null;
    target.ivStartBack = null;
    target.bt_save = null;
    target.tv_title = null;

    ivStartBackView.setOnClickListener(null);
    ivStartBackView = null;
    btSaveView.setOnClickListener(null);
    btSaveView = null;
  }
}
