/*
 * Connects a CopywritingDialog to its layout: it fills mRecyclerView and makes iv_dialog_writing
 * call the dialog's onClick. unbind undoes both and may run only once.
 */
package com.elvivan.tici.copywriting;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.elvivan.tici.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CopywritingDialog_ViewBinding implements Unbinder {
  public CopywritingDialog target;

  public View viewIvDialogWriting;

  @UiThread
  public CopywritingDialog_ViewBinding(CopywritingDialog target, View root) {
    this.target = target;

    // Throws if the root has no mRecyclerView view of type RecyclerView, so a layout mismatch
    // fails at bind time.
    target.mRecyclerView = Utils.findRequiredViewAsType(root, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    View view = Utils.findRequiredView(root, R.id.iv_dialog_writing, "method 'onClick'");
    viewIvDialogWriting = view;
    // DebouncingOnClickListener drops rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
        }
      });
    }

    @CallSuper
  @Override
  public void unbind() {
    CopywritingDialog target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    // Removing the listener stops the view from holding a reference to the dialog.
    viewIvDialogWriting.setOnClickListener(null);
    viewIvDialogWriting = null;
    }
  }
