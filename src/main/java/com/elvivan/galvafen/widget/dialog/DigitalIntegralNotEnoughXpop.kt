/*
 * A bottom popup that compares the points an action needs with the current balance and colors both
 * numbers. onCreate fills the texts once and decides, from the stored user info and whether an
 * action callback exists, if the extra option layout appears. Both setters return the popup for
 * chaining and must be called before it is created. The close image only dismisses, while the
 * other two buttons dismiss and then notify their callback.
 */
package com.elvivan.galvafen.widget.dialog

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.DialogDigitalIntegralNotEnoughBinding
import com.elvivan.module.utils.MyMMKVUtil
import com.lxj.xpopup.core.BottomPopupView

class DigitalIntegralNotEnoughXpop(
    context: Context, val requiredPoints: Int, val balance: Int
) : BottomPopupView(context) {
    private var binding: DialogDigitalIntegralNotEnoughBinding? = null
    private var confirmCallback: (() -> Unit)? = null

    private var actionCallback: ((Int) -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_digital_integral_not_enough

    override fun onCreate() {
        super.onCreate()
        binding = DialogDigitalIntegralNotEnoughBinding.bind(popupImplView)
        binding?.apply {
            consumeText.text = buildHighlightedText("本次需要消耗：", requiredPoints.toString(), " 积分")
            balanceText.text = buildHighlightedText("当前账号余额：", balance.toString(), " 积分")
            // Clamped at zero: a requirement of 100 with a balance of 30 gives 70, while 50 with a
            // balance of 80 gives 0 rather than -30.
            val lackPoints = maxOf(0, requiredPoints - balance)
            lackText.text = "积分不足，还需 $lackPoints 积分"

            binding?.closeImage?.setOnClickListener { onCancelClick(it) }
            binding?.rechargeText?.setOnClickListener { onConfirmClick(it) }

            val bean = MyMMKVUtil.getUserInfo()
            // A null user info or member name makes the comparison false, so such users count as
            // not matching.
            val isInBlack = bean?.memberName?.contains("黑钻") == true

            // The extra option is only offered to non-black-diamond members when a callback is set
            if (actionCallback != null && !isInBlack) {
                binding?.openDiamondLayout?.visibility = VISIBLE
                binding?.openDiamondLayout?.setOnClickListener { onRechargeClick(it) }
            } else {
                binding?.openDiamondLayout?.visibility = GONE
            }
        }
    }

    private fun onConfirmClick(view: View) {
        dismissWith { notifyConfirm() }
    }

    private fun onRechargeClick(view: View) {
        dismissWith { notifyAction() }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun notifyConfirm() {
        confirmCallback?.invoke()
    }

    fun setActionCallback(invoke: (Int) -> Unit): DigitalIntegralNotEnoughXpop {
        this.actionCallback = invoke
        return this
    }

    /**
     * Always passes 1; no other value is sent through this callback.
     */
    private fun notifyAction() = actionCallback?.invoke(1)

    fun setConfirmCallback(invoke: () -> Unit): DigitalIntegralNotEnoughXpop {
        this.confirmCallback = invoke
        return this
    }

    /**
     * start and end are the builder lengths just before and just after the highlight is appended,
     * so only the highlight gets the fixed color; a 7-character prefix with "100" colors positions
     * 7 to 10, and a null or empty suffix adds nothing.
     */
    private fun buildHighlightedText(prefix: String, highlight: String, suffix: String?): CharSequence {
        val spannable = SpannableStringBuilder().apply {
            append(prefix)
            val start = length
            append(highlight)
            val end = length
            setSpan(ForegroundColorSpan(Color.parseColor("#41B5FF")), start, end, 0)
            if (!suffix.isNullOrEmpty()) append(suffix)
        }
        return spannable
    }

    override fun getMaxWidth(): Int = 0

    override fun getMaxHeight(): Int = 0
}
