/*
 * Builds the sheet in code: a vertical layout with a white background rounded only at the top,
 * holding four equal rows. Each row closes the dialog and then, for the three action rows, passes
 * the held script to the matching listener method. showDialog applies the bottom, full-width
 * window layout after showing, so callers use it instead of a plain show().
 */
package com.elvivan.tici.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elvivan.tici.R;
import com.elvivan.tici.bean.PromptBookBean;

/**
 * Bottom dialog of a script in the list: record with it, edit it or delete it. The chosen action
 * goes to the OnModeListener with the script after the dialog closes.
 */
public class ShowModeDialog extends Dialog {

    public interface OnModeListener {
        void onDeleteClick(PromptBookBean item);

        void onRecordClick(PromptBookBean item);

        void onEditClick(PromptBookBean item);
    }

    /**
     * The script passed unchanged to whichever listener method is chosen.
     */
    public final PromptBookBean item;
    public final OnModeListener listener;

    public ShowModeDialog(@NonNull Context context, PromptBookBean item, OnModeListener listener) {
        super(context, R.style.transDialog);
        this.item = item;
        this.listener = listener;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        float radius = dp(12);
        // The radii pairs run top-left, top-right, bottom-right, bottom-left, so only the top
        // corners are rounded, which suits a sheet at the bottom edge.
        bg.setCornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0});
        root.setBackground(bg);
        // The labels are fixed strings: record, edit, delete and cancel. Cancel has no action, so
        // it only closes the dialog.
        root.addView(option("录制", () -> listener.onRecordClick(item)));
        root.addView(option("编辑", () -> listener.onEditClick(item)));
        root.addView(option("删除", () -> listener.onDeleteClick(item)));
        root.addView(option("取消", null));
        setContentView(root);
    }

    private float dp(int value) {
        // Converts dp to pixels with the screen density. For example, 12dp at density 3 gives
        // 36px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getContext().getResources().getDisplayMetrics());
    }

    private TextView option(String text, Runnable action) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setTextColor(Color.parseColor("#333333"));
        // Each row fills the width and is 52dp tall.
        tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) dp(52)));
        tv.setOnClickListener(v -> {
            // The dialog closes before the action runs, so the listener is called with the dialog
            // already dismissed. A null listener turns every row into a plain close.
            dismiss();
            if (action != null && listener != null) {
                action.run();
            }
        });
        return tv;
    }

    public void showDialog() {
        show();
        // The window is placed only after show(); a plain show() keeps the dialog's default
        // position and size.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
