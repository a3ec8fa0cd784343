/*
 * Function object that hands CenterServices.launchWithTopActivity a bundle with a fixed "AIwrite"
 * order source and the given vipIndex.
 */
package com.elvivan.galvafen.ui.function.ai

import androidx.core.os.bundleOf
import app.cover2.CenterServices

object AiWriteVipFunction : (Int) -> Unit {
    /**
     * The integer argument goes into the bundle unchanged, as vipIndex.
     */
    override fun invoke(p1: Int) {
        CenterServices.launchWithTopActivity(
            bundleOf(
                "orderFrom" to "AIwrite",
                "vipIndex" to p1
            )
        )
    }
}
