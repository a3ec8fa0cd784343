/*
 * Drives the countdown on a horizontal member-package item. Each tick stores the remaining whole
 * seconds in the bean and renders them into countDownText. On finish, it cancels the shared timer,
 * zeroes the count and shows the discount tag in place of the countdown.
 */
package com.elvivan.lib_vip.adapter

import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.lib_common_new.util.timer.CountDownTimer
import com.elvivan.lib_vip.databinding.CsItemMemberPackageHorizontalBinding
import kotlin.jvm.internal.Ref
import Router.visibleOrGone

class HorizontalCountDownListener(
    val bean: GoodsListBean,
    val binding: CsItemMemberPackageHorizontalBinding,
    val timer: Ref.ObjectRef<CountDownTimer>,
    val hideIfTagged: Boolean
) : CountDownTimer.CountDownListener {
    override fun onTick(millis: Long) {
        val totalSeconds = millis / 1000
        bean.countNo = totalSeconds

        // This field holds hundredths, not milliseconds: 125340 ms gives 125 s and 34, then 5 s
        // and 2 min, shown as 02:05:34.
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
        // The Ref is read at finish time, so a timer stored in it after construction is still the
        // one cancelled.
        timer.element?.cancel()
        bean.countNo = 0L
        binding.countDownText.visibleOrGone = false
        binding.discountInfo.visibleOrGone =
            (!bean.tagsSub.isNullOrEmpty())
        // false only when the flag is set and the item carries a tag
        binding.layoutBorad.visibleOrGone =
            (!hideIfTagged || bean.tagsSub.isNullOrEmpty())
        binding.discountText.text = bean.tagsSub
    }
}
