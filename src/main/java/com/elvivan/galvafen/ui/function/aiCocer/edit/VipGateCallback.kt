/*
 * A function object of type (Boolean) -> Unit that can be passed where a lambda is expected. The
 * flag chooses the cover editor's next step.
 */
package com.elvivan.galvafen.ui.function.aiCocer.edit

import app.popup.animation.showSimplePopup

class VipGateCallback(
    private val activity: CoverAiEditActivity
) : (Boolean) -> Unit{
    override fun invoke(agreed: Boolean) {
        if (agreed) {
            // VIP 用户，直接跳转到保存页面
            activity.jumpToSaveCoverPage()
        } else {
            // 非 VIP 用户，显示提示
            showSimplePopup(activity, activity.vipTips)
        }
    }
}
