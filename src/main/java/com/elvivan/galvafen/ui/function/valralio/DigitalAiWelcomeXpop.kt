/*
 * Shows a centered confirm-or-cancel popup whose layout is bound once in onCreate. Both buttons
 * dismiss it, and only confirm then runs the callback stored by setOnConfirm, so the callback must
 * be registered before the user can tap.
 */
package com.elvivan.galvafen.ui.function.valralio

import android.content.Context
import android.view.View

import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.DialogDigitalAiWelcomeBinding
import com.lxj.xpopup.core.CenterPopupView

class DigitalAiWelcomeXpop(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.dialog_digital_ai_welcome

    private var onConfirm: (() -> Unit)? = null

    fun setOnConfirm(block: () -> Unit): DigitalAiWelcomeXpop {
        onConfirm = block
        return this
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DialogDigitalAiWelcomeBinding.bind(popupImplView)
        binding.confirmText.setOnClickListener { onConfirmClick(it) }
        binding.cancelText.setOnClickListener { onCancelClick(it) }
    }

    private fun onConfirmClick(view: View) {
        dismiss()
        // When no callback was set, confirm behaves like cancel.
        onConfirm?.invoke()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }
}
