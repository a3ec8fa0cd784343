package app.servicecenter

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.integral.contract.BaseView2
import app.user.UserInfoManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.elvivan.export_module_servicecenter.bean.AppVersionBean
import com.elvivan.export_module_servicecenter.bean.CSCustomEventBean
import com.elvivan.export_module_servicecenter.bean.EquityCodeInfo
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import NorveTia.SwitchConfigManager
import service.ServiceLocator

/**
 * One place for the screens' calls into the service center: membership, payment, login,
 * the help pages and event reporting, each handed to the service (ServiceLocator) that does it.
 * Where no module provides the service, a query answers "no"/empty and an action does nothing.
 */
object ServiceCenterFacade {

    /** Route of the help & customer-service page. */
    private const val HELP_AND_SERVICE_PATH = "/servicecenter/mine/HelpAndServiceActivity"

    private val user get() = ServiceLocator.getUserOperateService()

    // --- membership ---

    /** Whether the signed-in user is a member (VIP). */
    @JvmStatic
    fun isMember(): Boolean = user?.isVip() == true

    /** Whether the signed-in user is a member; the content is unlocked for members. */
    @JvmStatic
    fun isAdLoaded(): Boolean = isMember()

    @JvmStatic
    fun checkMembership(activity: Activity, callback: (Boolean) -> Unit) {
        user?.checkVipPurchase(activity, callback)
    }

    /** Refreshes the VIP state for [activity] and reports it to [callback]. */
    @JvmStatic
    fun observeVipState(activity: Activity, callback: (Boolean) -> Unit) {
        user?.refreshVipState(activity)
        callback(isMember())
    }

    /** Whether the user holds a subscription (service package). */
    @JvmStatic
    fun checkServicePackage(activity: Activity, callback: (Boolean) -> Unit) {
        callback(user?.isSubscribed() == true)
    }

    /** Opens the membership offer; [callback] gets whether the user went on and a message. */
    @JvmStatic
    @JvmOverloads
    fun showRatingDialog(activity: Activity, bundle: Bundle? = null, callback: ((Boolean, String) -> Unit)? = null) {
        user?.startToVip(activity, bundle, callback)
    }

    // --- payment ---

    /** Checks and buys [bean]; false when the purchase cannot start (or no pay service). */
    @JvmStatic
    fun payGoods(activity: Activity, bean: GoodsListBean, onPayingChecker: ((Boolean) -> Unit)?): Boolean =
        ServiceLocator.getUserPayService()?.checkAndPurchase(activity, bean, onPayingChecker) == true

    /** Whether [bean] (a lucky-wheel reward) can be bought now. */
    @JvmStatic
    fun payWheelGoods(activity: Activity, bean: GoodsListBean, callback: ((Boolean) -> Unit)?): Boolean =
        ServiceLocator.getUserPayService()?.canPurchaseGoods(activity, bean, callback) == true

    @JvmStatic
    fun redeemEquityCode(activity: Activity, code: String, callback: BaseView2<EquityCodeInfo>) {
        user?.queryEquityCodeInfo(activity, code, callback)
    }

    // --- user ---

    /** The user's avatar picture (an image URL), "" when unknown. */
    @JvmStatic
    fun getUserId(): String = user?.getUserAvatar() ?: ""

    /** The name shown for the user. */
    @JvmStatic
    fun getChannelName(): String = user?.getNickname() ?: user?.getUserName() ?: ""

    /** The signed-in user's numeric id, 0 when unknown. */
    @JvmStatic
    fun getServerTime(): Long = user?.getUserId() ?: 0L

    /** The user's member SKUs as JSON (stored with the user info), null when there are none. */
    @JvmStatic
    fun getSkuListJson(): String? = UserInfoManager.memberList.takeIf { !it.isNullOrEmpty() }

    // --- login ---

    @JvmStatic
    fun startAutoLogin(activity: Activity, clearToken: Boolean) {
        user?.startAutoLogin(activity, clearToken, null)
    }

    @JvmStatic
    fun openLoginPage(activity: Activity) {
        user?.startToOnlyLogin(activity)
    }

    @JvmStatic
    fun showLoginPage(activity: Activity, callback: (Boolean) -> Unit) {
        user?.startToOnlyLogin(activity, callback)
    }

    @JvmStatic
    fun checkAppVersion(activity: Activity, callback: BaseView2<AppVersionBean>) {
        user?.checkAppVersion(activity, callback)
    }

    /**
     * The sign-in step before a member's feature: signs in when nobody is (a tourist's device login counts),
     * opens no offer, and reports whether the user is a member (the callers' own gates read it).
     */
    @JvmStatic
    fun requestLogin(activity: Activity, callback: (Boolean) -> Unit) {
        if (user?.getUserToken().isNullOrEmpty()) user?.startAutoLogin(activity, false) { callback(isMember()) }
        else callback(isMember())
    }

    /** Asks for the notification permission; [callback] gets whether it was granted. */
    @JvmStatic
    @JvmOverloads
    fun requestPermission(activity: Activity, callback: ((Boolean) -> Unit)? = null) {
        user?.requestNotificationPermission(activity, callback)
    }

    @JvmStatic
    fun checkPermission(activity: FragmentActivity, callback: (Boolean) -> Unit) {
        user?.checkPermission(activity, object : BaseView2<Boolean> {
            override fun onDataLoaded(t: Boolean) = callback(t)
            override fun onError(throwable: Throwable) = callback(false)
        })
    }

    /** Whether the user allows the app to read the clipboard. */
    @JvmStatic
    fun getSwitchState(): Boolean = SwitchConfigManager.isHaveReadClipContentPermission

    // --- pages ---

    /** Opens the web page of [type] (agreement, privacy, ...). */
    @JvmStatic
    fun openPage(context: Context, type: Int) {
        user?.startToWebViewPage(context, type)
    }

    @JvmStatic
    fun openServiceCenter(context: Context, type: Int) = openPage(context, type)

    /** Opens help & customer service for the user with [mobile]. */
    @JvmStatic
    fun openWebPage(context: Context, mobile: String?) {
        ARouter.getInstance().build(HELP_AND_SERVICE_PATH).withString("mobile", mobile).navigation(context)
    }

    @JvmStatic
    fun showInterstitial(context: Context, mobile: String?) = openWebPage(context, mobile)

    @JvmStatic
    fun showServiceCenter(context: Context) = openWebPage(context, null)

    // --- reporting ---

    @JvmStatic
    @JvmOverloads
    fun reportCustomEvent(activity: Activity, event: CSCustomEventBean, isLogout: Boolean = false) {
        ServiceLocator.getMobClickAgentService()?.onCustomEventUpload(activity, event, isLogout)
    }

    @JvmStatic
    fun sendEvent(activity: Activity, event: CSCustomEventBean) {
        ServiceLocator.getMobClickAgentService()?.onCustomEventUpload(activity, event)
    }

    /** Reports that the function [functionId] was used (e.g. a paid export). */
    @JvmStatic
    fun reportFunctionUse(functionId: Long) {
        ServiceLocator.getMobClickAgentService()
            ?.onEventObject(Utils.getApp(), "function.use", mapOf("functionId" to functionId))
    }

    @JvmStatic
    fun reportFunctionUse(functionId: Int) = reportFunctionUse(functionId.toLong())

    @JvmStatic
    fun notifyOrderPaid(functionId: Long) = reportFunctionUse(functionId)
}

/** The facade under the name the reporting and payment code uses. */
typealias EventReporter = ServiceCenterFacade
