/*
 * Connects the edit, delete and cancel views of EditPromptFolderDialog to its onViewClicked
 * handler. It keeps a reference to each view so unbind can detach them later. The constructor
 * looks every view up in source and fails if an id is absent. unbind clears the target and all
 * three listeners, and it may run only once.
 */
package com.elvivan.tici.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivan.tici.R;

public class EditPromptFolderDialog_ViewBinding implements Unbinder {
  public EditPromptFolderDialog target;

  public View viewTvEdit;

  public View viewTvDelete;

  public View viewBtCancel;

  @UiThread
  public EditPromptFolderDialog_ViewBinding(EditPromptFolderDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found in source; the string names the bound
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.tv_edit, "method 'onViewClicked'");
    viewTvEdit = view;
    // The debouncing listener drops a repeated click that arrives before the previous one has been
    // handled, so a fast double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onViewClicked'");
    viewTvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_cancel, "method 'onViewClicked'");
    viewBtCancel = view;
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
    // A second call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners stops the views from calling back into a dialog that has been
    // released.
    viewTvEdit.setOnClickListener(null);
    viewTvEdit = null;
    viewTvDelete.setOnClickListener(null);
    viewTvDelete = null;
    viewBtCancel.setOnClickListener(null);
    viewBtCancel = null;
  }
}
