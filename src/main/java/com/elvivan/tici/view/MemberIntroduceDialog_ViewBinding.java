/*
 * Fills MemberIntroduceDialog's ivIntroduce and mVideoView from its layout and sends taps on
 * ivClose to onViewClicked; unbind clears those fields and the listener. Both views must exist in
 * the layout even though initView shows at most one.
 */
package com.elvivan.tici.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivan.tici.R;

public class MemberIntroduceDialog_ViewBinding implements Unbinder {
  public MemberIntroduceDialog target;

  public View closeView;

  @UiThread
  public MemberIntroduceDialog_ViewBinding(final MemberIntroduceDialog target, View source) {
    this.target = target;

    View view;
    target.ivIntroduce = Utils.findRequiredViewAsType(source, R.id.ivIntroduce, "field 'ivIntroduce'", ImageView.class);
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.mVideoView, "field 'mVideoView'", EmptyUIVideoView.class);
    // onViewClicked takes no View argument, so the handler does not pass on which view was tapped.
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberIntroduceDialog target = this.target;
    // Clearing target first makes a repeated unbind throw rather than touch already-cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIntroduce = null;
    target.mVideoView = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
