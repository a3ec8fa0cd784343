/*
 * Looks up a GuideFragment's image, title, label list and start button in its view. Start button
 * clicks reach onViewClicked through a debouncing listener. unbind undoes both steps and may run
 * only once per binding.
 */
package com.elvivan.tici.main;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.elvivan.tici.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GuideFragment_ViewBinding implements Unbinder {
  public GuideFragment target;

  /**
   * Kept apart from target.btStart so that unbind can still remove the click listener after the
   * target has been released.
   */
  public View btStartView;

  @UiThread
  public GuideFragment_ViewBinding(final GuideFragment target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_start, "field 'btStart' and method 'onViewClicked'");
    // The button is looked up once and then cast, so the field and the click listener refer to the
    // same view.
    target.btStart = Utils.castView(view, R.id.bt_start, "field 'btStart'", Button.class);
    btStartView = view;
    // DebouncingOnClickListener ignores clicks that come too soon after an earlier one, so a quick
    // double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    GuideFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvTitle = null;
    target.mRecyclerView = null;
    target.btStart = null;

    // Removing the listener stops later clicks from reaching a fragment whose view fields are now
    // null.
    btStartView.setOnClickListener(null);
    btStartView = null;
  }
}
