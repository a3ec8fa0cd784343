/*
 * Adapts the auth module's listener onto an optional integral view, so every callback does nothing
 * when the view is null. Most callbacks pass through by name, while auth success and reward
 * exchange drive the loading indicator instead.
 */
package app.subscribe.consumer

import android.app.Activity
import androidx.activity.result.ActivityResult
import app.integral.contract.ApiCallbacks
import com.elvivan.export_module_servicecenter.bean.IntegralInfoBean
import com.elvivan.module.auth.interfaces.auth.ICommonAuthListener

class AuthListenerAdapter(
    private val view: ApiCallbacks.IntegralInfoView?
) : ICommonAuthListener {
    /**
     * With no view this returns false, which does not report integral as insufficient.
     */
    override fun authIntegralNotEnough(): Boolean = view?.authIntegralNotEnough() ?: false

    override fun requestIntegralInfoSuccess(info: IntegralInfoBean) = view?.requestIntegralInfoSuccess(info) ?: Unit

    override fun requestIntegralInfoFailed(it: Throwable) = view?.requestIntegralInfoFailed(it) ?: Unit

    override fun otherError() = view?.otherError() ?: Unit

    /**
     * authSuccess maps to showLoading, and rewardExChangeSuccess to hideLoading.
     */
    override fun authSuccess() = view?.showLoading() ?: Unit

    override fun authFailed() = view?.authFailed() ?: Unit

    override fun rewardExChangeSuccess() = view?.hideLoading() ?: Unit

    override fun unLockFailed(it: Throwable) = view?.unLockFailed(it) ?: Unit

    /**
     * RESULT_OK means the unlock finished; any other result shows the RoutePathInfo extra, which
     * is null when no intent data came back.
     */
    override fun vipResult(result: ActivityResult) = if (result.resultCode == Activity.RESULT_OK) {
        view?.onUnlockComplete()
    } else {
        view?.showMessage(result.data?.getStringExtra("RoutePathInfo"))
    } ?: Unit
}
