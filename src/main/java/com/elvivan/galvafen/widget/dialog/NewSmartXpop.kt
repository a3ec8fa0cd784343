/*
 * Shows a centered two-button popup with a title, an optional description and button labels
 * supplied by the caller. The choice is reported through a single Int callback after the dismiss
 * finishes. The text properties are copied into the views only in onCreate, so changing them later
 * has no visible effect.
 */
package com.elvivan.galvafen.widget.dialog

import android.content.Context
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.DialogSaveOrExitBinding
import com.lxj.xpopup.core.CenterPopupView
import Router.gone

class NewSmartXpop(context: Context, title:String, des:String,leftStr:String,rightStr:String) : CenterPopupView(context) {
    var title = title
    var description = des
    var leftText = leftStr
    var rightText = rightStr
    private var binding: DialogSaveOrExitBinding? = null
    /**
     * Receives 1 for the left (exit) button and 0 for the right (save) button; while it is null,
     * clicks only dismiss.
     */
    private var confirmCallback: ((Int) -> Unit)? = null
    override fun getImplLayoutId(): Int = R.layout.dialog_save_or_exit

    override fun onCreate() {
        super.onCreate()
        binding = DialogSaveOrExitBinding.bind(popupImplView)
        binding?.run {
            titleText.text = title
            descriptionText.text = description
            exitButton.text = leftText
            saveButton.text = rightText
            // An empty description hides its view so no blank row is left.
            if(description.isEmpty()) descriptionText.gone()
            saveButton.setOnClickListener {
                // dismissWith runs the lambda once the dismissal completes, so the caller gets 0
                // only after the popup has closed.
                dismissWith { notifyCancel() }
            }
            exitButton.setOnClickListener {
                dismissWith { notifyConfirm() }
            }
        }
    }

    /**
     * Replaces any earlier callback, so only the last one set is notified.
     */
    fun setConfirmClick(invoke: (Int) -> Unit) {
        confirmCallback = invoke
    }

    private fun notifyConfirm() {
        confirmCallback?.invoke(1)
    }

    private fun notifyCancel() {
        confirmCallback?.invoke(0)
    }

    override fun getMaxWidth(): Int = 0
    override fun getMaxHeight(): Int = 0
}
