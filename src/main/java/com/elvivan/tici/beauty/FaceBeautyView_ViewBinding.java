/*
 * Binds FaceBeautyView's RecyclerView field. The constructor finds R.id.mRecyclerView in the
 * source view and assigns it, failing if the view is absent or has the wrong type. unbind clears
 * the field.
 */
package com.elvivan.tici.beauty;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.elvivan.tici.R;

import butterknife.internal.Utils;

public class FaceBeautyView_ViewBinding implements Unbinder {
  public FaceBeautyView target;

  @UiThread
  public FaceBeautyView_ViewBinding(FaceBeautyView target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceBeautyView target = this.target;
    // target is set to null on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
