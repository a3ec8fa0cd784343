/*
 * Caller-facing side of ICommonAuthCallback with the same outcomes, except that success arrives as
 * authSuccess and no Activity is needed. CommonAuthUtil relays calls into it.
 */
package com.elvivan.module.auth.interfaces.auth

import androidx.activity.result.ActivityResult
import com.elvivan.export_module_servicecenter.bean.IntegralInfoBean

interface ICommonAuthListener {
    fun authFailed() {}
    fun authIntegralNotEnough(): Boolean = false
    fun otherError() {}
    fun authSuccess()
    fun requestIntegralInfoSuccess(info: IntegralInfoBean)
    fun requestIntegralInfoFailed(it: Throwable)
    fun rewardExChangeSuccess()
    fun unLockFailed(it: Throwable)
    fun vipResult(result: ActivityResult)
}
