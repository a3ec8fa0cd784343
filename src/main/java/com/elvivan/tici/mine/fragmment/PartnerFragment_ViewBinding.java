/*
 * Binds PartnerFragment's two lists and pay button to its layout and sends button clicks to click.
 * unbind clears them. Every lookup is required, so a missing id fails in the constructor with the
 * field named.
 */
package com.elvivan.tici.mine.fragmment;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.elvivan.tici.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PartnerFragment_ViewBinding implements Unbinder {
  public PartnerFragment target;

  public View viewEquityBtn;

  @UiThread
  public PartnerFragment_ViewBinding(PartnerFragment target, View source) {
    this.target = target;

    target.equityLst = Utils.findRequiredViewAsType(source, R.id.equity_lst, "field 'equityLst'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.equity_btn, "field 'equityBtn' and method 'click'");
    target.equityBtn = Utils.castView(view, R.id.equity_btn, "field 'equityBtn'", Button.class);
    viewEquityBtn = view;
    // Debounced, so a quick second tap is ignored until the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    target.supervip_lst = Utils.findRequiredViewAsType(source, R.id.supervip_lst, "field 'supervip_lst'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnerFragment target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.equityLst = null;
    target.equityBtn = null;
    target.supervip_lst = null;

    // The stored button reference lets the listener be detached after the fragment field is
    // nulled.
    viewEquityBtn.setOnClickListener(null);
    viewEquityBtn = null;
  }
}
