package loading

import android.app.Activity

/**
 * A blocking "loading" indicator shown over an activity while a request runs.
 */
interface LoadingView {

    fun showLoading(activity: Activity, msg: String?, isCancelable: Boolean)

    fun hideLoading()
}
