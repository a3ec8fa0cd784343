// Stand-in for Kongzue DialogV3 (com.kongzue.dialog), not served by any registry: the base of every dialog: a plain
// android.app.Dialog showing the dialog's view in the given activity.
package com.kongzue.dialog.util;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;

public abstract class BaseDialog {
    public boolean isShow;
    protected WeakReference<AppCompatActivity> context;
    protected Dialog dialog;
    protected boolean cancelable = true;
    protected int styleResId = 0;

    /** Builds the content view; called once, just before the dialog shows. */
    protected abstract View createView(AppCompatActivity activity);

    /** Called after the window exists, to place and size it. */
    protected void applyWindow(Window window) {
    }

    protected void showDialog() {
        AppCompatActivity activity = context == null ? null : context.get();
        if (activity == null || activity.isFinishing()) return;
        if (dialog == null) {
            dialog = styleResId != 0 ? new Dialog(activity, styleResId) : new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(createView(activity));
            dialog.setOnDismissListener(d -> {
                isShow = false;
                onDismiss();
            });
            Window window = dialog.getWindow();
            if (window != null) window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(cancelable);
        if (dialog.getWindow() != null) applyWindow(dialog.getWindow());
        dialog.show();
        isShow = true;
    }

    protected void onDismiss() {
    }

    public void doDismiss() {
        if (dialog != null) dialog.dismiss();
        isShow = false;
    }

    public abstract void show();
}
