/*
 * Runs a ring-tone membership flow: a stored mobile number (or a login) leads to
 * RingSubscribePresenter requests for ring info and goods info, whose callbacks show a web page or
 * a pop-window request. Leaving the page as a non-member starts an Alipay payment through
 * PayPresenter, and a failed, cancelled or impossible payment falls back to an optional
 * rewarded-video dialog whose verified reward is exchanged through the presenter. Every path ends
 * in businessFinish or exChangeSuccess, which set a result bundle with "type" and "successType"
 * and finish. The shared state is mRingMemberSubscribeStatus (0 means member), mGoodsListBean
 * cached by the goods callback, and mRewardVideoSpaceId, which preloadVideoAdv sets in initView
 * and showAdv reads later.
 */
package com.elvivan.module.ringring.activity

import app.aop.ClickThrottle
import app.cover2.ToastHelper as ToastUtils2
import Router.navigateActivityForResult
import Router.setVisibleOrGone
import NorveTia.SwitchConfigManager
import ad.RewardVideoAd
import ads.callback.VideoAdListener
import app.ad.base.BaseAdProvider as AdPreloadProvider
import app.ad.base.BaseAdProvider
import app.integral.contract.BaseView2
import contract.RingContracts as RingContract
import app.pay.presenter.PayPresenter
import com.lxj.xpopup.XPopup as PopupDialogs
import service.mobClickAgent
import service.serviceCenter
import renmeFen.RingSubscribePresenter
import app.user.UserInfoManager

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ProgressBar

import androidx.core.os.bundleOf

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.elvivan.export_module_servicecenter.bean.CSCustomEventBean
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.lib_common_new.bean.RingInfoBean
import com.elvivan.lib_login.oneKey.CSOneKeyLoginHelper
import com.elvivan.module.ringring.databinding.CsActivityRingBinding
import com.elvivan.module.ringring.widget.dialog.CSRingAdXpopup
import com.elvivan.module.ringring.widget.dialog.CSRingXpopup

import dagger.hilt.android.AndroidEntryPoint

/**
 * The getters below implement RingPageHost by handing out views from the binding, so host logic
 * can switch between waiting, error, ring, finished and reload layers and use the bridge web view.
 */
@AndroidEntryPoint
@Route(path = "/ring/RingBusinessActivity")
class CSRingBusinessActivity : Hilt_CSRingBusinessActivity<CsActivityRingBinding>(), RingContract.RingPageHost {

    //等待链接结束
    override fun getWaitingProgress(): ProgressBar? =
        mBinding.waitingProgress

    //错误展示层
    override fun getErrorPageView(): View? =
        mBinding.errorPageView

    //手机铃声展示层
    override fun getRingPageView(): View? =
        mBinding.ringpageView

    //页面完成view
    override fun getPageFinishView(): View? =
        mBinding.pageFinishView

    //点击可重新加载
    override fun getReloadView(): View? =
        mBinding.reloadView

    //webview
    override fun getBridgeWebView(): BridgeWebView? =
        mBinding.bridgeWebView

    private var mIsRewardValid = false

    /**
     * 弹窗图片
     */
    @JvmField
    @Autowired(name = "popImageUrl")
    var mPopImageUrl: String? = null

    /**
     * 商品id
     */
    @JvmField
    @Autowired(name = "goods_id")
    var mGoodsId: String? = null

    /**
     * 标记是否有激励广告
     */
    @JvmField
    @Autowired(name = "isLoadJiLiAd")
    var mIsHaveAdv = false

    /**
     * 标记激励广告 代码位
     */
    private var mRewardVideoSpaceId: String? = null

    //结果回传的成功类型
    private var mSuccessType = 0

    //标记商品信息对象
    private var mGoodsListBean: GoodsListBean? = null

    /**
     * pop弹窗
     */
    private val mXpopupPay by lazy {
        // Built on first use by popPayWindow. The block gets true to start payment and false to go
        // to the rewarded-video fallback.
        CSRingXpopup(this).apply {
            setImageUrl(mPopImageUrl)
            setRingOpenBlock {
                if (it) {
                    // Passing true means missing goods data is fetched again with startRingPay
                    // set, so payment resumes in requestGoodsInfoCallback.
                    startToPay(true)
                } else {
                    loadRewardVideo()
                }
            }
        }
    }

    /**
     * 广告弹窗
     */
    private val mXpopupAdv by lazy {
        // Built on first use by loadRewardVideo. True plays the ad, and false ends the flow with
        // the current membership result.
        CSRingAdXpopup(this).apply {
            setBlock {
                if (it) {
                    showAdv()
                } else {
                    businessFinish()
                }
            }
        }
    }

    /**
     * 激励广告实例
     */
    private val mGMRewardADManager by lazy {
        (BaseAdProvider.getAdRewardVideo(
            this,
            null
        ) as RewardVideoAd).apply {
            // The listener hides the loading view that showAdv opened on start, error and failure,
            // and it decides in onAdClosed whether to exchange a reward or finish.
            setListener(object : VideoAdListener {

                // Holds the last verification result from onVideoRewarded. If the ad is closed
                // before any reward, it is still false and the flow finishes.
                private var rewarded = false
                override fun onVideoAdPlayStart() {
                    mobClickAgent?.onEventObject(
                        this@CSRingBusinessActivity,
                        "video_ad.show"
                    )
                    hideLoadingView()
                }

                override fun onAdClicked() {
                }

                // A verified reward asks the presenter to exchangeReward for mFunctionId, and its
                // answer arrives in rewardExChangeIsSuccess. Without a reward the flow ends.
                override fun onAdClosed() {
                    if (rewarded){
                        (mPresenterMap[RingSubscribePresenter::class.java.name] as RingSubscribePresenter?)?.exchangeReward(
                            mFunctionId
                        )
                    }else{
                        businessFinish()
                    }
                }

                override fun onVideoRewarded(isVerify: Boolean) {
                    rewarded = isVerify
                    if (isVerify){
                        mobClickAgent?.onEventObject(
                            this@CSRingBusinessActivity,
                            "video_ad.show.complete"
                        )
                    }

                }

                // A play error and a load failure end the same way: the loading view is hidden and
                // businessFinish sets the result.
                override fun onVideoAdPlayError(error: String) {
                    LogUtils.i("adv onVideoError")
                    hideLoadingView()
                    businessFinish()
                }

                override fun onAdFailed(adfCode: Int, errorMsg: String) {
                    hideLoadingView()
                    businessFinish()
                }
            })
        }
    }

    /**
     * 初始化视图
     */
    override fun initView() {
        //预加载激励视频
        preloadVideoAdv()

        //判断登录状态
        val mobile = UserInfoManager.getMobile2()
        // A null or empty stored mobile counts as logged out. Otherwise ring and goods info are
        // requested together, with the goods id defaulting to "0" and startRingPay false, so no
        // payment starts yet.
        if (mobile.isNullOrEmpty()){
            gotoLogin()
        }else{
            (mPresenterMap[RingSubscribePresenter::class.java.name] as RingSubscribePresenter?)?.getRingInfo()
            (mPresenterMap[RingSubscribePresenter::class.java.name] as RingSubscribePresenter?)?.getGoodsInfo(mGoodsId?:"0",false)
        }
    }

    override fun normalLogin() {
        // On RESULT_OK the same two requests as initView are repeated. Any other login result ends
        // the flow through businessFinish.
        navigateActivityForResult(
            this,
            "/login/RingLoginActivity",
            mStartActivityLauncher,
            { resultCode, _ ->
                if (resultCode == RESULT_OK){
                    (mPresenterMap[RingSubscribePresenter::class.java.name] as RingSubscribePresenter?)?.getRingInfo()
                    (mPresenterMap[RingSubscribePresenter::class.java.name] as RingSubscribePresenter?)?.getGoodsInfo(mGoodsId?:"0",false)
                }else{
                    businessFinish()
                }
            })
    }

    /**
     * 获得手机铃声信息回调
     * @param bean RingInfoBean?
     */
    override fun requestRingInfoCallback(
        bean: RingInfoBean?
    ) {
        // With no ring info, mType 1 shows a toast and finishes without setting a result. Any
        // other type navigates to the path held in serviceCenter.versionName.
        if (bean == null) {
            if (mType == 1) {
                ToastUtils2.showShort("没有订阅信息")
                finish()
            } else {
                // An OK result from that page is passed back and the activity finishes. Any other
                // result falls back to the rewarded-video offer.
                val result_callback: (Int, Intent?) -> Unit = { resultCode, _ ->
                    if (resultCode == RESULT_OK) {
                        setResult(resultCode)
                        finish()
                    } else {
                        loadRewardVideo()
                    }
                }
                val version = serviceCenter!!.versionName
                navigateActivityForResult(
                    this,
                    version,
                    mStartActivityLauncher,
                    result_callback,
                    bundleOf("cs_event_data" to mCustEventBean).apply {
                        // The extras are put after cs_event_data, so an extra with the same key
                        // replaces the custom event bean.
                        putAll(intent.extras)
                    }
                )
            }
        } else {
            try {
                uploadFunctionLog()
                mRingInfoBean = bean
                val isAdEnabled = serviceCenter?.config?.isAdEnabled() ?: false
                // Pop-window info is requested only for a nonzero function id with ads enabled,
                // and a missing config counts as disabled. Otherwise the web page loads straight
                // away.
                if (mFunctionId != 0L && isAdEnabled) {
                    (mPresenterMap[RingSubscribePresenter::class.java.name] as RingSubscribePresenter?)?.getRingPopWindowInfo(mFunctionId,bizType = bean.bizType)
                }else{
                    //加载页面
                    loadWebView(bean)
                }
            } catch (e: Exception) {
                // Exceptions from logging, the config lookup or page loading are printed and
                // swallowed, so the page stays in its current state.
                e.printStackTrace()
            }
        }
    }

    /**
     * 获得商品信息回调
     * @param mGoodsListBean GoodsListBean?
     * @param startRingPay Boolean 用于判断是否触发支付
     */
    override fun requestGoodsInfoCallback(mGoodsListBean: GoodsListBean?, startRingPay: Boolean) {
        // The cached bean is used by startToPay. When startRingPay is true (the refetch from
        // startToPay(true)), it calls startToPay(false), so a second null bean goes to the video
        // fallback instead of fetching again.
        this.mGoodsListBean = mGoodsListBean
        if (startRingPay){
            startToPay(false)
        }
    }

    /**
     * Status 0 stores member true and returns RESULT_OK. Any other status stores false and returns
     * RESULT_CANCELED, with successType taken from mSuccessType.
     */
    private fun businessFinish() {
        //业务结束
        UserInfoManager.setMember(mRingMemberSubscribeStatus == 0)
        val intent = Intent()
        intent.putExtras(
            bundleOf(
                "type" to "1",
                "successType" to mSuccessType
            )
        )
        setResult(if (mRingMemberSubscribeStatus == 0) RESULT_OK else RESULT_CANCELED, intent)
        finish()
    }

    @ClickThrottle(3000)
    override fun customFinish() {
        // A non-member with no pop image goes straight to payment, and one with an image sees the
        // pay popup first. A member just finishes.
        if (mRingMemberSubscribeStatus != 0){
            //如果没有开通会员 弹窗召回并开通
            if (mPopImageUrl.isNullOrEmpty()) {
                startToPay(true)
            } else {
                popPayWindow()
            }
        }else{
            businessFinish()
        }
    }

    /**
     * 兑换成功
     */
    private fun exChangeSuccess() {
        //业务结束
        val intent = Intent()
        intent.putExtras(
            bundleOf(
                "type" to "1",
                "successType" to 1
            )
        )

        // Unlike businessFinish, this always returns RESULT_OK with successType 1 and leaves the
        // stored member flag unchanged.
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * 加载激励视频广告
     */
    private fun loadRewardVideo() {
        // mIsHaveAdv comes from the isLoadJiLiAd route extra. Without it, every fallback to video
        // ends the flow at once.
        if (!mIsHaveAdv) {
            businessFinish()
            return
        }

        // This check keeps a second ad dialog from being stacked when several failure paths call
        // in.
        if (mXpopupAdv.isShow) {
            return
        }

        mXpopupAdv.apply {
            PopupDialogs.Builder(this@CSRingBusinessActivity)
                .dismissOnTouchOutside(false)
                .hasShadowBg(false)
                .asCustom(mXpopupAdv)
                .show()
        }
    }

    /**
     * 展示激励视频广告
     */
    private fun showAdv() {
        val spaceId = mRewardVideoSpaceId
        // The space id is set only by preloadVideoAdv. It stays null when no agreementId was
        // configured, and then the flow ends.
        if (spaceId.isNullOrEmpty()) {
            businessFinish()
            return
        }
        showLoading("")
        // The ring page is made visible under the loading view while the ad loads.
        mBinding.ringpageView.setVisibleOrGone(true)
        // The space id is the agreementId that preloadVideoAdv stored.
        mGMRewardADManager.loadAd(spaceId)
    }

    /**
     * 支付完成
     */
    private fun payOver() {
        // The event name follows the same pop-image split as the order event in startToPay, e.g.
        // no pop image gives "new_goods_no_pop.pay".
        val eventString = if (mPopImageUrl.isNullOrEmpty()) {
            "new_goods_no_pop.pay"
        } else {
            "new_goods_pop.pay"
        }

        mobClickAgent?.let {
            it.onEventObject(this, eventString)
        }

        //用户解锁会员
        mRingMemberSubscribeStatus = 0
        ToastUtils2.showShort("开通成功")
        businessFinish()
    }

    /**
     * 弹出弹窗
     */
    private fun popPayWindow() {
        // This check keeps the pay popup from being shown twice. The "new_goods_pop" event is
        // logged only when it actually opens.
        if (mXpopupPay.isShow) {
            return
        }
        mobClickAgent?.onEventObject(this, "new_goods_pop")
        mXpopupPay.apply {
            PopupDialogs.Builder(this@CSRingBusinessActivity)
                .dismissOnTouchOutside(false)
                .hasShadowBg(false)
                .asCustom(mXpopupPay)
                .show()
        }
    }

    /**
     * Back never finishes directly. It goes through customFinish, so a non-member pressing back is
     * offered payment.
     */
    override fun onBackPressed() {
        customFinish()
    }

    /**
     * 预加载激励视频
     */
    private fun preloadVideoAdv() {
        // Without a configured agreementId, the space id stays null and no preload happens, so
        // showAdv later ends the flow.
        val agreementId = serviceCenter?.config?.agreementId
        if (agreementId.isNullOrEmpty()){
            return
        }
        mRewardVideoSpaceId = agreementId

        // The agreement id is passed to the helper's onTrackingUrls, then onProgress gets the
        // request count and interval read from SwitchConfigManager.
        val mAdPreLoadHelper = AdPreloadProvider.getAdSplash(this)

        mAdPreLoadHelper?.onTrackingUrls(mutableListOf(agreementId))


        //根据switch来请求对应激励广告
        SwitchConfigManager.apply {
            mAdPreLoadHelper?.onProgress(
                groMorePreloadRequestNum,
                groMorePreloadRequestInterval
            )
        }
    }

    /**
     * 三方付款回调
     */
    override fun paySuccess() {
        // payOver runs whether the event upload fails or succeeds, so an upload failure never
        // blocks completion.
        uploadEventPaySuccess(object : BaseView2<String> {
            override fun onError(throws: Throwable) {
                payOver()
            }

            override fun onDataLoaded(obj: String) {
                payOver()
            }
        })
    }

    /**
     * 三方付款回调
     */
    override fun payFailed() {
        // A member needs no fallback. A non-member is offered the rewarded video instead.
        if (mRingMemberSubscribeStatus == 0){
            return
        }
        loadRewardVideo()
    }

    /**
     * 取消支付
     */
    override fun payCancel() {
        if (mRingMemberSubscribeStatus == 0){
            return
        }
        loadRewardVideo()
    }

    /**
     * 闪验登陆
     */
    override fun shanyanLogin() {
        CSOneKeyLoginHelper(this).setOnResultCallback {
            if (it) {
                (mPresenterMap[RingSubscribePresenter::class.java.name] as RingSubscribePresenter?)?.getRingInfo()
                (mPresenterMap[RingSubscribePresenter::class.java.name] as RingSubscribePresenter?)?.getGoodsInfo(mGoodsId?:"0",false)
            } else {
                shanyanLoginFailed()
            }
        }.startOneKeyLogin()
    }

    /**
     * 兑换结果
     */
    override fun rewardExChangeIsSuccess(isSuccess: Boolean) {
        if (isSuccess){
            exChangeSuccess()
        }else{
            businessFinish()
        }
    }

    /**
     * 开始支付宝支付
     */
    override fun startAliPayAppSign(orderString: String?,orderId:String?) {
        // If the Alipay app is missing or the order string is empty, no payment is tried and the
        // video fallback runs.
        if (!AppUtils.isAppInstalled("com.eg.android.AlipayGphone")) {
            loadRewardVideo()
            return
        }

        if (orderString.isNullOrEmpty()) {
            loadRewardVideo()
            return
        }

        try {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(orderString)
            )
            // The returned result code and data are ignored. Any return shows a loading view and
            // asks PayPresenter to check orderId again.
            mStartActivityLauncher.launch(intent) { resultCode, data ->
                showLoading("正在校验订单，请稍后",false)
                (mPresenterMap[PayPresenter::class.java.name] as PayPresenter?)?.restartOrderCheck(orderId)
            }
        } catch (e: Exception) {
            // A failure to launch, such as no app handling the URI, also falls back to the video
            // offer.
            loadRewardVideo()
            e.printStackTrace()
        }
    }

    /**
     * 支付成功事件上传
     */
    override fun uploadEventPaySuccess(callback1: BaseView2<String>?) {
        //在此添加付费成功事件上报
        val event = CSCustomEventBean().apply {
            eventName = "splash_pay_success"
        }

        // Orders from the splash or guide page keep "splash_pay_success" with no source. Others
        // become "pay_success" with eventSource taken from mEventBean's name when it is present.
        if ("splash_page" == mOrderFrom || "guide_page" == mOrderFrom) {
        } else {
            if (mEventBean != null) {
                event.eventSource = mEventBean!!.eventName
            }

            event.eventName = "pay_success"
        }

        // The amount is set only when goods info has been cached. payType is fixed to the Alipay
        // label.
        mGoodsListBean?.let {
            event.amount = it.realPrice
        }

        event.payType = "支付宝"

        mobClickAgent?.onCustomEventUpload(this, event, false, callback1)
    }

    override fun signedSuccess() {
        // This handles a signing success the same way as paySuccess: the upload runs first, then
        // payOver on either outcome.
        uploadEventPaySuccess(object : BaseView2<String> {
            override fun onError(throws: Throwable) {
                payOver()
            }

            override fun onDataLoaded(obj: String) {
                payOver()
            }
        })
    }

    /**
     * 开始支付宝支付
     */
    private fun startToPay(isNeedPop: Boolean) {
        // Without cached goods, a request from the popup or back path refetches with startRingPay
        // true. A call from the goods callback (false) goes to the video fallback, which prevents
        // a fetch loop.
        if (mGoodsListBean == null) {
            if (isNeedPop){
                (mPresenterMap[RingSubscribePresenter::class.java.name] as RingSubscribePresenter?)?.getGoodsInfo(mGoodsId?:"0",true)
            }else{
                loadRewardVideo()
            }
            return
        }

        val eventString = if (mPopImageUrl.isNullOrEmpty()) {
            "new_goods_no_pop.order"
        } else {
            "new_goods_pop.order"
        }

        // The order event is logged before the Alipay request, which sends price, id, discount,
        // the "member" tag, goods type, the subscription flag and mOrderFrom.
        mobClickAgent?.let {
            it.onEventObject(this, eventString)
        }

        (mPresenterMap[PayPresenter::class.java.name] as PayPresenter?)?.requestAliPay(
            mGoodsListBean!!.realPrice,
            mGoodsListBean!!.id,
            mGoodsListBean!!.discountAmount, "member", mGoodsListBean!!.gType,
            mGoodsListBean!!.isSubscribe(),
            null,
            mOrderFrom
        )
    }
}
