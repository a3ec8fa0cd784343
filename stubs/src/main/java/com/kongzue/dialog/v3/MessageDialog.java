// Stand-in for Kongzue DialogV3 (com.kongzue.dialog), not served by any registry: a message box with a title, a message, an
// OK and a cancel button. The OK listener returning false lets the box close.
package com.kongzue.dialog.v3;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;

import java.lang.ref.WeakReference;

public class MessageDialog extends BaseDialog {
    private CharSequence title;
    private CharSequence message;
    private CharSequence okButton;
    private CharSequence cancelButton;
    private OnDialogButtonClickListener onOkButtonClickListener;
    private OnDialogButtonClickListener onCancelButtonClickListener;

    private MessageDialog() {
    }

    public static MessageDialog show(AppCompatActivity context, CharSequence title, CharSequence message,
                                     CharSequence okButton, CharSequence cancelButton) {
        MessageDialog messageDialog = new MessageDialog();
        messageDialog.context = new WeakReference<>(context);
        messageDialog.title = title;
        messageDialog.message = message;
        messageDialog.okButton = okButton;
        messageDialog.cancelButton = cancelButton;
        messageDialog.showDialog();
        return messageDialog;
    }

    public MessageDialog setOnOkButtonClickListener(OnDialogButtonClickListener listener) {
        this.onOkButtonClickListener = listener;
        return this;
    }

    public MessageDialog setOnCancelButtonClickListener(OnDialogButtonClickListener listener) {
        this.onCancelButtonClickListener = listener;
        return this;
    }

    @Override
    protected View createView(AppCompatActivity activity) {
        // Builds one plain white box and reads neither DialogSettings.style, DialogSettings.theme
        // nor the button TextInfo settings, unlike DialogV3, whose MessageDialog is drawn in the
        // configured style and theme.
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(pad / 2f);
        box.setBackground(bg);
        TextView titleView = new TextView(activity);
        titleView.setText(title);
        titleView.setTextSize(18);
        titleView.setGravity(Gravity.CENTER);
        box.addView(titleView);
        TextView messageView = new TextView(activity);
        messageView.setText(message);
        messageView.setGravity(Gravity.CENTER);
        messageView.setPadding(0, pad, 0, pad);
        box.addView(messageView);
        LinearLayout buttons = new LinearLayout(activity);
        if (cancelButton != null) {
            TextView cancel = new TextView(activity);
            cancel.setText(cancelButton);
            cancel.setGravity(Gravity.CENTER);
            cancel.setOnClickListener(v -> {
                if (onCancelButtonClickListener == null || !onCancelButtonClickListener.onClick(this, v)) doDismiss();
            });
            buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        TextView ok = new TextView(activity);
        ok.setText(okButton);
        ok.setGravity(Gravity.CENTER);
        ok.setOnClickListener(v -> {
            if (onOkButtonClickListener == null || !onOkButtonClickListener.onClick(this, v)) doDismiss();
        });
        buttons.addView(ok, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        box.addView(buttons);
        return box;
    }

    @Override
    public void show() {
        showDialog();
    }
}
