/*
 * Bottom popup inviting an upgrade, showing the iconRes image and a sentence with dailyLimit
 * picked out in a light color. Three setters all store the same single callback, so whichever is
 * called last decides what the buttons report.
 */
package com.elvivan.galvafen.widget.dialog

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.annotation.DrawableRes
import app.cover2.CenterServices
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.DialogAiOpenVipBinding
import com.lxj.xpopup.core.BottomPopupView

class AiOpenVipXpop(
    context: Context,
    @param:DrawableRes
    private val iconRes: Int,
    private val dailyLimit: Int,
) : BottomPopupView(context) {
    private var binding: DialogAiOpenVipBinding? = null
    private var clickCallback: ((Int) -> Unit)? = null

    /**
     * Returns this so the popup can be configured in a chain before it is shown.
     */
    fun setClickListener(invoke: (Int) -> Unit): AiOpenVipXpop {
        clickCallback = invoke
        return this
    }

    /** Other names callers use for setClickListener. */
    fun notifyLaterClick(invoke: (Int) -> Unit): AiOpenVipXpop = setClickListener(invoke)

    fun setOpenWxListener(invoke: (Int) -> Unit): AiOpenVipXpop = setClickListener(invoke)

    /**
     * Builds prefix, highlight and suffix with a color span over the highlight alone; for the
     * 12-character prefix used in onCreate and dailyLimit 5, start is 12 and the span runs from 12
     * to 13, covering just the 5.
     */
    private fun buildHighlightText(
        prefix: String,
        highlight: String,
        suffix: String?,
    ): CharSequence {
        return SpannableStringBuilder().apply {
            append(prefix)
            val start = length
            append(highlight)
            setSpan(
                ForegroundColorSpan(Color.parseColor("#FFE5C7")),
                start,
                length,
                0,
            )
            // A null or empty suffix adds nothing, so the text ends at the highlight.
            if (!suffix.isNullOrEmpty()) {
                append(suffix)
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_ai_open_vip

    override fun getMaxWidth(): Int = 0
    override fun getMaxHeight(): Int = 0

    override fun onCreate() {
        super.onCreate()

        binding = DialogAiOpenVipBinding.bind(popupImplView)
        binding?.apply {
            image.setImageResource(iconRes)
            contentText.text = buildHighlightText(
                prefix = "开通超级会员，每日额外 ",
                highlight = dailyLimit.toString(),
                suffix = " 次",
            )

            // Closing sends no callback; only the two buttons report a choice, after dismissal: 1
            // to open (the VIP page opens), 0 for later.
            closeView.setOnClickListener {
                dismiss()
            }
            openVipButton.setOnClickListener {
                dismissWith {
                    // The VIP page is requested before the callback runs; both happen only after
                    // the popup has closed.
                    CenterServices.startVipPage()
                    clickCallback?.invoke(1)
                }
            }
            laterButton.setOnClickListener {
                dismissWith {
                    clickCallback?.invoke(0)
                }
            }
        }
    }
}
