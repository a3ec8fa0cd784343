// Stand-in for Kongzue DialogV3 (com.kongzue.dialog), not served by any registry: the small wait/tip box: a spinner and a
// message. One is shown at a time; TipDialog.dismiss() closes it.
package com.kongzue.dialog.v3;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.util.BaseDialog;

import java.lang.ref.WeakReference;

/**
 * Keeps one wait box in waitDialogTemp: showWait closes the previous one, the box hides an empty
 * message, and a dismissal clears waitDialogTemp only if it is still this box.
 */
public class TipDialog extends BaseDialog {
    public static TipDialog waitDialogTemp;
    protected CharSequence message;

    protected TipDialog() {
    }

    public static TipDialog showWait(AppCompatActivity context, CharSequence message) {
        if (waitDialogTemp != null) waitDialogTemp.doDismiss();
        TipDialog tipDialog = new TipDialog();
        tipDialog.context = new WeakReference<>(context);
        tipDialog.message = message;
        tipDialog.cancelable = false;
        waitDialogTemp = tipDialog;
        tipDialog.showDialog();
        return tipDialog;
    }

    public static void dismiss() {
        if (waitDialogTemp != null) waitDialogTemp.doDismiss();
        waitDialogTemp = null;
    }

    @Override
    protected View createView(AppCompatActivity activity) {
        int pad = (int) (20 * activity.getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#CC000000"));
        bg.setCornerRadius(pad / 2f);
        box.setBackground(bg);
        box.addView(new ProgressBar(activity));
        TextView text = new TextView(activity);
        text.setTextColor(Color.WHITE);
        text.setText(message);
        text.setVisibility(message == null || message.length() == 0 ? View.GONE : View.VISIBLE);
        box.addView(text);
        return box;
    }

    @Override
    protected void onDismiss() {
        if (waitDialogTemp == this) waitDialogTemp = null;
    }

    @Override
    public void show() {
        showDialog();
    }
}
