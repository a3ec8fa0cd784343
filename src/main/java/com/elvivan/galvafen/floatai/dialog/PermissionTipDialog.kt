/*
 * Shows a bottom popup built from the dialog_permission_tip layout and sends its buttons to the
 * caller's PermissionCallback: the I-know button closes the popup and then calls onConfirm, the
 * check button calls onCancel and leaves the popup open, and the close icon only dismisses it.
 */
package com.elvivan.galvafen.floatai.dialog

import android.content.Context

import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.DialogPermissionTipBinding
import com.lxj.xpopup.core.BottomPopupView

class PermissionTipDialog(context: Context, callBack: PermissionCallback) :
    BottomPopupView(context) {

    @JvmField
    var binding: DialogPermissionTipBinding? = null

    @JvmField
    var callback: PermissionCallback = callBack

    override fun getImplLayoutId(): Int = R.layout.dialog_permission_tip

    override fun onCreate() {
        super.onCreate()

        binding = DialogPermissionTipBinding.bind(popupImplView)

        binding?.let {
            it.btnIknow.setOnClickListener {
                // onConfirm runs only after the dismiss finishes, so the caller acts once the
                // popup is gone.
                dismissWith {
                    callback.onConfirm()
                }
            }
            it.btnCheck.setOnClickListener {
                callback.onCancel()
            }
            it.imgCancelPop.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    interface PermissionCallback {
        fun onConfirm()
        fun onCancel()
    }
}
