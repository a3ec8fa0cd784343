package com.elvivan.tici.home;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import com.elvivan.tici.R;
import com.elvivan.tici.base.BaseListActivity_ViewBinding;

import e.b.b;
import e.b.c_2;

/**
 * Binds the search field and routes the cancel button's click to onViewClicked.
 */
public class SearchActivity_ViewBinding extends BaseListActivity_ViewBinding {
  public SearchActivity target;

  public View viewSearchCancel;

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.etSearch = c_2.c(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = c_2.b(source, R.id.tv_search_cancel, "method 'onViewClicked'");
    viewSearchCancel = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Unbinds once only; it throws if the bindings were already cleared, and it removes the cancel
   * listener so the activity is not held.
   */
  @Override
  public void a() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;

    viewSearchCancel.setOnClickListener(null);
    viewSearchCancel = null;

    super.a();
  }
}
