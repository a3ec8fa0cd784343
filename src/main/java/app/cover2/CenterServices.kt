/*
 * Gives pages one entry point to the user, payment and ad services. Most methods look up the
 * user-operate or pay service from ServiceLocator on every call and forward their arguments. When
 * the lookup returns null, the call does nothing and boolean queries return false. The rest reads
 * ad-scene config and builds the subscription agreement text: a plain part, a clickable agreement
 * part and renewal text. A click on the agreement part goes to the caller's callback, or else
 * opens the agreement page.
 */
package app.cover2

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import adconfig.AdConfigManager
import app.integral.contract.BaseView2
import app.integral.contract.IntegralInfoView
import app.integral.contract.ResultCallback
import json.JsonUtils
import Router.Navigator
import service.ServiceLocator
import app.servicecenter.EventReporter
import app.util.ColorResolver
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.elvivan.export_module_servicecenter.bean.ADSenceConfigBean
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.export_module_servicecenter.bean.SubscribeRuleBean
import com.elvivan.module.utils.MyMMKVUtil

object CenterServices {
    fun observeUserInfo(lifecycleOwner: LifecycleOwner, callback: BaseView2<String>) {
        val service = ServiceLocator.getUserOperateService()
        service?.observeUserToken(lifecycleOwner, callback)
    }

    fun setSessionId(sessionId: Long) {
        val service = ServiceLocator.getUserOperateService()
        service?.setUserId(sessionId)
    }

    fun setAgreed(boolean: Boolean) {
        val service = ServiceLocator.getUserOperateService()
        service?.setPrivacyAgreed(boolean)
    }

    fun startAutoLogin(activity: Activity, needToast: Boolean, callback: ((Boolean) -> Unit)?) {
        val service = ServiceLocator.getUserOperateService()
        service?.startAutoLogin(activity, needToast, callback)
    }

    /**
     * All four steps run only when the service is found: clear the login state, blank the stored
     * session token and phone number, then open the login-only page. With no service, the stored
     * values are left as they were.
     */
    fun logout(activity: Activity) {
        val service = ServiceLocator.getUserOperateService()
        service?.let {
            it.clearLoginState()
            MyMMKVUtil.setSessionToken("")
            MyMMKVUtil.setPhoneNumber("")
            it.startToOnlyLogin(activity)
        }
    }

    fun showVipPage(activity: Activity, callback: ((Boolean) -> Unit)? = null) {
        val service = ServiceLocator.getUserOperateService()
        service?.forceToAutoLogin(activity, callback)
    }

    /**
     * The safe call evaluates its arguments only when the service exists, so a non-numeric goodsId
     * throws NumberFormatException only in that case. The wrapping lambda lets callers pass a null
     * callback.
     */
    fun payForGoods(activity: Activity, goodsId: String, payType: String, sourceType: String, callback: ((Boolean) -> Unit)?) {
        val service = ServiceLocator.getUserPayService()
        service?.payForGoods(activity, goodsId.toLong(), payType, sourceType) { callback?.invoke(it) }
    }

    fun reportEvent(activity: Activity, status: Int ,moduleId: Long, pageName: Bundle?, behaviorName: String? = null, callbacks: IntegralInfoView?) {
        val service = ServiceLocator.getUserOperateService()
        // The caller's pageName bundle goes in the sixth argument slot, and the fourth is always
        // null.
        service?.startPaymentFlow(activity,status, moduleId, null, behaviorName, pageName, callbacks)
    }

    fun reportFunctionClick(activity: Activity, status: Int, moduleId: Long, functionPage: String, function: String, behaviorName: String? = null, callbacks: IntegralInfoView?) {
        val service = ServiceLocator.getUserOperateService()
        // Sends the same flow as reportEvent, but the bundle is built from the two strings under
        // the keys "functionPage" and "function".
        service?.startPaymentFlow(
            activity, status, moduleId, null, behaviorName, bundleOf("functionPage" to functionPage, "function" to function), callbacks)
    }

    fun openAccountCenter(activity: Activity) {
        val service = ServiceLocator.getUserOperateService()
        service?.startVipCenter(activity)
    }

    @JvmStatic
    fun startPurchase(activity: Activity, moduleId: Long, pageName: Bundle?, callback: IntegralInfoView, behaviorName: String? = null) {
        val service = ServiceLocator.getUserOperateService()
        service?.makeAuthBeforeUse(activity, moduleId, behaviorName, pageName, callback)
    }

    @JvmStatic
    fun isPhoneBound(): Boolean {
        val service = ServiceLocator.getUserOperateService()
        // Comparing with true turns a missing service (null) into false.
        return service?.isPhoneBound() == true
    }

    fun isLoggedIn(): Boolean {
        val service = ServiceLocator.getUserOperateService()
        // Returns the service's real-name-auth state, not a separate login flag; it is false when
        // there is no service.
        return service?.isRealNameAuthed() == true
    }

    @JvmStatic
    fun requestLogin(activity: Activity, listener: BooleanCallback) {
        // Adapts the Kotlin lambda result to BooleanCallback so Java callers can pass a listener.
        EventReporter.requestLogin(activity) {
            listener.onResult(it)
        }
    }

    fun requestPermission(activity: Activity, callback: ((Boolean) -> Unit)? = null) {
        EventReporter.requestPermission(activity, callback)
    }

    @JvmStatic
    fun openPage(context: Context, title: String? = null) {
        val service = ServiceLocator.getUserOperateService()
        // A null or empty title sends no bundle at all. For example, "" gives null, while "Help"
        // gives a bundle with title=Help.
        service?.startToWebViewPage(context, 6, title?.takeIf { it.isNotEmpty() }?.let { bundleOf("title" to it) })
    }

    @JvmStatic
    fun getAdSceneConfig(adType: String, sences: String): ADSenceConfigBean? {
        return AdConfigManager.getAdSceneConfig(adType, sences)
    }

    @JvmStatic
    fun launchWithTopActivity(bundle: Bundle? = null, callback: ((Boolean, String?) -> Unit)? = null) {
        val service = ServiceLocator.getUserOperateService()
        service?.let {
            // The page is opened from whatever activity ActivityUtils reports as topmost, not from
            // a caller-supplied one.
            it.startToVip(ActivityUtils.getTopActivity(), bundle, callback)
        }
    }

    /** Names under which the pages open the VIP page from the top activity. */
    fun openVipPage(bundle: Bundle? = null) = launchWithTopActivity(bundle)

    fun startVipPage(bundle: Bundle? = null) = launchWithTopActivity(bundle)

    fun openVip(bundle: Bundle? = null) = launchWithTopActivity(bundle)

    fun fetchUserState(activity: Activity, bundle: Bundle? = null, callback: ResultCallback<Boolean>) {
        val service = ServiceLocator.getUserOperateService()
        service?.toAuthFailedPage(activity, bundle, callback)
    }

    fun getRewardVideoSpaceId(): String {
        // The reward config is turned into a string and parsed again as ADSenceConfigBean. The
        // placeholder default is returned when the config is missing, the parse gives null, or
        // spaceId is null.
        val reward = AdConfigManager.getRewardConfig("gromoreRewardVideo", "PROButtonClick")

        val default = "YOUR_REWARD_VIDEO_SPACE_ID"
        return if (reward == null) {
            default
        } else {
            val result = JsonUtils.fromJson(
                reward.toString(),
                ADSenceConfigBean::class.java
            )
            result?.spaceId ?: default
        }
    }

    fun subscribeGoods(activity: Activity, payType: String , goodsId: String, goodsType: String, callback: BaseView2<SubscribeRuleBean>) {
        val service = ServiceLocator.getUserOperateService()
        service?.let {
            it.fetchSubscribeRule(activity, payType,goodsId, goodsType, callback)
        }
    }

    interface ServiceCallbacks {
        fun onConfirm()
        fun onCancel()
        fun onDismiss()
    }

    fun bindSubscribeRule(
        context: Context,
        goodsListBean: GoodsListBean,
        rule: SubscribeRuleBean,
        textView: AppCompatTextView,
        @ColorRes primaryTextColor: Int,
        @ColorRes linkTextColor: Int,
        rbSubscribe: View? = null,
        callback: ((Int, String) -> Unit)? = null
    ) {
        // price must be non-null or !! throws. stripTrailingZeros plus toPlainString drops
        // decimals, so price 30.00 and duration 1 give "30元/1" followed by showTimeUnit.
        val priceStr = goodsListBean.price!!.stripTrailingZeros().toPlainString() + "元/" + goodsListBean.duration + goodsListBean.showTimeUnit
        // Only the exact combined placeholder "{{price}}/{{period}}" is replaced; other
        // placeholders in afterText stay as they are. A null afterText is later appended as an
        // empty string.
        val afterText = rule.afterText
            ?.replace("{{price}}/{{period}}", priceStr)

        // 从“《”处拆分：前半段为普通文本，后半段为可点击的协议文本
        val type = rule.type
        val index = type.indexOf('《')

        // Example: type "开通即同意《协议》" splits into left "开通即同意" and right "《协议》". Without 《, all the
        // text is plain and the clickable part is empty.
        val leftText = if (index == -1) type else type.substring(0, index)
        val rightText = if (index == -1) "" else rule.type.substring(index, rule.type.length)

        SpanUtils.with(textView)
            .append(leftText)
            .setForegroundColor(ColorResolver.resolve(context, primaryTextColor))
            .append(rightText)
            .setClickSpan(ColorResolver.resolve(context, linkTextColor), false) {
                // The click span only forwards to onSubscribeClick, which decides between the
                // callback and navigation.
                onSubscribeClick(callback, context, goodsListBean, it)
            }
            .append(afterText ?: "")
            .setForegroundColor(ColorResolver.resolve(context, primaryTextColor))
            .create()

        // 处理续订选项的显示与选中状态
        if (rbSubscribe == null) return
        val mode = rule.renewPop
        val type1 = rule.mode

        // Visibility depends on two fields. When rule.mode is 1, the option is always shown.
        // Otherwise rule.renewPop decides: 1 or 2 show it, 3 hides it, and any other value leaves
        // the view unchanged.
        if (type1 == 1) {
            rbSubscribe.visibility = View.VISIBLE
            rbSubscribe.isSelected = rule.renewSelect == 1
        } else {
            when (mode) {
                1 -> {
                    rbSubscribe.visibility = View.VISIBLE
                    rbSubscribe.isSelected = rule.renewSelect == 1
                }

                2 -> {
                    rbSubscribe.visibility = View.VISIBLE
                    rbSubscribe.isSelected = rule.renewSelect == 1
                }

                3 -> {
                    rbSubscribe.visibility = View.GONE
                    // The selected state is still set while the view is hidden, so its value
                    // follows renewSelect even when the user cannot see it.
                    rbSubscribe.isSelected = rule.renewSelect == 1
                }
            }
        }
    }

    fun bindSubscribeRuleIfValid(
        context: Context,
        goodsListBean: GoodsListBean?,
        subscribeRule: SubscribeRuleBean?,
        textView: AppCompatTextView,
        @ColorRes primaryTextColor: Int,
        @ColorRes linkTextColor: Int,
        rbSubscribe: View? = null,
        callback: ((Int, String) -> Unit)? = null
    ) {
        // Skips binding when either bean has not loaded yet, so bindSubscribeRule never receives a
        // null.
        if (goodsListBean == null || subscribeRule == null) return

        CenterServices.bindSubscribeRule(
            context,
            goodsListBean,
            subscribeRule,
            textView,
            primaryTextColor,
            linkTextColor,
            rbSubscribe,
            callback
        )
    }

    private fun onSubscribeClick(callback: ((Int, String) -> Unit)?, context: Context,
                                 goodsListBean: GoodsListBean, view: View?) {
        // The type passed on is 1 for goods that are not a subscription and 3 for subscription
        // goods. With no callback, navigation needs an Activity context; any other context makes
        // the click do nothing.
        if (callback == null) {
            if (context is Activity) {
                Navigator.open(context, "/servicecenter/entrance/AgreementActivity", bundleOf("type" to if (!goodsListBean.isSubscribe()) 1 else 3, "businessId" to goodsListBean.id))
            }
        } else {
            callback(if (!goodsListBean.isSubscribe()) 1 else 3, goodsListBean.id)
        }
    }
}
