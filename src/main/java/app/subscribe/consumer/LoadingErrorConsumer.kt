/*
 * On a failed request, reports the cached membership state to the callback, then hides the
 * activity's loading view.
 */
package app.subscribe.consumer

import io.reactivex.functions.Consumer
import me.charity.core.base.activity.BaseBindingActivity
import app.user.UserInfoManager

class LoadingErrorConsumer(
    private val callback: ((Boolean) -> Unit)?,
    private val activity: BaseBindingActivity<*>?,
) : Consumer<Throwable> {

    override fun accept(it: Throwable) {
        callback?.invoke(UserInfoManager.isMember)
        activity?.hideLoadingView()
    }
}
