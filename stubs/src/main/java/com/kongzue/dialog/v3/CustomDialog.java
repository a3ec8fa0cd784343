// Stand-in for Kongzue DialogV3 (com.kongzue.dialog), not served by any registry: a dialog showing the caller's layout;
// OnBindView gets the inflated view before the dialog shows.
package com.kongzue.dialog.v3;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.util.BaseDialog;

import java.lang.ref.WeakReference;

/**
 * Shows the caller's layout in a dialog: build keeps the activity weakly, showDialog inflates the
 * layout into a FrameLayout and runs OnBindView, then sets gravity from align and full width.
 * setAlign, setFullScreen and setCancelable re-apply to an existing window.
 */
public class CustomDialog extends BaseDialog {
    public enum ALIGN {
        DEFAULT, TOP, BOTTOM
    }

    public interface OnBindView {
        void onBind(CustomDialog dialog, View v);
    }

    private int layoutResId;
    private OnBindView onBindView;
    private ALIGN align = ALIGN.DEFAULT;
    private boolean fullScreen;

    protected CustomDialog() {
    }

    public static CustomDialog build(AppCompatActivity context, int layoutResId, OnBindView onBindView) {
        CustomDialog customDialog = new CustomDialog();
        customDialog.context = new WeakReference<>(context);
        customDialog.layoutResId = layoutResId;
        customDialog.onBindView = onBindView;
        return customDialog;
    }

    public static CustomDialog show(AppCompatActivity context, int layoutResId, OnBindView onBindView) {
        CustomDialog customDialog = build(context, layoutResId, onBindView);
        customDialog.showDialog();
        return customDialog;
    }

    @Override
    protected View createView(AppCompatActivity activity) {
        FrameLayout root = new FrameLayout(activity);
        View view = LayoutInflater.from(activity).inflate(layoutResId, root, false);
        root.addView(view);
        if (onBindView != null) onBindView.onBind(this, view);
        return root;
    }

    @Override
    protected void applyWindow(Window window) {
        window.setGravity(align == ALIGN.BOTTOM ? Gravity.BOTTOM : align == ALIGN.TOP ? Gravity.TOP : Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                fullScreen ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public CustomDialog setAlign(ALIGN align) {
        this.align = align;
        if (dialog != null && dialog.getWindow() != null) applyWindow(dialog.getWindow());
        return this;
    }

    public CustomDialog setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        if (dialog != null && dialog.getWindow() != null) applyWindow(dialog.getWindow());
        return this;
    }

    public CustomDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        if (dialog != null) dialog.setCancelable(cancelable);
        return this;
    }

    private com.kongzue.dialog.interfaces.OnDismissListener onDismissListener;

    /** Called after the dialog has closed, however it was closed. */
    public CustomDialog setOnDismissListener(com.kongzue.dialog.interfaces.OnDismissListener listener) {
        this.onDismissListener = listener;
        return this;
    }

    @Override
    protected void onDismiss() {
        if (onDismissListener != null) onDismissListener.onDismiss();
    }

    @Override
    public void show() {
        showDialog();
    }

    /** Shows the dialog with the given dialog theme. */
    public void show(int styleResId) {
        this.styleResId = styleResId;
        showDialog();
    }
}
