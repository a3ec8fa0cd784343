/*
 * RxJava success consumer for string results; each emitted value goes straight to onDataLoaded.
 */
package app.subscribe.consumer

import app.integral.contract.ApiCallbacks
import io.reactivex.functions.Consumer

/**
 * 流转发器：将 Consumer 的数据转发给 BaseView2
 */
class StringForwarder(private val target: ApiCallbacks.BaseView2<String>) : Consumer<String> {
    override fun accept(t: String) {
        target.onDataLoaded(t)
    }
}
