/*
 * Shows a bottom dialog for entering a name, prefilled from setInitialName. On confirm the input
 * is trimmed, and a blank result shows a toast and keeps the dialog open. Otherwise the dialog
 * dismisses and then passes the name to the confirm listener.
 */
package com.elvivan.galvafen.ui.function.valralio

import android.content.Context
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.DialogValraLioRenameBinding
import com.lxj.xpopup.core.BottomPopupView
import app.cover2.ToastHelper

class ValraLioRenameXpop(context: Context) : BottomPopupView(context) {

    private var onConfirm: ((String) -> Unit)? = null
    private var initialName: String = ""
    private var binding: DialogValraLioRenameBinding? = null

    fun setConfirmListener(onConfirm: (String) -> Unit): ValraLioRenameXpop {
        this.onConfirm = onConfirm
        return this
    }

    fun setInitialName(name: String?): ValraLioRenameXpop {
        initialName = name ?: ""
        // Before onCreate the binding is null, so the name is only stored and applied at creation.
        // After creation this line updates the field directly.
        binding?.nameInput?.setText(initialName)
        return this
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_valra_lio_rename

    override fun onCreate() {
        super.onCreate()
        binding = DialogValraLioRenameBinding.bind(popupImplView)
        binding?.run {
            nameInput.setText(initialName)
            // Places the cursor at the end of the prefilled text.
            nameInput.setSelection(nameInput.text?.length ?: 0)
            cancelButton.setOnClickListener { dismiss() }
            confirmButton.setOnClickListener {
                // For example, "  abc " becomes "abc", while whitespace-only or null text becomes
                // empty and is rejected below.
                val name = nameInput.text?.toString()?.trim().orEmpty()
                if (name.isEmpty()) {
                    ToastHelper.showToast("请输入名称")
                    return@setOnClickListener
                }
                dismissWith { onConfirm?.invoke(name) }
            }
        }
    }
}
