/*
 * Connects the four action views of EditPromptBookDialog (edit, delete, move to folder, cancel) to
 * its onViewClicked through debouncing listeners, keeping each view in a field. unbind clears the
 * target and detaches all four listeners. No dialog fields are bound here, so nothing on the
 * dialog is set to null.
 */
package com.elvivan.tici.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.elvivan.tici.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EditPromptBookDialog_ViewBinding implements Unbinder {
  public EditPromptBookDialog target;

  public View viewEdit;

  public View viewDelete;

  public View viewMoveToFolder;

  public View viewCancel;

  @UiThread
  public EditPromptBookDialog_ViewBinding(EditPromptBookDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the layout, so a missing button fails when
    // binding rather than on click.
    view = Utils.findRequiredView(source, R.id.tv_edit, "method 'onViewClicked'");
    viewEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onViewClicked'");
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_move_to_folder, "method 'onViewClicked'");
    viewMoveToFolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_cancel, "method 'onViewClicked'");
    viewCancel = view;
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
    // Setting target to null right after the check turns a second unbind into an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewEdit.setOnClickListener(null);
    viewEdit = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewMoveToFolder.setOnClickListener(null);
    viewMoveToFolder = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
