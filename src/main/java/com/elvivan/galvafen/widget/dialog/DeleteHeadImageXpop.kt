/*
 * A centered two-choice confirmation popup. onCreate binds the layout named by getImplLayoutId and
 * wires both text views, and each click dismisses the popup and then reports the choice through
 * the one listener set with setConfirmClick.
 */
package com.elvivan.galvafen.widget.dialog

import android.content.Context
import android.view.View
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.DialogDeleteHeadImageBinding
import com.lxj.xpopup.core.CenterPopupView

class DeleteHeadImageXpop(context: Context) : CenterPopupView(context) {
    private var binding: DialogDeleteHeadImageBinding? = null

    // Receives 1 when deletion is confirmed, 0 when cancelled
    private var confirmListener: ((Int) -> Unit)? = null


    override fun getImplLayoutId() = R.layout.dialog_delete_head_image

    override fun onCreate() {
        super.onCreate()
        binding = DialogDeleteHeadImageBinding.bind(popupImplView)
        binding?.apply {
            cancelText.setOnClickListener { onCancelClick(it) }
            deleteText.setOnClickListener { onConfirmClick(it) }
        }
    }

    /**
     * Replaces any earlier listener; if none is set, both buttons still dismiss the popup but
     * report nothing.
     */
    fun setConfirmClick(invoke: (Int) -> Unit) {
        confirmListener = invoke
    }

    private fun onConfirmClick(view: View) {
        // The notification runs inside the dismissWith callback, so the listener fires only after
        // the popup has finished dismissing.
        dismissWith { notifyConfirm() }
    }

    private fun onCancelClick(view: View) {
        dismissWith { notifyCancel() }
    }

    private fun notifyConfirm() = confirmListener?.invoke(1)

    private fun notifyCancel() = confirmListener?.invoke(0)

    override fun getMaxHeight(): Int = 0

    override fun getMaxWidth(): Int = 0
}
