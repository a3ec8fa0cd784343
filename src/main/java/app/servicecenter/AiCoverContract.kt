/*
 * Gives callers one static entry point to user, payment, analytics, metadata-writing and ad-config
 * operations, and keeps no state of its own. Every function except the ad ones looks up a service
 * from ServiceLocator on each call and passes its arguments through unchanged. Most forwards use
 * safe calls: when the service is not registered, the call does nothing and any callback handed in
 * is never invoked. Boolean getters then fall back to false and String getters to an empty string.
 * A group of getters uses !! instead and throws NullPointerException when the user-operate service
 * is absent. The ad functions read AdConfigManager directly, and @JvmStatic lets Java code call
 * all of them as static methods.
 */
package app.servicecenter

import com.dylanc.activityresult.launcher.StartActivityLauncher as ActivityLauncher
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

import app.config6.AppConfig
import app.integral.contract.BaseView2
import login.LoginPresenter

import com.elvivan.export_module_servicecenter.bean.ADSenceConfigBean
import com.elvivan.export_module_servicecenter.bean.AppVersionBean
import com.elvivan.export_module_servicecenter.bean.AuthFailedResultBean
import com.elvivan.export_module_servicecenter.bean.CSCustomEventBean
import com.elvivan.export_module_servicecenter.bean.EquityCodeInfo
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.export_module_servicecenter.bean.SubscribeRuleBean

import adconfig.AdConfigManager
import com.google.gson.JsonObject as AdConfigItem
import service.ServiceLocator

import java.io.File
import java.math.BigDecimal

object AiCoverContract {

    @JvmStatic
    fun trackEvent(context: Context, eventID: String, params: Map<String, Any>? = null) {
        // A null params map is passed on as null, not as an empty map.
        ServiceLocator.getMobClickAgentService()?.onEventObject(context, eventID, params)
    }

    @JvmStatic
    fun reportCustomEvent(activity: Activity, bean: CSCustomEventBean, isContinue: Boolean = false) {
        // isContinue defaults to false and is forwarded as is.
        ServiceLocator.getMobClickAgentService()?.onCustomEventUpload(activity, bean, isContinue)
    }

    @JvmStatic
    fun showPrivacyDialog(activity: FragmentActivity) {
        ServiceLocator.getUserOperateService()?.showPrivacyDialog(activity)
    }

    @JvmStatic
    fun loadGoodsList(activity: Activity, callback: BaseView2<List<GoodsListBean>>) {
        // The goods list arrives only through the BaseView2 callback. If the user-operate service
        // is missing, that callback is never called, so callers should not wait on it.
        ServiceLocator.getUserOperateService()?.fetchGoodsList(activity, callback)
    }

    @JvmStatic
    fun checkNetwork(activity: Activity, callback: ((Boolean) -> Unit)?) {
        // Forwards to the service's checkRealName, not to a network check. The nullable callback
        // lets a caller start the check without listening for its result.
        ServiceLocator.getUserOperateService()?.checkRealName(activity, callback)
    }

    @JvmStatic
    fun startAuthFailedPage(
        activity: Activity,
        bundle: Bundle? = null,
        callback: (AuthFailedResultBean) -> Unit
    ) {
        // The callback is non-null in this signature, but it is still silently dropped when the
        // service lookup returns null.
        ServiceLocator.getUserOperateService()?.toAuthFailedPage(activity, bundle, callback)
    }

    @JvmStatic
    fun checkAuthState(activity: Activity, callback: ((Boolean) -> Unit)?) {
        ServiceLocator.getUserOperateService()?.checkAuthState(activity, callback)
    }

    @JvmStatic
    fun showRatingDialog(
        activity: Activity,
        bundle: Bundle? = null,
        callback: ((Boolean, String) -> Unit)? = null
    ) {
        // Delegates to startToVip. The callback receives a Boolean and a String from that service.
        ServiceLocator.getUserOperateService()?.startToVip(activity, bundle, callback)
    }

    @JvmStatic
    fun openVipCenter(activity: Activity) {
        ServiceLocator.getUserOperateService()?.startVipCenter(activity)
    }

    @JvmStatic
    fun registerActivityResult(activity: Activity, bundle: Bundle? = null, callback: IntentResultCallback<Int, Intent>) {
        // Goes to startAuthActivityForResult, and the result comes back through the
        // IntentResultCallback typed with Int and Intent.
        ServiceLocator.getUserOperateService()?.startAuthActivityForResult(activity, bundle, callback)
    }

    @JvmStatic
    fun startOperation(
        activity: Activity,
        source: Long,
        sourceItemId: String?,
        bundle: Bundle? = null,
        view: LoginPresenter?,
        source1: String? = null,
        source2: String? = null,
        source3: String? = null,
        source4: String? = null
    ) {
        // All nine arguments keep their order. Here source is a Long, while launchPage below takes
        // an Int source.
        ServiceLocator.getUserOperateService()?.startOperation(activity, source, sourceItemId, bundle, view, source1, source2, source3, source4)
    }

    @JvmStatic
    fun launchPage(
        activity: Activity,
        source: Int,
        sourceItemId: Long,
        sourceItemType: String?,
        sourceExtId: String?,
        bundle: Bundle?,
        view: LoginPresenter?
    ) {
        // Delegates to the service's startPaymentFlow with the same seven arguments.
        ServiceLocator.getUserOperateService()?.startPaymentFlow(
            activity, source,sourceItemId,sourceItemType, sourceExtId, bundle, view
        )
    }

    @JvmStatic
    fun requestUpdate(activity: Activity, callback: ((Boolean) -> Unit)?) {
        // Delegates to requestNotificationPermission on the user-operate service.
        ServiceLocator.getUserOperateService()?.requestNotificationPermission(activity, callback)
    }

    @JvmStatic
    fun checkPayGoods(activity: Activity, bean: GoodsListBean, callback: ((Boolean) -> Unit)?): Boolean {
        // Comparing with true turns a missing pay service into false. A false result therefore
        // cannot tell "no service" apart from "check failed".
        return ServiceLocator.getUserPayService()?.checkAndPurchase(activity, bean,callback) == true
    }

    @JvmStatic
    fun redeemEquityCode(activity: Activity, code: String, callback: BaseView2<EquityCodeInfo>) {
        ServiceLocator.getUserOperateService()?.redeemEquityCode(activity, code, callback)
    }

    @JvmStatic
    fun payWithSource(
        activity: Activity,
        fee: Long,
        payType: String,
        sourceType: String,
        callback: ((Boolean) -> Unit)?
    ) {
        // The fee is a Long and goes to payForGoods unchanged, with no unit conversion here.
        ServiceLocator.getUserPayService()?.payForGoods(
            activity, fee, payType, sourceType, callback
        )
    }

    @JvmStatic
    fun payAmount(
        activity: Activity,
        amount: BigDecimal,
        source1: Long,
        payType: String,
        callback: ((Boolean) -> Unit)?
    ) {
        // The BigDecimal amount is handed over as is, so its scale and precision are whatever the
        // caller built.
        ServiceLocator.getUserPayService()?.payWithBalance(activity, amount, source1, payType, callback)
    }

    @JvmStatic
    fun notifyOrderPaid(source: Long) {
        ServiceLocator.getUserOperateService()?.notifyOrderPaid(source)
    }

    @JvmStatic
    fun isAgreementSigned(): Boolean {
        // Returns false both when the agreement is unsigned and when the service is not
        // registered.
        return ServiceLocator.getUserOperateService()?.isAgreementSigned() == true
    }

    @JvmStatic
    fun agreeService(isAgree: Boolean) {
        // Both true and false are forwarded, so this call can also withdraw consent.
        ServiceLocator.getUserOperateService()?.setPrivacyAgreed(isAgree)
    }

    @JvmStatic
    fun showServiceCenter(activity: Activity) {
        ServiceLocator.getUserOperateService()?.startSubscribePage(activity)
    }

    @JvmStatic
    fun initServiceCenterWithConfig(config: AppConfig) {
        // Uses getServiceCenter rather than the user-operate service, so it depends on a different
        // registration.
        ServiceLocator.getServiceCenter()?.initWithConfig(config)
    }

    @JvmStatic
    fun requestRealNameAuth(activity: Activity, callback: ((Boolean) -> Unit)?) {
        ServiceLocator.getUserOperateService()?.requestRealNameAuth(activity, callback)
    }


    @JvmStatic
    fun checkRealName(activity: Activity, callback: ((Boolean) -> Unit)?) {
        // Delegates to forceToAutoLogin on the user-operate service.
        ServiceLocator.getUserOperateService()?.forceToAutoLogin(activity, callback)
    }

    @JvmStatic
    fun openWebPage(context: Context, link: String?) {
        // A null link is forwarded as null, and openAppLink receives it.
        ServiceLocator.getUserOperateService()?.openAppLink(context, link)
    }

    @JvmStatic
    fun openRingSubscribeSettings(context: Context) {
        ServiceLocator.getUserOperateService()?.openRingSubscribeSettings(context)
    }

    @JvmStatic
    fun openRingSubscribe(context: Context, id: Int, bundle: Bundle? = null) {
        // Delegates to startToWebViewPage with the given id.
        ServiceLocator.getUserOperateService()?.startToWebViewPage(context, id, bundle)
    }

    @JvmStatic
    fun getDeviceId(): String? {
        // Reads a property of the service center and yields null when that service is missing.
        return ServiceLocator.getServiceCenter()?.deviceId
    }

    @JvmStatic
    fun getChannelName(): String {
        // Returns the service's getUserName, or an empty string when the service is missing.
        return ServiceLocator.getUserOperateService()?.getUserName() ?: ""
    }

    @JvmStatic
    fun getAppId(): String? {
        return ServiceLocator.getServiceCenter()?.appId
    }

    @JvmStatic
    fun isSubscribed(): Boolean {
        // Returns the service's isLoggedIn result, or false when the service is absent.
        return ServiceLocator.getUserOperateService()?.isLoggedIn() == true
    }

    @JvmStatic
    fun getAppKey(): String? {
        return ServiceLocator.getUserOperateService()?.getAppKey()
    }

    @JvmStatic
    fun loadSubscribeRule(activity: Activity, payType: String, goodsId: String, goodsType: String, callback: BaseView2<SubscribeRuleBean>) {
        ServiceLocator.getUserOperateService()?.loadSubscribeRule(activity, payType, goodsId, goodsType, callback)
    }

    @JvmStatic
    fun getToken(): String {
        return ServiceLocator.getUserOperateService()?.getUserToken() ?: ""
    }

    @JvmStatic
    fun bindSubscribeButton(
        activity: Activity, goodsListBean: GoodsListBean, rule: SubscribeRuleBean,
        textView: AppCompatTextView, subscribeStatus: Int, @ColorRes subscribeMainColor: Int,
        @ColorRes tintColors: Int, priceTextView: View? = null,
        callback: ((Int, String) -> Unit)? = null) {
        ServiceLocator.getUserOperateService()?.getPaymentTextSpan(
            activity, goodsListBean, rule, textView,
            subscribeStatus, subscribeMainColor, tintColors,
            priceTextView, callback
        )
    }

    @JvmStatic
    fun checkAppVersion(activity: Activity, callback: BaseView2<AppVersionBean>) {
        ServiceLocator.getUserOperateService()?.checkAppVersion(activity, callback)
    }

    @JvmStatic
    fun requestLogin(activity: Activity, isShowDialog: Boolean, callback: ((Boolean) -> Unit)?) {
        // Delegates to startAutoLogin, passing isShowDialog through.
        ServiceLocator.getUserOperateService()?.startAutoLogin(activity, isShowDialog, callback)
    }

    @JvmStatic
    fun checkAdReady(activity: Activity, callback: ((Boolean) -> Unit)? = null): Boolean {
        // Uses !!, so a missing user-operate service throws NullPointerException here instead of
        // returning false. The result comes from isNeedToBindPhone.
        return ServiceLocator.getUserOperateService()!!.isNeedToBindPhone(activity, callback)
    }

    @JvmStatic
    fun isVip(): Boolean {
        // Returns the service's isSubscribed. The !! throws when the service is not registered.
        return ServiceLocator.getUserOperateService()!!.isSubscribed()
    }

    @JvmStatic
    fun isPhoneBound(): Boolean {
        return ServiceLocator.getUserOperateService()!!.isPhoneBound()
    }

    @JvmStatic
    fun setAlias(alias: String) {
        ServiceLocator.getUserOperateService()?.setAlias(alias)
    }

    @JvmStatic
    fun getAigcWriteService(file: File, producerName: String, userId: String, bindName: String? = null) {
        // Fails fast with a NullPointerException carrying a message when no metadata writer is
        // registered. The safe call below then finds the service, because the same lookup just
        // returned non-null.
        if (ServiceLocator.getAigcWriteService() == null) {
            throw  NullPointerException("请在app中依赖:lib-cs:lib-meta-pic或:lib-cs:lib-meta-video")
        }
        ServiceLocator.getAigcWriteService()?.writeMetaData(file, producerName, userId, bindName)
    }

    @JvmStatic
    fun getAigcVideoService(videoPath: String, producerName: String, userId: String, bindName: String? = null): String {
        // Same guard as the picture variant, but with its own message text.
        if (ServiceLocator.getAigcWriteService() == null) {
            throw  NullPointerException("请在app中依赖:lib-cs:lib-meta-video")
        }
        // The elvis operator returns the original videoPath when writeVideoMetaData yields null.
        // In every case the caller gets a usable path.
        return ServiceLocator.getAigcWriteService()?.writeVideoMetaData(videoPath, producerName, userId, bindName) ?: videoPath
    }

    @JvmStatic
    fun showPayDialog(activity: Activity, callback: ((Boolean) -> Unit)? = null) {
        // Delegates to checkLoginState on the user-operate service.
        ServiceLocator.getUserOperateService()?.checkLoginState(activity, callback)
    }

    @JvmStatic
    fun checkSubscribeDialog(activity: Activity, callback: ((Boolean) -> Unit)? = null) {
        // Delegates to exChangeFunction on the user-operate service.
        ServiceLocator.getUserOperateService()?.exChangeFunction(activity, callback)
    }

    @JvmStatic
    fun startToOnlyLogin(activity: Activity, callback: (() -> Unit)? = null) {
        // This callback takes no arguments, unlike the Boolean callbacks of the other login calls.
        ServiceLocator.getUserOperateService()?.startToOnlyLogin(activity, callback)
    }

    @JvmStatic
    fun startToAutoLogin(activity: Activity, isDirectToVerify: Boolean = true, callback: ((Boolean) -> Unit)? = null) {
        // isDirectToVerify defaults to true when Kotlin callers omit it.
        ServiceLocator.getUserOperateService()?.startToAutoLogin(activity, isDirectToVerify, callback)
    }

    @JvmStatic
    fun getUnreadCount(): Int {
        // Throws NullPointerException when the user-operate service is missing, rather than
        // returning zero.
        return ServiceLocator.getUserOperateService()!!.getUnreadCount()
    }

    @JvmStatic
    fun requestOrder(
        activity: Activity,
        source: Long,
        source1: String?,
        source2: String?,
        source3: String?,
        callback: BaseView2<String>? = null
    ) {
        // The BaseView2 callback is optional, so an order can be requested without observing its
        // String result.
        ServiceLocator.getUserOperateService()?.requestOrder(activity, source, source1, source2, source3, callback)
    }

    @JvmStatic
    fun refreshUserInfo() {
        ServiceLocator.getUserOperateService()?.refreshUserInfo()
    }

    @JvmStatic
    fun syncUserInfo() {
        ServiceLocator.getUserOperateService()?.syncUserInfo()
    }

    @JvmStatic
    fun loadAppConfig(lifecycleOwner: LifecycleOwner, callback: BaseView2<String>) {
        // The LifecycleOwner is forwarded so the service can tie the request to a lifecycle.
        ServiceLocator.getUserOperateService()?.loadAppConfig(lifecycleOwner, callback)
    }

    @JvmStatic
    fun loadUserProfile(lifecycleOwner: LifecycleOwner, callback: BaseView2<String>) {
        ServiceLocator.getUserOperateService()?.loadUserProfile(lifecycleOwner, callback)
    }

    @JvmStatic
    fun openVipForResult(
        activity: Activity,
        startActivityLauncher: ActivityLauncher,
        bundle: Bundle? = null,
        callback: ((Boolean, String) -> Unit)? = null
    ) {
        // The caller supplies its own StartActivityLauncher, which the service uses to start the
        // page and receive the result.
        ServiceLocator.getUserOperateService()?.startToVipForResult(activity, startActivityLauncher, bundle, callback)
    }

    @JvmStatic
    fun getGoodsIdList(list: List<GoodsListBean>?): List<String>? {
        // Returns null when the pay service is missing, which differs from an empty list returned
        // by the service.
        return ServiceLocator.getUserPayService()?.getGoodsIdList(list)
    }

    @JvmStatic
    fun checkOrderState(activity: Activity, source: Long, callback: ((Boolean) -> Unit)? = null) {
        ServiceLocator.getUserOperateService()?.checkOrderState(activity, source, callback)
    }

    @JvmStatic
    fun getAdInterval(): Int {
        // The ad functions bypass ServiceLocator, so they work whether or not the user or pay
        // services are registered.
        return AdConfigManager.getAdInterval()
    }

    @JvmStatic
    fun getAdConfig(adType: String): AdConfigItem? {
        return AdConfigManager.getAdConfig(adType)
    }

    @JvmStatic
    fun getSceneAdConfig(adType: String, sences: String): AdConfigItem? {
        // The scene string is passed as sences, unchanged.
        return AdConfigManager.getSceneAdConfig(adType, sences)
    }

    @JvmStatic
    fun getAdId(adType: String): String? {
        // May return null, as declared by this function's String? return type.
        return AdConfigManager.getAdId(adType)
    }

    @JvmStatic
    fun getSenceConfig(adType: String, sences: String): ADSenceConfigBean? {
        return AdConfigManager.getSenceConfig(adType, sences)
    }

    @JvmStatic
    fun queryBindState(activity: FragmentActivity, callback: BaseView2<Boolean>) {
        // Requires a FragmentActivity, not a plain Activity. The Boolean result arrives through
        // BaseView2.
        ServiceLocator.getUserOperateService()?.queryBindState(activity, callback)
    }

    @JvmStatic
    fun queryCancelState(activity: FragmentActivity, callback: BaseView2<Boolean>) {
        // Works like queryBindState, but calls queryCancelState.
        ServiceLocator.getUserOperateService()?.queryCancelState(activity, callback)
    }

    @JvmStatic
    fun openCustomerService(activity: Activity, bundle: Bundle? = null) {
        ServiceLocator.getUserOperateService()?.startCustomerServicePage(activity, bundle)
    }

    @JvmStatic
    fun getVipExpireTime(): Long {
        // Throws when the service is missing. It returns the service's Long without interpreting
        // it.
        return ServiceLocator.getUserOperateService()!!.getVipExpireTime()
    }

    @JvmStatic
    fun verifyPayGoods(activity: Activity, bean: GoodsListBean, callback: ((Boolean) -> Unit)?): Boolean {
        // Same false fallback as checkPayGoods, but calls verifyGoods.
        return ServiceLocator.getUserPayService()?.verifyGoods(activity, bean, callback) == true
    }

    @JvmStatic
    fun getUserId(): String {
        // Non-null String return type with !!, so a missing service throws instead of yielding an
        // empty id.
        return ServiceLocator.getUserOperateService()!!.getUserId()
    }

    @JvmStatic
    fun isNewUser(): Boolean {
        // Throws NullPointerException when the user-operate service is not registered.
        return ServiceLocator.getUserOperateService()!!.isNewUser()
    }

    @JvmStatic
    fun isPermanentVip(): Boolean {
        // Throws NullPointerException when the user-operate service is not registered.
        return ServiceLocator.getUserOperateService()!!.isPermanentVip()
    }

    @JvmStatic
    fun isTourist(): Boolean {
        // Throws NullPointerException when the user-operate service is not registered.
        return ServiceLocator.getUserOperateService()!!.isTourist()
    }

    @JvmStatic
    fun isShowAd(): Boolean {
        // The safe call yields null when the service is missing, and the trailing !! then throws.
        // So in practice this behaves like the other !! getters.
        return ServiceLocator.getUserOperateService()?.isShowAd()!!
    }

    @JvmStatic
    fun getVipLevel(): Int {
        // Throws when the service is missing. It returns the service's Int unchanged.
        return ServiceLocator.getUserOperateService()!!.getVipLevel()
    }

    @JvmStatic
    fun showLoginDialog(activity: Activity, callback: ((Boolean) -> Unit)? = null) {
        // Delegates to showLoginDialog. The optional callback receives a Boolean.
        ServiceLocator.getUserOperateService()?.showLoginDialog(activity, callback)
    }

    @JvmStatic
    fun openFeedbackPage(activity: Activity) {
        // Opens the feedback page. Nothing happens when the service is missing.
        ServiceLocator.getUserOperateService()?.startFeedbackPage(activity)
    }

    @JvmStatic
    fun openSettingPage(activity: Activity) {
        // Opens the settings page. Nothing happens when the service is missing.
        ServiceLocator.getUserOperateService()?.startSettingPage(activity)
    }


}
