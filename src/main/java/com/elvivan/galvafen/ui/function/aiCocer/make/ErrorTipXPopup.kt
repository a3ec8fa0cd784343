/*
 * A centred XPopup dialog that shows an error tip. Its only action is the right-hand text view. A
 * click on it calls the listener registered through setListener, and does nothing if no listener
 * was set.
 */
package com.elvivan.galvafen.ui.function.aiCocer.make

import android.content.Context
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.XpopupErrorTipBinding
import com.lxj.xpopup.core.CenterPopupView

class ErrorTipXPopup(context: Context): CenterPopupView(context) {
    interface ErrorTipListener {
        fun onConfirm()
    }

    private var listener: ErrorTipListener? = null
    private var binding: XpopupErrorTipBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_error_tip
    }

    override fun onCreate() {
        super.onCreate()
        // The binding is made only here, once popupImplView exists, so it stays null until the
        // popup is created.
        binding = XpopupErrorTipBinding.bind(popupImplView)
        binding?.txtRight?.setOnClickListener {
            listener?.onConfirm()
        }
    }

    fun setListener(listener: ErrorTipListener) {
        this.listener = listener
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun getMaxWidth(): Int {
        return 0
    }
}
