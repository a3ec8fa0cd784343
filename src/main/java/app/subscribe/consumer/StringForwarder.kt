package app.subscribe.consumer

import app.integral.contract.ApiCallbacks
import e9SvSzNS9fUfJ5TvoE5c.mneNJgenfJkvPSj9EuTk_2

/**
 * 流转发器：将 Consumer 的数据转发给 BaseView2
 */
class StringForwarder(private val target: ApiCallbacks.BaseView2<String>) : mneNJgenfJkvPSj9EuTk_2<String> {
    /**
     * Each string is passed to onDataLoaded unchanged.
     */
    override fun accept(t: String) {
        target.onDataLoaded(t)
    }
}
