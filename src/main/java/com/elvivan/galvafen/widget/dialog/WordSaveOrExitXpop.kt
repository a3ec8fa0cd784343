/*
 * Shows a centered popup with two buttons and reports the choice through one Int callback: the
 * save button sends 0 and the exit button sends 1, each only after the popup has been dismissed.
 */
package com.elvivan.galvafen.widget.dialog

import android.content.Context
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.DialogSaveOrExitBinding
import com.lxj.xpopup.core.CenterPopupView

class WordSaveOrExitXpop(
    context: Context,
) : CenterPopupView(context) {


    private var binding: DialogSaveOrExitBinding? = null

    /**
     * Receives 0 or 1. It stays null until setConfirmClick is called, and then a click only
     * dismisses the popup.
     */
    private var confirmClick: ((Int) -> Unit)? = null

    fun setConfirmClick(invoke: (Int) -> Unit) {
        confirmClick = invoke
    }

    private fun notifyConfirm() {
        confirmClick?.invoke(1)
    }

    private fun notifyCancel() {
        confirmClick?.invoke(0)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_save_or_exit
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun onCreate() {
        super.onCreate()
        // popupImplView holds the inflated dialog_save_or_exit layout at this point, so the
        // binding is created here rather than at construction.
        binding = DialogSaveOrExitBinding.bind(popupImplView)
        binding?.let {
            it.saveButton.setOnClickListener {
                // The callback runs in the dismissWith completion block, so the caller acts only
                // once the popup has closed.
                dismissWith {
                    notifyCancel()
                }
            }
            it.exitButton.setOnClickListener {
                dismissWith {
                    notifyConfirm()
                }
            }
        }

    }
}
