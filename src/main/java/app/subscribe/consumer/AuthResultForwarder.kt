/*
 * Relays each authorization event to an optional integral-info view, mapping some events onto
 * loading calls; with no view every call does nothing.
 */
package app.subscribe.consumer

import android.app.Activity
import androidx.activity.result.ActivityResult
import app.integral.contract.ApiCallbacks
import com.elvivan.export_module_servicecenter.bean.IntegralInfoBean
import com.elvivan.module.auth.interfaces.auth.IProcessAuthResultListenner

class AuthResultForwarder(
    private val target: ApiCallbacks.IntegralInfoView?,
) : IProcessAuthResultListenner {
    override fun authFailed() {
        target?.authFailed()
    }

    /**
     * Without a view the answer defaults to false.
     */
    override fun authIntegralNotEnough(): Boolean {
        return target?.authIntegralNotEnough() ?: false
    }

    /**
     * Authorization success starts the loading indicator, which rewardExChangeSuccess later hides.
     */
    override fun authSuccess() {
        target?.showLoading()
    }

    override fun otherError() {
        target?.otherError()
    }

    override fun requestIntegralInfoFailed(it: Throwable) {
        target?.requestIntegralInfoFailed(it)
    }

    override fun requestIntegralInfoSuccess(integralInfoBean: IntegralInfoBean) {
        target?.requestIntegralInfoSuccess(integralInfoBean)
    }

    override fun rewardExChangeSuccess() {
        target?.hideLoading()
    }

    override fun unLockFailed(it: Throwable) {
        target?.unLockFailed(it)
    }

    override fun vipResult(activityResult: ActivityResult) {
        // A RESULT_OK outcome completes the unlock; any other code shows the RoutePathInfo string
        // extra, which is null when the result carries no intent or no such extra.
        when {
            activityResult.resultCode == Activity.RESULT_OK -> {
                target?.onUnlockComplete()
            }
            else-> target?.showMessage(activityResult.data?.getStringExtra("RoutePathInfo"))
        }
    }

}
