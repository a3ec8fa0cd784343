/*
 * Declares the user-account service that other modules look up by interface through ARouter's
 * IProvider, covering login and tokens, VIP and subscription state, real-name authorization,
 * purchases and navigation to account pages. Getters such as isLoggedIn or getUserToken return a
 * value directly. Calls that take an Activity report back through a lambda, BaseView2,
 * ResultCallback, IntentResultCallback or IntegralInfoView instead of a return value. Token and
 * user name can also be observed for as long as a LifecycleOwner lives.
 */
package com.elvivan.export_module_servicecenter.interfaces

import vip.VipExOption

import app.integral.contract.BaseView2
import app.integral.contract.IntegralInfoView
import app.integral.contract.ResultCallback

import result.IntentResultCallback

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

import com.alibaba.android.arouter.facade.template.IProvider
import com.elvivan.export_module_servicecenter.bean.AppVersionBean
import com.elvivan.export_module_servicecenter.bean.AuthFailedResultBean
import com.elvivan.export_module_servicecenter.bean.EquityCodeInfo
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.export_module_servicecenter.bean.SubscribeRuleBean

/**
 * The three toAuthFailedPage overloads differ only in the type of their last parameter, and one of
 * them is deprecated, so a call must make that callback's type unambiguous.
 */
interface IUserOperateService : IProvider {
    /**
     * 用户操作服务相关常量
     */
    companion object UserOperateConstants {
        /**
         * Values 1 and 2 exist both as Int and as String (CODE_ONE with CODE_ONE_TEXT "1",
         * CODE_TWO with CODE_TWO_TEXT "2"), so integer fields and text fields can be compared
         * against the same constant.
         */
        const val CODE_TWO = 2
        const val CODE_TWO_TEXT = "2"
        const val CODE_ONE = 1
        const val CODE_EIGHT = 8
        const val CODE_ONE_TEXT = "1"
        const val CODE_THREE = 3
        const val CODE_FOUR = 4
        const val CODE_SIX = 6
        const val CODE_SEVEN = 7
        const val CODE_FIVE = 5
    }
    /**
     * 获取用户ID
     */
    fun getUserId(): Long

    /**
     * Declared non-null, so callers such as the channelId argument of fetchSubscribeRule need no
     * null check.
     */
    fun getChannelId(): String

    /**
     * 设置用户ID
     */
    fun setUserId(userId: Long)

    /**
     * 是否手机已经绑定
     */
    fun isPhoneBound(): Boolean

    /**
     * Takes no callback and returns nothing, so the caller gets no completion signal;
     * requestUserInfo is the variant that reports back.
     */
    fun refreshUserInfo()

    /**
     * Fetches the signed-in user's info, saves it like [refreshUserInfo], then hands it to
     * [callback] as JSON (or the error).
     */
    fun requestUserInfo(activity: Activity, callback: BaseView2<String>)

    /**
     * 检查并刷新VIP状态
     */
    fun refreshVipState(activity: Activity)

    /**
     * 获取用户昵称
     */
    fun getUserName(): String

    /**
     * Non-null, unlike getNickname.
     */
    fun getUserAvatar(): String

    /**
     * 获取登录类型
     */
    fun getLoginType(): Int


    /**
     * Despite its name it returns Unit: its output reaches the caller only through the passed
     * TextView and the optional purchaseCallback. colorRes and colorRes2 must be color resource
     * IDs, not ARGB ints. vMark and purchaseCallback default to null and may be omitted.
     */
    fun getPaymentTextSpan(
        activity: Activity,
        bean: GoodsListBean,
        rule: SubscribeRuleBean,
        view: android.widget.TextView,
        flag: Int,
        @ColorRes colorRes: Int,
        @ColorRes colorRes2: Int,
        vMark: View? = null,
        purchaseCallback: ((Int, String) -> Unit)? = null
    )

    /**
     * The only name getter whose result is nullable, so unlike getUserName its result needs a null
     * check.
     */
    fun getNickname(): String?

    /**
     * 获取手机号码
     */
    fun getPhoneNumber(): String

    /**
     * 清空用户登录状态
     */
    fun clearLoginState()

    /**
     * 是否是VIP用户
     */
    fun isVip(): Boolean

    /**
     * 判断是否登录
     */
    fun isLoggedIn(): Boolean

    /**
     * 判断是否实名认证
     */
    fun isRealNameAuthed(): Boolean

    /**
     * 获取实名认证类型
     */
    fun getAuthType(): Int

    /**
     * 开启彩铃订阅设置页面
     */
    fun openRingSubscribeSettings(activity: Context)

    /**
     * 检查或跳转到实名认证页面
     */
    fun checkRealName(activity: Activity, callback: ((Boolean) -> Unit)?)

    /**
     * 直接进行实名认证
     */
    fun requestRealNameAuth(
        activity: Activity, callback: ((Boolean) -> Unit)?
    )

    /**
     * 跳转授权失败状态页
     */
    @Deprecated("已弃用-20240611")
    fun toAuthFailedPage(
        activity: Activity, bundle: Bundle? = null, callback: ResultCallback<Boolean>
    )

    /**
     * 跳转授权失败状态页
     */
    fun toAuthFailedPage(
        activity: Activity,
        bundle: Bundle? = null,
        callback: (AuthFailedResultBean) -> Unit
    )


    /**
     * 处理开通会员逻辑
     */
    fun startToVip(
        activity: Activity,
        bundle: Bundle? = null,
        callback: ((Boolean, String) -> Unit)? = null
    )

    /**
     * 开通特权购买
     */
    fun exChangeFunction(
        activity: Activity, id: Long, callback: ((Boolean) -> Unit)? = null
    )

    /**
     * 使用积分解锁素材
     */
    fun unLockMaterialWithIntegral(
        activity: Activity,
        id: Long,
        name: String?,
        type: String?,
        rule: String?,
        callback: BaseView2<String>? = null
    )


    /**
     * 查询权益码信息
     */
    fun queryEquityCodeInfo(
        activity: Activity, id: String, callback: BaseView2<EquityCodeInfo>
    )

    /**
     * 检查是否需要绑定手机号
     */
    fun isNeedToBindPhone(
        activity: Activity, needBind: ((Boolean) -> Unit)? = null
    ): Boolean


    /**
     * 启动VIP中心
     */
    fun startVipCenter(activity: Activity)

    /**
     * Like startVipCenter it has no callback, so the caller learns nothing about the outcome.
     */
    fun startToUserCenter(activity: Activity)

    /**
     * 打开应用链接
     */
    fun openAppLink(context: Context, url: String?)

    /**
     * 获取token
     */
    fun getUserToken(): String

    /**
     * 保存获取到的token信息
     */
    fun saveToken(token: String)

    /**
     * 监听token信息
     */
    fun observeUserToken(lifecycleOwner: LifecycleOwner, observer: BaseView2<String>)

    /**
     * 自动登录
     */
    fun startToAutoLogin(
        activity: Activity,
        clearToken: Boolean = true,
        loginCallback: ((Boolean) -> Unit)? = null
    )

    /**
     * Unlike startToAutoLogin, it takes no clearToken flag.
     */
    fun forceToAutoLogin(
        activity: Activity, loginCallback: ((Boolean) -> Unit)? = null
    )

    /**
     * Same inputs as startToAutoLogin but with no defaults, so every argument must be passed;
     * loginCallback may still be null.
     */
    fun startAutoLogin(
        activity: Activity, clearToken: Boolean, loginCallback: ((Boolean) -> Unit)?
    )

    /**
     * The callback is nullable, so the check can be fired without waiting for its Boolean.
     */
    fun checkVipPurchase(activity: Activity, callback: ((Boolean) -> Unit)?)

    /**
     * The list is delivered as GoodsListBean, the same type that getPaymentTextSpan and
     * IUserPayService take.
     */
    fun fetchGoodsList(activity: Activity, callback: BaseView2<List<GoodsListBean>>)

    /**
     * 检查权限
     */
    fun checkPermission(activity: FragmentActivity, callback: BaseView2<Boolean>)

    /**
     * Same parameter and callback types as checkPermission.
     */
    fun checkFragmentPermission(fragment: FragmentActivity, callback: BaseView2<Boolean>)

    /**
     * 是否自动登录
     */
    fun isAutoLoginEnabled(): Boolean

    /**
     * 隐私权限弹窗
     */
    fun showPrivacyDialog(activity: FragmentActivity)

    /**
     * 设置是否同意隐私协议
     */
    fun setPrivacyAgreed(agree: Boolean)

    /**
     * 是否已订阅
     */
    fun isSubscribed(): Boolean

    /**
     * The optional Bundle is named token, and it defaults to null.
     */
    fun startToRingUnSubscribePage(activity: Activity, token: Bundle? = null)

    /**
     * 仅登录
     */
    fun startToOnlyLogin(
        activity: Activity, callback: ((Boolean) -> Unit)? = null
    )

    /**
     * 检查更新
     */
    fun checkAppVersion(activity: Activity, callback: BaseView2<AppVersionBean>)

    /**
     * 跳转Web页面
     */
    fun startToWebViewPage(context: Context, contentType: Int, extras: Bundle? = null)

    /**
     * Check if Trial is Available
     */
    fun isTrialAvailable(): Boolean

    /**
     * Start payment flow
     */
    fun startPaymentFlow(
        activity: Activity,
        i: Int,
        id: Long,
        name: String?,
        type: String?,
        rule: Bundle?,
        callback: IntegralInfoView?
    )

    /**
     * 跳转授权失败状态页
     */
    fun toAuthFailedPage(
        activity: Activity,
        extras: Bundle? = null,
        resultCallback: IntentResultCallback<Int, Intent>
    )

    /**
     * 跳转好评市场
     */
    fun gotoMarketComment(activity: Activity, callback: (() -> Unit)? = null)

    /**
     * 是否同意协议
     */
    fun isAgreementSigned(): Boolean

    /**
     * Works like observeUserToken: the observer is tied to the given LifecycleOwner.
     */
    fun observeUserName(
        lifecycleOwner: LifecycleOwner, observer: BaseView2<String>
    )

    /**
     * All four String arguments are non-null. The SubscribeRuleBean it yields is the rule type
     * that getPaymentTextSpan expects.
     */
    fun fetchSubscribeRule(
        activity: Activity,
        flag: String,
        methodName: String,
        channelId: String,
        callback: BaseView2<SubscribeRuleBean>
    )

    /**
     * checkAuthState, requestNotificationPermission and checkLoginState share one shape, an
     * Activity plus a nullable Boolean callback, so none of them returns the result directly.
     */
    fun checkAuthState(
        activity: Activity, callback: ((Boolean) -> Unit)?
    )

    fun requestNotificationPermission(
        activity: Activity, callback: ((Boolean) -> Unit)?
    )

    fun checkLoginState(
        activity: Activity, callback: ((Boolean) -> Unit)?
    )

    /**
     * 开通流程
     */
    fun startToVipEx(
        activity: Activity,
        btSubscribe: VipExOption,
        bundle: Bundle? = null,
        callback: ((Boolean, String) -> Unit)? = null
    )

    /**
     * 使用前鉴权
     */
    fun makeAuthBeforeUse(
        activity: Activity,
        type: Long,
        from: String?,
        bundle: Bundle? = null,
        authView: IntegralInfoView?,
        falsePage: String? = null,
        truePage: String? = null,
        params: String? = null,
        key: String? = null
    )

    /**
     * Takes no Bundle and no callback, unlike startToVip and startToVipEx.
     */
    fun startSubscribePage(activity: Activity)
}
