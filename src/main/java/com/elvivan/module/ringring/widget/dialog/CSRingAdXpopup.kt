package com.elvivan.module.ringring.widget.dialog

import android.content.Context
import android.view.ViewGroup
import com.elvivan.module.widget.dialog.ChoicePopupContent
import com.lxj.xpopup.core.CenterPopupView

/**
 * 广告弹窗 of the ring flow: watch a reward video (true) or leave (false); the choice is reported
 * after the popup has been dismissed.
 */
class CSRingAdXpopup(context: Context) : CenterPopupView(context) {

    private var block: ((Boolean) -> Unit)? = null

    override fun getImplLayoutId(): Int = com.elvivan.module.basepage.R.layout.cs_xpopup_choice

    override fun onCreate() {
        super.onCreate()
        val container = popupImplView as ViewGroup
        val (watch, leave) = ChoicePopupContent.build(container, "观看视频即可免费使用", "观看视频", "放弃")
        watch.setOnClickListener { choose(true) }
        leave.setOnClickListener { choose(false) }
    }

    private fun choose(watch: Boolean) {
        val b = block
        dismissWith { b?.invoke(watch) }
    }

    fun setBlock(block: ((Boolean) -> Unit)?) {
        this.block = block
    }
}
