/*
 * Wires an EditFolderNameDialog to its layout: etContent gets the text field, and the cancel and
 * confirm views call onViewClicked. Both views are kept in fields so unbind can detach their
 * listeners. unbind works once and throws IllegalStateException on a second call.
 */
package com.elvivan.tici.view;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.elvivan.tici.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EditFolderNameDialog_ViewBinding implements Unbinder {
  public EditFolderNameDialog target;

  public View viewCancel;

  public View viewConfirm;

  @UiThread
  public EditFolderNameDialog_ViewBinding(EditFolderNameDialog target, View source) {
    this.target = target;

    View view;
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // Utils.findRequiredView is used for views that must exist to attach a listener. The description string names
    // the bound method.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    viewCancel = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a fast double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    viewConfirm = view;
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
    EditFolderNameDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes the null check above catch repeat calls.
    this.target = null;

    target.etContent = null;

    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
