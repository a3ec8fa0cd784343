/*
 * Runs the countdown on a two-package item. Each tick saves the whole remaining seconds to the
 * bean and writes minutes, seconds and hundredths to countDownText. Finishing cancels the shared
 * timer, clears the count and replaces the countdown with the discount tag.
 */
package com.elvivan.lib_vip.adapter

import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.lib_common_new.util.timer.CountDownTimer
import com.elvivan.lib_vip.databinding.CsItemMemberPackageTwoBinding
import kotlin.jvm.internal.Ref
import Router.visibleOrGone

class TwoCountDownListener(
    val bean: GoodsListBean,
    val binding: CsItemMemberPackageTwoBinding,
    val timer: Ref.ObjectRef<CountDownTimer>
) : CountDownTimer.CountDownListener {
    override fun onTick(millis: Long) {
        val totalSeconds = millis / 1000
        bean.countNo = totalSeconds

        // Minutes wrap at 60, so 3600500 ms gives 3600 s, 50, 0 s and 0 min, shown as 00:00:50.
        val milliseconds = millis % 1000 / 10
        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        binding.countDownText.text = buildString {
            append(if (minutes < 10) "0$minutes" else "$minutes")
            append(':')
            append(if (seconds < 10) "0$seconds" else "$seconds")
            append(':')
            append(if (milliseconds < 10) "0$milliseconds" else "$milliseconds")
        }
    }

    override fun onFinish() {
        // The timer is taken from the Ref when finishing and skipped if none is set.
        timer.element?.cancel()
        bean.countNo = 0L
        binding.countDownText.visibleOrGone = false
        binding.discountInfo.visibleOrGone =
            (!bean.tagsSub.isNullOrEmpty())
        binding.discountInfoText.text = bean.tagsSub
    }
}
