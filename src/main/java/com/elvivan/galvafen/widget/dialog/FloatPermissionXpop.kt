/*
 * Shows a bottom sheet that asks the user to grant the floating-window permission. Of the three
 * controls, only the open button reports back, through the listener's onConfirm, and every control
 * dismisses the sheet. Set the listener before the user can tap, or the confirmation is silently
 * dropped.
 */
package com.elvivan.galvafen.widget.dialog

import android.content.Context
import android.view.View
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.DialogFloatPermissionBinding
import com.elvivan.module.bean.PromptBookBean
import com.lxj.xpopup.core.BottomPopupView

class FloatPermissionXpop(context: Context): BottomPopupView(context) {

    private var promptBooks: List<PromptBookBean>? = null

    private var binding: DialogFloatPermissionBinding? = null
    private var listener: FloatPermissionListener? = null

    fun setListener(listener: FloatPermissionListener) {
        this.listener = listener
    }

    interface FloatPermissionListener {
        fun onConfirm()
    }

    /**
     * 布局
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_float_permission
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogFloatPermissionBinding.bind(this.popupImplView)
        binding?.apply {
            imgCancelPop.setOnClickListener { onCloseClick(it) }
            txtCancel.setOnClickListener { onCancelClick(it) }
            txtOpen.setOnClickListener { onConfirmClick(it) }
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        // onConfirm runs before dismiss is called, so the listener acts while the sheet is still
        // on screen.
        listener?.onConfirm()
        dismiss()
    }

    /**
     * Cancel, like the close icon, dismisses the sheet without telling the listener.
     */
    private fun onCancelClick(view: View) {
        dismiss()
    }
}
