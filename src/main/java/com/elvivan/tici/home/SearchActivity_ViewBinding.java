/*
 * Binds the search screen's input box and its cancel button, undoing both on unbind. The cancel
 * button gets a debouncing listener that calls onViewClicked.
 */
package com.elvivan.tici.home;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import com.elvivan.tici.R;
import com.elvivan.tici.base.BaseListActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SearchActivity_ViewBinding extends BaseListActivity_ViewBinding {
  public SearchActivity target;

  public View viewSearchCancel;

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search_cancel, "method 'onViewClicked'");
    viewSearchCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // target is cleared before the fields, so calling unbind a second time throws rather than
    // nulling the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;

    viewSearchCancel.setOnClickListener(null);
    viewSearchCancel = null;

    // The base bindings are released last.
    super.unbind();
  }
}
