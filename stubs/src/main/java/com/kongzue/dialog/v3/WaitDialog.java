// Stand-in for Kongzue DialogV3 (com.kongzue.dialog), not served by any registry: the wait box (a TipDialog with a spinner).
package com.kongzue.dialog.v3;

import androidx.appcompat.app.AppCompatActivity;

public class WaitDialog extends TipDialog {
    private WaitDialog() {
    }

    public static TipDialog show(AppCompatActivity context, String message) {
        return TipDialog.showWait(context, message);
    }
}
