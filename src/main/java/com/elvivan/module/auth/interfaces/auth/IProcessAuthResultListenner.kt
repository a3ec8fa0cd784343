/*
 * Listener for processed auth results. Implementers must supply otherError, authSuccess,
 * rewardExChangeSuccess and vipResult. The remaining hooks default to no-ops, and
 * authIntegralNotEnough defaults to false.
 */
package com.elvivan.module.auth.interfaces.auth

import androidx.activity.result.ActivityResult
import com.elvivan.export_module_servicecenter.bean.IntegralInfoBean

interface IProcessAuthResultListenner {
    fun authFailed() {}
    fun authIntegralNotEnough(): Boolean = false
    fun otherError()
    fun authSuccess()
    fun requestIntegralInfoSuccess(info: IntegralInfoBean) {}
    fun requestIntegralInfoFailed(it: Throwable) {}
    fun rewardExChangeSuccess()
    fun unLockFailed(it: Throwable) {}
    fun vipResult(result: ActivityResult)
}
