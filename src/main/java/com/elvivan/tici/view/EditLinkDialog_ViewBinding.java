package com.elvivan.tici.view;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.elvivan.tici.R;

import e.b.b;
import e.b.c_2;

/**
 * Binds etContent and sends clicks on the cancel and confirm views to the abstract onViewClicked.
 */
public class EditLinkDialog_ViewBinding implements Unbinder {
  public EditLinkDialog target;

  public View viewCancel;

  public View viewConfirm;

  @UiThread
  public EditLinkDialog_ViewBinding(EditLinkDialog target, View source) {
    this.target = target;

    View view;
    target.etContent = c_2.c(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = c_2.b(source, R.id.tv_cancel, "method 'onViewClicked'");
    viewCancel = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onViewClicked(v);
      }
    });
    view = c_2.b(source, R.id.tv_confirm, "method 'onViewClicked'");
    viewConfirm = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditLinkDialog target = this.target;
    // unbind may run only once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;

    // The listeners are removed so the views stop referring to the dialog.
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
