/*
 * Looks up the label view, ViewPager and horizontal scroll view in source and assigns them to the
 * ReuseFragment's fields; Utils throws if any is missing or has another type. No click listeners
 * are wired here. unbind only nulls the three fields, and a second call throws
 * IllegalStateException.
 */
package com.elvivan.tici.copywriting;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.elvivan.tici.R;

public class ReuseFragment_ViewBinding implements Unbinder {
  public ReuseFragment target;

  @UiThread
  public ReuseFragment_ViewBinding(ReuseFragment target, View source) {
    this.target = target;

    target.mLabelsView = Utils.findRequiredViewAsType(source, R.id.reuse_TabLayout, "field 'mLabelsView'", LabelsView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.reuse_ViewPager, "field 'mViewPager'", ViewPager.class);
    target.horizeonReuse = Utils.findRequiredViewAsType(source, R.id.horizeon_reuse, "field 'horizeonReuse'", HorizontalScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReuseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLabelsView = null;
    target.mViewPager = null;
    target.horizeonReuse = null;
  }
}
