/*
 * A popup anchored to another view that shows how video length follows from character count, with
 * the numbers highlighted in blue. onCreate binds the inflated layout and fills its title with
 * buildDurationRuleText, which builds a styled string through the appendColored extension.
 */
package com.elvivan.galvafen.ui.function.valralio

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.DialogDigitalDurationRuleBinding
import com.lxj.xpopup.core.AttachPopupView
import app.util.ColorResolver

class DigitalDurationRuleXpop(context: Context) : AttachPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_digital_duration_rule
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DialogDigitalDurationRuleBinding.bind(popupImplView)
        binding.titleText.text = buildDurationRuleText()
    }

    override fun getPopupWidth(): Int {
        // Width is dp_240 plus dp_16 on each side, in pixels; for example, 480px and 32px give
        // 544px.
        return ColorResolver.getDimenPx(this, com.elvivan.lib_screenmatch_res.R.dimen.dp_240) + ColorResolver.getDimenPx(this, com.elvivan.lib_screenmatch_res.R.dimen.dp_16) * 2
    }

    /**
     * Display text only: Chinese at 4 characters per second, other languages at 14; no duration is
     * computed here.
     */
    fun buildDurationRuleText(): CharSequence {
        val highlightColor = Color.parseColor("#007BEE")
        return SpannableStringBuilder().apply {
            append("根据字符数计算视频时长：\n")
            append("中文：每 ")
            appendColored("4个字符", highlightColor)
            append(" 对应 ")
            appendColored("1秒钟", highlightColor)
            append("\n")
            append("外语：每 ")
            appendColored("14个字符", highlightColor)
            append(" 对应 ")
            appendColored("1秒钟", highlightColor)
        }
    }

    fun SpannableStringBuilder.appendColored(text: String, color: Int) {
        // Recording the start before appending makes the span cover exactly the new text;
        // EXCLUSIVE_EXCLUSIVE keeps later appends, such as " 对应 ", uncolored.
        val start = length
        append(text)
        setSpan(ForegroundColorSpan(color), start, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
