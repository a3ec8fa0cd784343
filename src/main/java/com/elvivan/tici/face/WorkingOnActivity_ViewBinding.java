/*
 * Connects WorkingOnActivity to its layout. The constructor stores the back button, the progress
 * bar and both image views in the activity's fields, and makes a debounced click on the back
 * button call onClick(). unbind clears those fields, removes the listener, and throws if the
 * binding was already cleared.
 */
package com.elvivan.tici.face;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivan.tici.R;

public class WorkingOnActivity_ViewBinding implements Unbinder {
    public WorkingOnActivity target;

    public View ivWorkingBackView;

    @UiThread
    public WorkingOnActivity_ViewBinding(WorkingOnActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_working_back, "field 'ivWorkingBack' and method 'onClick'");
        target.ivWorkingBack = Utils.castView(view, R.id.iv_working_back, "field 'ivWorkingBack'", ImageView.class);
        ivWorkingBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // onClick takes no View, so the clicked view passed in here is not forwarded.
                target.onClick();
            }
        });
        target.progreWorking = Utils.findRequiredViewAsType(source, R.id.progre_working, "field 'progreWorking'", ProgressBar.class);
        target.ivWorkingCover = Utils.findRequiredViewAsType(source, R.id.iv_working_cover, "field 'ivWorkingCover'", ImageView.class);
        target.ivWorkingGif = Utils.findRequiredViewAsType(source, R.id.iv_working_gif, "field 'ivWorkingGif'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkingOnActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivWorkingBack = null;
        target.progreWorking = null;
        target.ivWorkingCover = null;
        target.ivWorkingGif = null;

        // The listener is removed so a late click cannot reach the activity after its fields are
        // null.
        ivWorkingBackView.setOnClickListener(null);
        ivWorkingBackView = null;
    }
}
