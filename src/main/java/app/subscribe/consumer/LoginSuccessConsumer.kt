/*
 * After login, hides loading, clears the refresh flag, saves the user and reports its member flag.
 */
package app.subscribe.consumer

import app.user.UserInfoManager
import app.vip.cache.VipLocalMmkvUtil
import com.elvivan.lib_login.bean.UserInfoBean
import io.reactivex.functions.Consumer
import me.charity.core.base.activity.BaseBindingActivity

class LoginSuccessConsumer(
    private val activity: BaseBindingActivity<*>?,
    private val callback: ((Boolean) -> Unit)?,
) : Consumer<UserInfoBean> {
    override fun accept(it: UserInfoBean) {
        activity?.hideLoadingView()
        VipLocalMmkvUtil.needRefreshUserInfo = false
        it.let { bean ->
            UserInfoManager.saveUserInfo(bean)
            // The callback gets memberFlag from the new bean, not UserInfoManager.isMember as on
            // the error path.
            callback?.invoke(bean.memberFlag)
        }
    }
}
