/*
 * Binds the search screen on top of the base list binding. The super constructor runs first, then
 * et_search is stored and the cancel view gets its click listener. unbind clears this class's own
 * bindings before passing control to the base unbind.
 */
package com.elvivan.tici.mine;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import com.elvivan.tici.R;
import com.elvivan.tici.base.BaseListActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TeamSearchActivity_ViewBinding extends BaseListActivity_ViewBinding {
    /**
     * Kept separately from the base class's own target field; null here means this level is
     * already unbound.
     */
    private TeamSearchActivity target7;
    private View searchCancelView;

    @androidx.annotation.UiThread
    public TeamSearchActivity_ViewBinding(TeamSearchActivity target, View source) {
        super(target, source);

        this.target7 = target;


        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_search_cancel, "method 'onViewClicked'");
        searchCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Calls the no-argument onViewClicked, because that handler takes no view.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // Works from a local copy so this.target7 can be cleared before the remaining steps.
        TeamSearchActivity target = this.target7;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target7 = null;

        target.etSearch = null;

        searchCancelView.setOnClickListener(null);
        searchCancelView = null;

        // Runs after this level is cleared; a second unbind throws before it reaches the base
        // class.
        super.unbind();
    }
}
