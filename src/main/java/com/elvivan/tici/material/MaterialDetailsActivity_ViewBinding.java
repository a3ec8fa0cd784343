/*
 * Connects a MaterialDetailsActivity to its layout. The constructor finds eight required views in
 * source and stores them in the activity's fields. It wires the back icon and the claim text to
 * the activity's onViewClicked through debouncing listeners. Those two clickable views are also
 * kept here so unbind can remove their listeners; unbind nulls every field and may run only once.
 */
package com.elvivan.tici.material;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivan.tici.R;

public class MaterialDetailsActivity_ViewBinding implements Unbinder {
  public MaterialDetailsActivity target;

  public View ivFirstBackView;

  public View tvFreeView;

  @UiThread
  public MaterialDetailsActivity_ViewBinding(final MaterialDetailsActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is looked up once with findRequiredView and
    // then cast. The description therefore names both uses in any missing-view error.
    view = Utils.findRequiredView(source, R.id.iv_first_back, "field 'ivFirstBack' and method 'onViewClicked'");
    target.ivFirstBack = Utils.castView(view, R.id.iv_first_back, "field 'ivFirstBack'", ImageView.class);
    ivFirstBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Display-only views are found and type-checked in one call.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_free, "field 'tv_free' and method 'onViewClicked'");
    target.tv_free = Utils.castView(view, R.id.tv_free, "field 'tv_free'", TextView.class);
    tvFreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.iv_detail = Utils.findRequiredViewAsType(source, R.id.iv_detail, "field 'iv_detail'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialDetailsActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of writing to an
    // activity that was already released.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivFirstBack = null;
    target.tv_title = null;
    target.tv_money = null;
    target.tv_name = null;
    target.tv_num = null;
    target.tv_free = null;
    target.iv_head = null;
    target.iv_detail = null;

    // Removing the listeners drops the views' references to the activity, which the anonymous
    // listener classes capture through target.
    ivFirstBackView.setOnClickListener(null);
    ivFirstBackView = null;
    tvFreeView.setOnClickListener(null);
    tvFreeView = null;
  }
}
