/*
 * Binds cons_title and sends clicks on ivCreateNew to GalvaFenActivity.onViewClicked through a
 * debouncing listener, undoing both in unbind.
 */
package com.elvivan.tici.home;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elvivan.tici.R;
import com.elvivan.tici.base.BaseListActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binding for GalvaFenActivity. super binds the base list fields first, and this class adds
 * cons_title and the create button.
 */
public class GalvaFenActivity_ViewBinding extends BaseListActivity_ViewBinding {
  /**
   * A separate target field for this level; unbind checks and clears it before the base class
   * clears its own.
   */
  public GalvaFenActivity target3;

  public View createNewView;

  @UiThread
  public GalvaFenActivity_ViewBinding(GalvaFenActivity target, View source) {
    super(target, source);

    this.target3 = target;

    target.cons_title = Utils.findRequiredViewAsType(source, R.id.cons_title, "field 'cons_title'", ConstraintLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ivCreateNew, "method 'onViewClicked'");
    createNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Calls the no-argument onViewClicked, since that handler takes no view.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    GalvaFenActivity target = this.target3;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target3 = null;

    target.cons_title = null;

    createNewView.setOnClickListener(null);
    createNewView = null;

    // Called last, after this class has cleared its own field and listener, so the base fields are
    // cleared after them.
    super.unbind();
  }
}
