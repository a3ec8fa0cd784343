/*
 * Shows an attached popup with a fixed width whose single text view displays content. withContent
 * only stores the text, and onCreate copies it into the inflated layout once.
 */
package com.elvivan.galvafen.ui.function.valralio

import android.content.Context
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.DialogDigitalScoreRuleBinding
import com.lxj.xpopup.core.AttachPopupView
import app.util.dimenPx

/**
 * 数字人分数规则说明（Attach 弹窗）。
 */
class DigitalScoreRuleXpop(context: Context) : AttachPopupView(context) {

    private var content: CharSequence = ""

    /**
     * Returns this so it can be chained. It must be called before the popup is created, because
     * later calls do not update the visible text.
     */
    fun withContent(content: CharSequence): DigitalScoreRuleXpop {
        this.content = content
        return this
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_digital_score_rule

    override fun getPopupWidth(): Int = this.dimenPx(com.elvivan.lib_screenmatch_res.R.dimen.dp_280)

    override fun onCreate() {
        super.onCreate()
        DialogDigitalScoreRuleBinding.bind(popupImplView).contentText.text = content
    }
}
