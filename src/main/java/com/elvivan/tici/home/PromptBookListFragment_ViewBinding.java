/*
 * Binds the fragment's create-new button to onViewClicked through a debouncing click listener, on
 * top of the base class bindings, and removes that binding in unbind.
 */
package com.elvivan.tici.home;

import android.view.View;

import androidx.annotation.UiThread;

import com.elvivan.tici.R;
import com.elvivan.tici.base.BaseListFragment_ViewBinding;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class PromptBookListFragment_ViewBinding extends BaseListFragment_ViewBinding {
    private PromptBookListFragment target4;

    private View createNewView;

    @UiThread
    public PromptBookListFragment_ViewBinding(final PromptBookListFragment target4, View source) {
        super(target4, source);
        this.target4 = target4;
        View view;
        // findRequiredView fails when the view is absent, and the description text names the bound
        // method in that failure message.
        view = Utils.findRequiredView(source, R.id.ivCreateNew, "method 'onViewClicked'");
        createNewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target4.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws, because the first one clears the target; the listener and view
        // reference are released before the base class unbinds.
        if (this.target4 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target4 = null;
            createNewView.setOnClickListener(null);
            createNewView = null;
            super.unbind();
        }
    }
}
