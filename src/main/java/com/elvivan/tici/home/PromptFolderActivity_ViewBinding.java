/*
 * Wires the folder screen's views to its fields and click handler, and clears that wiring on
 * unbind. The constructor looks up the title text and the back icon, and Utils fails if a required
 * view is absent. The back, search and create icons each get a debouncing listener that forwards
 * the clicked view to onViewClicked, which tells them apart by id.
 */
package com.elvivan.tici.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.elvivan.tici.R;
import com.elvivan.tici.base.BaseListActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PromptFolderActivity_ViewBinding extends BaseListActivity_ViewBinding {
  public PromptFolderActivity target;

  public View viewBack;

  public View viewSearch;

  public View viewCreateNew;

  @UiThread
  public PromptFolderActivity_ViewBinding(final PromptFolderActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Each clicked view is kept in a field so unbind can detach its listener.
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_create_new, "method 'onViewClicked'");
    viewCreateNew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PromptFolderActivity target = this.target;
    // Clearing target before anything else makes a second unbind call throw instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewCreateNew.setOnClickListener(null);
    viewCreateNew = null;

    // The base bindings are released after this class's own.
    super.unbind();
  }
}
