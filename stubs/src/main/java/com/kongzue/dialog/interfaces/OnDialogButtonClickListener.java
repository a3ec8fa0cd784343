// Stand-in for Kongzue DialogV3 (com.kongzue.dialog), not served by any registry: a dialog button click; returning true
// keeps the dialog open.
package com.kongzue.dialog.interfaces;

import android.view.View;

import com.kongzue.dialog.util.BaseDialog;

public interface OnDialogButtonClickListener {
    boolean onClick(BaseDialog baseDialog, View v);
}
