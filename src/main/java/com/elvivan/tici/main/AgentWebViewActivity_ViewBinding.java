/*
 * Looks up the flWeb container of an AgentWebViewActivity in its inflated view and clears it again
 * on unbind.
 */
package com.elvivan.tici.main;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.elvivan.tici.R;

import butterknife.internal.Utils;

public class AgentWebViewActivity_ViewBinding implements Unbinder {
  public AgentWebViewActivity target;

  @UiThread
  public AgentWebViewActivity_ViewBinding(AgentWebViewActivity target, View source) {
    this.target = target;

    // Throws if the view has no flWeb of FrameLayout type, rather than leaving the field null.
    target.flWeb = Utils.findRequiredViewAsType(source, R.id.flWeb, "field 'flWeb'", FrameLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    AgentWebViewActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flWeb = null;
  }
}
