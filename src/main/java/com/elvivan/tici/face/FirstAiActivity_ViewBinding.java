/*
 * Butter Knife binding for FirstAiActivity: the back button is found once and used both as the
 * ivFirstBack field and as the click source for onClick. unbind clears the field and the listener
 * exactly once and throws on a second call.
 */
package com.elvivan.tici.face;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.elvivan.tici.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FirstAiActivity_ViewBinding implements Unbinder {
    public FirstAiActivity target;

    /**
     * Kept so unbind can detach the listener it set.
     */
    public View viewFirstBack;

    @UiThread
    public FirstAiActivity_ViewBinding(final FirstAiActivity target, View source) {
        View view;
        this.target = target;

        // One lookup serves both the field and the click binding; castView then throws if the view
        // is not an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_first_back, "field 'ivFirstBack' and method 'onClick'");
        target.ivFirstBack = Utils.castView(view, R.id.iv_first_back, "field 'ivFirstBack'", ImageView.class);
        viewFirstBack = view;
        // Debouncing ignores repeat taps until the main thread re-enables clicks, so finish runs
        // once per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FirstAiActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes a repeated unbind throw instead of touching cleared views.
        this.target = null;

        target.ivFirstBack = null;

        viewFirstBack.setOnClickListener(null);
        viewFirstBack = null;
    }
}
