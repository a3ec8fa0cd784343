/*
 * Ties the title, title bar and content views of the article screen to the activity's fields and
 * makes the back button call onViewClicked through a debouncing listener. unbind() clears those
 * fields and the listener and may run only once; a second call throws IllegalStateException.
 */
package com.elvivan.tici.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.elvivan.tici.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class QuestionDetailsActivity_ViewBinding implements Unbinder {
    public QuestionDetailsActivity target;
    public View viewBack;

    @UiThread
    public QuestionDetailsActivity_ViewBinding(final QuestionDetailsActivity target, View source) {
        this.target = target;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.flTitle = Utils.findRequiredViewAsType(source, R.id.flTitle, "field 'flTitle'", FrameLayout.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
        // The back button has no activity field; it is kept only in viewBack so unbind() can
        // remove its listener.
        View view = Utils.findRequiredView(source, R.id.bt_back, "method 'onViewClicked'");
        this.viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        QuestionDetailsActivity target = this.target;
        // target is null only after an earlier unbind(), so this guard makes a repeated call fail
        // loudly.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tvTitle = null;
        target.flTitle = null;
        target.tvContent = null;
        // Removing the listener drops the reference to the activity that the button held through
        // it.
        this.viewBack.setOnClickListener(null);
        this.viewBack = null;
    }
}
