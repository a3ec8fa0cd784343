/*
 * Keeps a shared flag saying whether the lucky wheel may be opened. Both check methods set it from
 * a GET to the wheel check endpoint, and the open method only reads it. The flag stays false until
 * a check succeeds.
 */
package servicecenter.luckywheel

import Router.navigateTo
import android.app.Activity
import lifecycle.autoDispose
import me.charity.core.base.activity.BaseBindingActivity
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

object LuckyWheelManager {

    @JvmStatic
    var wheelEnabled = false

    /**
     * Checks whether the lucky wheel is enabled, remembers the result and passes it to [result].
     */
    fun checkWheel(activity: Activity, result: ((Boolean) -> Unit)? = null) {
        RxHttp.get("/marketing/v1/wheel/check")
            .toObservableResponse<String>()
            .autoDispose(activity as BaseBindingActivity<*>)
            .subscribe(
                {
                    wheelEnabled = true
                    result?.invoke(true)
                },
                {
                    // Any error, including a network failure, counts as disabled.
                    wheelEnabled = false
                    result?.invoke(false)
                }
            )
    }


    /**
     * Uses only the last stored result and makes no new request; returns whether navigation was
     * started.
     */
    fun openWheelActivityIfEnabled(): Boolean {
        return if (wheelEnabled) {
            navigateTo("/servicecenter/active/LuckyWheelActivity")
            true
        } else {
            false
        }
    }

    /**
     * Checks the activation status of the wheel in advance
     */
    fun checkWheelStatus() {
        // Same request as checkWheel, but needs no activity and takes no callback.
        RxHttp.get("/marketing/v1/wheel/check")
            .toObservableResponse<String>()
            .subscribe(
                { wheelEnabled = true },
                { wheelEnabled = false }
            )
    }

}
