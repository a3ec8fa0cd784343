/*
 * Passes an index as vipIndex, with orderFrom set to AIwrite, to
 * CenterServices.launchWithTopActivity.
 */
package com.elvivan.galvafen.ui.function.ai

import androidx.core.os.bundleOf
import app.cover2.CenterServices

object AiWriteVipOrderAction :(Int) -> Unit{
    override fun invoke(index: Int) {
        CenterServices.launchWithTopActivity(bundleOf("orderFrom" to "AIwrite", "vipIndex" to index))
    }

}
