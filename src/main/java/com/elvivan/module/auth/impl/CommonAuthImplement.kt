/*
 * Runs one auth request per call. It merges the caller's bundle with the auth parameters and
 * passes them, with an adapter over mCallback, to the user operate service from ServiceLocator.
 * The service's results come back through the adapter, which forwards each one to the callback,
 * treats onUnlockComplete as success and drops the loading calls.
 */
package com.elvivan.module.auth.impl

import android.os.Bundle
import app.integral.contract.IntegralInfoView
import com.elvivan.export_module_servicecenter.bean.IntegralInfoBean
import com.elvivan.module.auth.interfaces.auth.ICommonAuth
import com.elvivan.module.auth.interfaces.auth.ICommonAuthCallback
import service.ServiceLocator

/**
 * 功能鉴权: asks the user service (IUserOperateService.makeAuthBeforeUse) whether the user may use
 * the function and reports the outcome to [mCallback]. Without a user service the auth fails.
 */
class CommonAuthImplement(private val mCallback: ICommonAuthCallback) : ICommonAuth {

    override fun makeCommonAuth(
        functionId: Long,
        rewardVideoId: String?,
        authTime: String,
        bundle: Bundle?,
        tags: String?,
        materialId: String?,
        templateId: String?,
        extend: String?
    ) {
        // Looked up on each call. Without it the failure is reported at once and no request is
        // made.
        val service = ServiceLocator.getUserOperateService()
        if (service == null) {
            mCallback.authFailed()
            return
        }
        val extras = Bundle().apply {
            // Copied first so the keys written after it win: a "functionId" in bundle is replaced
            // by the argument.
            bundle?.let { putAll(it) }
            putLong("functionId", functionId)
            putString("authTime", authTime)
            // Null optional values are left out, so a missing key means the value was not given.
            rewardVideoId?.let { putString("rewardVideoId", it) }
            tags?.let { putString("tags", it) }
            materialId?.let { putString("materialId", it) }
            templateId?.let { putString("templateId", it) }
            extend?.let { putString("extend", it) }
        }
        // extend and templateId go both inside extras and as the params and key arguments.
        service.makeAuthBeforeUse(
            mCallback.activity,
            functionId,
            authTime,
            extras,
            AuthResultView(mCallback),
            params = extend,
            key = templateId
        )
    }

    /** Forwards the user service's results to the auth callback. */
    private class AuthResultView(private val callback: ICommonAuthCallback) : IntegralInfoView {
        override fun requestIntegralInfoSuccess(info: IntegralInfoBean) = callback.requestIntegralInfoSuccess(info)

        override fun requestIntegralInfoFailed(throwable: Throwable) = callback.requestIntegralInfoFailed(throwable)

        override fun showLoading() {}

        override fun hideLoading() {}

        override fun onUnlockComplete() = callback.makeCommonAuthSuccess()

        override fun authFailed() = callback.authFailed()

        override fun otherError() = callback.otherError()

        override fun unLockFailed(t: Throwable) = callback.unLockFailed(t)

        /**
         * The callback's answer is returned to the service.
         */
        override fun authIntegralNotEnough(): Boolean = callback.authIntegralNotEnough()
    }
}
