/*
 * Connects an AutoClipDialog to its inflated view. The constructor looks up tvContent and the four
 * buttons, failing if any id is missing, and gives each button a debouncing listener that calls
 * onViewClicked. unbind undoes this, so the dialog and views no longer reference each other.
 */
package com.elvivan.tici.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivan.tici.R;

public class AutoClipDialog_ViewBinding implements Unbinder {
  private AutoClipDialog target;

  /**
   * Button references are kept only so unbind can remove their listeners.
   */
  private View removeLogoView;

  private View linkToTextView;

  private View copyBookView;

  private View closeView;

  @UiThread
  public AutoClipDialog_ViewBinding(final AutoClipDialog target, View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivRemoveLogo, "method 'onViewClicked'");
    removeLogoView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a double tap does not start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivLinkToText, "method 'onViewClicked'");
    linkToTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCopyBook, "method 'onViewClicked'");
    copyBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AutoClipDialog target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field and the listeners drops the references between the dialog and its views.
    target.tvContent = null;

    removeLogoView.setOnClickListener(null);
    removeLogoView = null;
    linkToTextView.setOnClickListener(null);
    linkToTextView = null;
    copyBookView.setOnClickListener(null);
    copyBookView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
