/*
 * Connects a WxLoginActivity to the views of its layout. The constructor looks up the privacy
 * text, the user-agreement text and the two login buttons in source. It stores the two text views
 * on the activity and routes clicks on all three clickable views to the activity's onViewClicked.
 * The clickable views are kept in fields so unbind can detach their listeners, and unbind may run
 * only once per binding.
 */
package com.elvivan.tici.main;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivan.tici.R;

public class WxLoginActivity_ViewBinding implements Unbinder {
  public WxLoginActivity target;

  public View userAgreementView;

  public View wxLoginView;

  public View phoneLoginView;

  @UiThread
  public WxLoginActivity_ViewBinding(final WxLoginActivity target, View source) {
    this.target = target;

    View view;
    target.textView = Utils.findRequiredViewAsType(source, R.id.tv_app_privacy, "field 'textView'", TextView.class);
    // The user-agreement view is both stored on the activity and given a click listener, so a
    // single lookup serves both uses. If the id is missing, findRequiredView throws with this
    // description.
    view = Utils.findRequiredView(source, R.id.user_agreement, "field 'user_agreement' and method 'onViewClicked'");
    target.user_agreement = Utils.castView(view, R.id.user_agreement, "field 'user_agreement'", TextView.class);
    userAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The two login views only get listeners and are not stored on the activity, so only this
    // binding holds references to them.
    view = Utils.findRequiredView(source, R.id.wx_login, "method 'onViewClicked'");
    wxLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_login, "method 'onViewClicked'");
    phoneLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WxLoginActivity target = this.target;
    // A null target means unbind already ran; because target is cleared first, a second call fails
    // here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.textView = null;
    target.user_agreement = null;

    userAgreementView.setOnClickListener(null);
    userAgreementView = null;
    wxLoginView.setOnClickListener(null);
    wxLoginView = null;
    phoneLoginView.setOnClickListener(null);
    phoneLoginView = null;
  }
}
