/*
 * Error handler for the server phone check in getPhoneNumber: it stops the animation and shows the
 * one-key page with the SDK's bean unchanged.
 */
package com.elvivan.lib_login.activity

import com.elvivan.lib_login.bean.OneKeyPhoneInfoBean

import io.reactivex.functions.Consumer

class OneKeyFallbackConsumer(private val activity: BaseLoginActivity<*>, private val bean: OneKeyPhoneInfoBean) : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        activity.showLottieAnim(false)
        
        //初始化一键登录页面
        activity.initOneKeyView(bean)
    }
}
