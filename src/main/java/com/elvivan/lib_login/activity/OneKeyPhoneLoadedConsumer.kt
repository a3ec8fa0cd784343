/*
 * Success handler for the server phone check: it replaces the bean's number with the masked mobile
 * from the response, then stops the animation and fills the one-key page.
 */
package com.elvivan.lib_login.activity

import app.user.UserInfoManager

import com.elvivan.lib_login.bean.OneKeyPhoneInfoBean
import com.elvivan.lib_login.bean.UserInfoBean

import io.reactivex.functions.Consumer

class OneKeyPhoneLoadedConsumer(private val activity: BaseLoginActivity<*>, private val bean: OneKeyPhoneInfoBean) : Consumer<UserInfoBean> {

    override fun accept(t: UserInfoBean) {
        activity.showLottieAnim(false)

        // The changed bean is also what initOneKeyView stores in mPhoneInfoBean.
        bean.number = UserInfoManager.maskPhone(t.mobile)

        //初始化一键登录页面
        activity.initOneKeyView(bean)
    }
}
