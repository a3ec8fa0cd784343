package app.subscribe.consumer

import e9SvSzNS9fUfJ5TvoE5c.mneNJgenfJkvPSj9EuTk_2
import me.charity.core.base.activity.BaseBindingActivity
import app.user.UserInfoManager

class LoadingErrorConsumer(
    private val callback: ((Boolean) -> Unit)?,
    private val activity: BaseBindingActivity<*>?,
) : mneNJgenfJkvPSj9EuTk_2<Throwable> {

    override fun accept(it: Throwable) {
        // On failure the callback gets the locally stored membership flag, then loading hides.
        callback?.invoke(UserInfoManager.isMember2)
        activity?.hideLoadingView()
    }
}
