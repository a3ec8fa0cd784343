/*
 * Same as AiWriteVipOrderAction: a function object that hands CenterServices.launchWithTopActivity
 * a bundle with orderFrom AIwrite and the given vipIndex.
 */
package com.elvivan.galvafen.ui.function.ai

import androidx.core.os.bundleOf
import app.cover2.CenterServices

object AiWriteVipOrderLambda : (Int) -> Unit {
    override fun invoke(vipIndex: Int) {
        CenterServices.launchWithTopActivity(
            bundleOf(
                "orderFrom" to "AIwrite",
                "vipIndex" to vipIndex,
            )
        )
    }
}
