/*
 * Builds the same bundle as AiWriteVipFunction: a fixed "AIwrite" order source plus the given
 * vipIndex for CenterServices.launchWithTopActivity.
 */
package com.elvivan.galvafen.ui.function.ai

import androidx.core.os.bundleOf
import app.cover2.CenterServices

object AiWriteVipLauncher : (Int) -> Unit {
    override fun invoke(style: Int) {
        CenterServices.launchWithTopActivity(
            bundleOf(
                "orderFrom" to "AIwrite",
                "vipIndex" to style,
            )
        )
    }
}
