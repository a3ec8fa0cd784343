/*
 * Assigns PromptFolderListDialog's mRecyclerView from the layout and clears it again on unbind.
 * There are no click bindings here, since row taps go through the adapter's listener.
 */
package com.elvivan.tici.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvivan.tici.R;

public class PromptFolderListDialog_ViewBinding implements Unbinder {
  public PromptFolderListDialog target;

  @UiThread
  public PromptFolderListDialog_ViewBinding(PromptFolderListDialog target, View source) {
    this.target = target;

    // Throws if mRecyclerView is not in source.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromptFolderListDialog target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
