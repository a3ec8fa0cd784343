/*
 * Shows a centered failure popup with back and retry buttons. Callers register callbacks through
 * the two setters, and onCreate wires each button to close the popup and then run its callback.
 */
package com.elvivan.galvafen.ui.function.aiCocer.template

import android.content.Context

import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.XpopupCoverTemplateFailedBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * 封面生成失败引导弹窗 — XPopup CenterPopupView
 */
class CoverTemplateFailedXPopup(context: Context) : CenterPopupView(context) {

    /**
     * Null until onCreate binds the inflated layout, so the buttons exist only after that.
     */
    private var binding: XpopupCoverTemplateFailedBinding? = null

    /** 点击"返回"（会先 dismiss 弹窗）。 */
    private var onBackClickListener: (() -> Unit)? = null

    /** 点击"重新生成"（会先 dismiss 弹窗）。 */
    private var onRetryClickListener: (() -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.xpopup_cover_template_failed

    override fun getMaxWidth(): Int = 0   // 0 表示不限制宽度
    override fun getMaxHeight(): Int = 0

    override fun onCreate() {
        super.onCreate()
        binding = XpopupCoverTemplateFailedBinding.bind(popupImplView)
        binding?.btnBack?.setOnClickListener {
            // dismiss runs before the callback, so the callback runs while the popup is already
            // closing; a callback left unset is skipped.
            dismiss()
            onBackClickListener?.invoke()
        }
        binding?.btnRetry?.setOnClickListener {
            dismiss()
            onRetryClickListener?.invoke()
        }
    }

    fun setOnBackClickListener(listener: () -> Unit) {
        onBackClickListener = listener
    }

    fun setOnRetryClickListener(listener: () -> Unit) {
        onRetryClickListener = listener
    }
}
