/*
 * Receives the result of an auth step: failure with an optional message, or success with an id and
 * an optional material bean. Every other hook defaults to a no-op.
 */
package com.elvivan.module.auth.interfaces.auth

import androidx.activity.result.ActivityResult
import com.elvivan.lib_common_new.bean.ReloadingBean

interface IAuthAfterListener {
    fun makeAfterFailed(message: String?)

    fun makeAfterSuccess(byId: Long, bean: ReloadingBean?)

    /**
     * 关闭xpopup
     */
    fun onDismissXpopup() {}

    /**
     * 关闭页面
     */
    fun onFinishActivity() {

    }

    /**
     * 展示提醒弹窗
     */
    fun onRemindWindowShow() {}

    /**
     * 展示挽留弹窗
     */
    fun onRetainWindowShow() {}
    fun vipResult(result: ActivityResult) {}
}
