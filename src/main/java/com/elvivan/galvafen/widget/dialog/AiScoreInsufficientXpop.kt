/*
 * Bottom popup that shows a points balance against a required cost, each number highlighted, and
 * offers close, go-to-points-page and confirm actions. onCreate fills the texts from the
 * constructor values and wires the buttons. The navigation and the callback each run only after
 * dismissWith finishes closing the popup. If no callback was set through the chained setters,
 * confirming just closes it.
 */
package com.elvivan.galvafen.widget.dialog

import Router.navigate
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.annotation.DrawableRes
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.DialogAiScoreInsufficientBinding
import com.lxj.xpopup.core.BottomPopupView

class AiScoreInsufficientXpop(
    context: Context,
    @DrawableRes private val iconRes: Int,
    private val balance: Int,
    private val cost: Int,
) : BottomPopupView(context) {

    /**
     * Null until onCreate binds the inflated layout.
     */
    private var binding: DialogAiScoreInsufficientBinding? = null

    /**
     * Optional, and invokeCallback skips it when it is null.
     */
    private var resultCallback: ((Int) -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_ai_score_insufficient

    override fun onCreate() {
        super.onCreate()
        binding = DialogAiScoreInsufficientBinding.bind(popupImplView).apply {
            iconImage.setImageResource(iconRes)
            balanceText.text = buildHighlightText(
                prefix = "当前积分余额：",
                value = balance.toString(),
                suffix = null,
            )
            costText.text = buildHighlightText(
                prefix = "本次需消耗：",
                value = cost.toString(),
                suffix = " 积分",
            )
            closeButton.setOnClickListener { onCloseClick(it) }
            myScoreButton.setOnClickListener { onMyScoreClick(it) }
            confirmButton.setOnClickListener { onConfirmClick(it) }
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onMyScoreClick(view: View) {
        dismissWith { gotoMyScoreActivity() }
    }

    private fun onConfirmClick(view: View) {
        dismissWith { invokeCallback() }
    }

    private fun invokeCallback() {
        // Always passes the fixed value 1, and the confirm button is the only path that calls
        // this.
        resultCallback?.invoke(1)
    }

    private fun gotoMyScoreActivity() {
        context.navigate("/galvafen/activity/MyScoreActivity")
    }

    /**
     * Returns this so it can be chained after construction, and calling it again replaces the
     * earlier callback.
     */
    fun setResultCallback(callback: (Int) -> Unit): AiScoreInsufficientXpop {
        resultCallback = callback
        return this
    }

    /** Other names callers use for setResultCallback. */
    fun setCallback(callback: (Int) -> Unit): AiScoreInsufficientXpop = setResultCallback(callback)

    fun setOpenWxListener(callback: (Int) -> Unit): AiScoreInsufficientXpop = setResultCallback(callback)

    /**
     * Concatenates prefix, value and suffix and colors only the value. For prefix "本次需消耗：" and
     * value "30", start is 6 and the span covers indices 6 to 8; the span is set before the suffix
     * is added. A null or empty suffix is skipped, as it is for the balance line.
     */
    fun buildHighlightText(prefix: String, value: String, suffix: String?): CharSequence {
        return SpannableStringBuilder().apply {
            append(prefix)
            val start = length
            append(value)
            setSpan(
                ForegroundColorSpan(Color.parseColor("#41B5FF")),
                start,
                length,
                0,
            )
            if (!suffix.isNullOrEmpty()) {
                append(suffix)
            }
        }
    }

    override fun getMaxWidth(): Int = 0

    override fun getMaxHeight(): Int = 0
}
