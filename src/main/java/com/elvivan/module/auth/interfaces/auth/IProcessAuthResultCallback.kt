/*
 * Outcome callback for processing an auth result, and it also supplies the Activity to use.
 * Compared with ICommonAuthCallback, it adds rewardNotPopWindow and drops vipResult.
 */
package com.elvivan.module.auth.interfaces.auth

import android.app.Activity
import com.elvivan.export_module_servicecenter.bean.IntegralInfoBean

interface IProcessAuthResultCallback {
    fun authFailed()
    fun authIntegralNotEnough(): Boolean = false
    fun authSuccess() {}
    fun otherError()
    val activity: Activity
    fun requestIntegralInfoFailed(it: Throwable)
    fun requestIntegralInfoSuccess(info: IntegralInfoBean)
    fun rewardExChangeSuccess()
    fun rewardNotPopWindow()
    fun unLockFailed(it: Throwable)
}
