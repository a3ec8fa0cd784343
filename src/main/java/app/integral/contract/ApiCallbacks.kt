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

/**
 * Only showLoading, hideLoading and onUnlockComplete lack a default body.
 */
interface IntegralInfoView {
    // 请求积分信息
    fun requestIntegralInfoSuccess(info: IntegralInfoBean) {}
    fun requestIntegralInfoFailed(throwable: Throwable) {}


    // 显示和隐藏加载状态
    fun showLoading()
    fun hideLoading()

    // 显示消息
    fun showMessage(message: String?) {}

    fun onUnlockComplete()

    // 验证失败处理
    fun authFailed() {}

    // 其他错误处理
    fun otherError() {}

    fun unLockFailed(t: Throwable) {}

    fun authIntegralNotEnough(): Boolean {
        return false
    }
}

/**
 * Gives empty bodies to the three abstract callbacks, so implementers override only what they
 * need.
 */
interface IntegralInfoPresenter : IntegralInfoView {
    override fun showLoading() {}

    override fun hideLoading() {}

    override fun onUnlockComplete() {}
}
