/*
 * Binds etContent, tvCancel and tvPublish from source into a PostCopyDialog and sends taps on both
 * buttons to its onClick(View). onClick has to tell the two buttons apart by the view it receives.
 * Construction throws if a view is missing or has another type. unbind clears the three fields and
 * both listeners, and it may run only once.
 */
package com.elvivan.tici.copywriting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivan.tici.R;

public class PostCopyDialog_ViewBinding implements Unbinder {
  public PostCopyDialog target;

  public View viewCancel;

  public View viewPublish;

  @UiThread
  public PostCopyDialog_ViewBinding(final PostCopyDialog target, View source) {
    this.target = target;

    View view;
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    // Each button is found once as a View and cast to TextView for the dialog's field. The binding
    // also keeps it as a View, so unbind can still remove the listener after the dialog's fields
    // are nulled.
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPublish, "field 'tvPublish' and method 'onClick'");
    target.tvPublish = Utils.castView(view, R.id.tvPublish, "field 'tvPublish'", TextView.class);
    viewPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PostCopyDialog target = this.target;
    // Reads and clears target first, so a repeated unbind fails here instead of calling
    // setOnClickListener on views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.tvCancel = null;
    target.tvPublish = null;

    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewPublish.setOnClickListener(null);
    viewPublish = null;
  }
}
