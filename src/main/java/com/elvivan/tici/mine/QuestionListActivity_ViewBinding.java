/*
 * Binds the question list screen's own views (title bar, title text and background image) after
 * the parent binding has bound the shared list views, and routes the back button to onViewClicked.
 * unbind() clears these fields and the back listener, then lets the parent release its part.
 */
package com.elvivan.tici.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.elvivan.tici.R;
import com.elvivan.tici.base.BaseListActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class QuestionListActivity_ViewBinding extends BaseListActivity_ViewBinding {
    /**
     * Kept separately from the parent's reference so this class can clear its own fields and
     * detect a repeated unbind().
     */
    public QuestionListActivity activity;
    public View viewBack;

    @UiThread
    public QuestionListActivity_ViewBinding(final QuestionListActivity target, View source) {
        // The parent binding runs first, so its list views are bound before these lookups.
        super(target, source);
        this.activity = target;
        target.flTitle = Utils.findRequiredViewAsType(source, R.id.flTitle, "field 'flTitle'", FrameLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.bgImg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'bgImg'", ImageView.class);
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
    public void unbind() {
        QuestionListActivity target = this.activity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        target.flTitle = null;
        target.tvTitle = null;
        target.bgImg = null;
        this.viewBack.setOnClickListener(null);
        this.viewBack = null;
        // Called last, after this class's fields are cleared; a second unbind() throws at the
        // guard above before reaching it.
        super.unbind();
    }
}
