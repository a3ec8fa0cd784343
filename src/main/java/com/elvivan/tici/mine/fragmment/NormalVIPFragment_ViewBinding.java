/*
 * Connects NormalVIPFragment's annotated fields to views in its layout and routes the button's
 * clicks to click. unbind undoes this. Each lookup is required, so a layout lacking either id
 * fails in the constructor, with the field named in the message.
 */
package com.elvivan.tici.mine.fragmment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.elvivan.tici.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NormalVIPFragment_ViewBinding implements Unbinder {
  public NormalVIPFragment target;

  public View viewFreevipBtn;

  @UiThread
  public NormalVIPFragment_ViewBinding(NormalVIPFragment target, View source) {
    this.target = target;

    target.freevipLst = Utils.findRequiredViewAsType(source, R.id.freevip_lst, "field 'freevipLst'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.freevip_btn, "field 'freevipBtn' and method 'click'");
    target.freevipBtn = Utils.castView(view, R.id.freevip_btn, "field 'freevipBtn'", AppCompatButton.class);
    viewFreevipBtn = view;
    // The debouncing listener drops a repeat tap that arrives before the previous one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NormalVIPFragment target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.freevipLst = null;
    target.freevipBtn = null;

    // The button was kept in viewFreevipBtn so its listener can still be removed after the
    // fragment field is nulled.
    viewFreevipBtn.setOnClickListener(null);
    viewFreevipBtn = null;
  }
}
