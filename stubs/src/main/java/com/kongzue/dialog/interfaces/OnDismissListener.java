// Stand-in for Kongzue DialogV3 (com.kongzue.dialog), not served by any registry: the listener a dialog calls once it has closed.
package com.kongzue.dialog.interfaces;

public interface OnDismissListener {
    void onDismiss();
}
