/*
 * Defines callback contracts for async results: a one-method result callback, a generic data/error
 * view, and an integral-info view. Most of the view's hooks default to no-ops. The presenter
 * interface also fills the remaining three with empty bodies, and an object exposes all three
 * interfaces under aliased names.
 */
package app.integral.contract

import com.elvivan.export_module_servicecenter.bean.IntegralInfoBean

fun interface ResultCallback<T> {
    fun onResult(result: T)
}

interface BaseView2<T> {
    fun onDataLoaded(t: T)
    fun onError(throwable: Throwable)
    fun showLoading() {}
    fun hideLoading() {}
}

interface IntegralInfoView {
    // 请求积分信息
    fun requestIntegralInfoSuccess(info: IntegralInfoBean) {}
    fun requestIntegralInfoFailed(throwable: Throwable) {}


    // 显示和隐藏加载状态
    fun showLoading()
    fun hideLoading()

    // 显示消息
    fun showMessage(message: String?) {}

    /**
     * showLoading, hideLoading and onUnlockComplete have no default body, so any direct
     * implementer must supply them.
     */
    fun onUnlockComplete()

    // 验证失败处理
    fun authFailed() {}

    // 其他错误处理
    fun otherError() {}

    fun unLockFailed(t: Throwable) {}

    /**
     * Returns false unless an implementer overrides it.
     */
    fun authIntegralNotEnough(): Boolean {
        return false
    }
}

/**
 * Implementers of this interface need no overrides, because every member now has a body.
 */
interface IntegralInfoPresenter : IntegralInfoView {
    override fun showLoading() {}

    override fun hideLoading() {}

    override fun onUnlockComplete() {}
}

/** The contracts above under the holder name some callers use, e.g. ApiCallbacks.BaseView2<T>. */
object ApiCallbacks {
    typealias BaseView2<T> = app.integral.contract.BaseView2<T>
    typealias IntegralInfoView = app.integral.contract.IntegralInfoView
    typealias IntegralInfoPresenter = app.integral.contract.IntegralInfoPresenter
}
