/*
 * Confirm listener that copies the given bean's content to the clipboard once the dialog is
 * confirmed, then shows a toast.
 */
package com.elvivan.galvafen.ui.tab.home.son.words

import app.agreement.ConfirmDialog
import app.cover2.ToastHelper
import com.elvivan.module.bean.PcTextBean
import app.util.ClipboardUtils

class CopyContentCallback(private val bean: PcTextBean) : ConfirmDialog.ConfirmListener {
    override fun onConfirm() {
        ClipboardUtils.copy(bean.content)
        ToastHelper.showToast("复制成功")
    }
}
