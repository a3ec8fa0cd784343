/*
 * Callback that a common auth implementation reports each outcome into, along with the Activity it
 * works against. CommonAuthUtil implements it and forwards every outcome to an
 * ICommonAuthListener.
 */
package com.elvivan.module.auth.interfaces.auth

import android.app.Activity
import androidx.activity.result.ActivityResult
import com.elvivan.export_module_servicecenter.bean.IntegralInfoBean

interface ICommonAuthCallback {
    fun authFailed() {}
    /**
     * Defaults to false when not overridden.
     */
    fun authIntegralNotEnough(): Boolean = false
    fun otherError() {}
    fun makeCommonAuthSuccess()
    fun requestIntegralInfoSuccess(info: IntegralInfoBean)
    fun requestIntegralInfoFailed(it: Throwable)
    fun rewardExChangeSuccess()
    fun unLockFailed(it: Throwable)
    fun vipResult(result: ActivityResult)
    val activity: Activity
}
