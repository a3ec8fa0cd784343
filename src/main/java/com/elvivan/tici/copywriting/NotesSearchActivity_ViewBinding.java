/*
 * Extends the base list activity's binding: it also binds etSearch and routes taps on
 * tv_search_cancel to onViewClicked. The super constructor runs first, so the base views are bound
 * before these. unbind clears this class's field and listener, then calls super.unbind() to
 * release the base bindings.
 */
package com.elvivan.tici.copywriting;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivan.tici.R;
import com.elvivan.tici.base.BaseListActivity_ViewBinding;

public class NotesSearchActivity_ViewBinding extends BaseListActivity_ViewBinding {
  public NotesSearchActivity target;

  public View viewSearchCancel;

  @UiThread
  public NotesSearchActivity_ViewBinding(final NotesSearchActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search_cancel, "method 'onViewClicked'");
    viewSearchCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NotesSearchActivity target = this.target;
    // A second unbind throws before super.unbind() is reached, so the base bindings are never
    // cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;

    viewSearchCancel.setOnClickListener(null);
    viewSearchCancel = null;

    super.unbind();
  }
}
