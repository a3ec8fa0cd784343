/*
 * Settings screen for the service center: on creation it blocks screen capture unless either
 * recording switch is on, and wires all rows to one click handler. It sets the recording icon and
 * mobile row, then asks the presenter for subscription status. Presenter callbacks update the
 * recording switch, the cancel-subscription row and the unsubscribe data that the cancel click
 * forwards. Title taps are counted so that the debug row can be revealed.
 */
package com.elvivan.implement_module_servicecenter.mine.activity

import Router.navigateActivityAndFinish
import Router.setVisibleOrGone
import Router.Navigator
import NorveTia.SwitchConfigManager
import app.aop.ClickThrottle
import app.config2.AnalyticsEvents
import app.servicecenter.ServiceCenterFacade
import app.user.UserInfoManager
import imageupload.SetUpPresenter
import service.ServiceLocator
import calnoTix.SubscribeContract

import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

import com.alibaba.android.arouter.facade.annotation.Route
import com.dylanc.tracker.PageTrackNode
import com.dylanc.tracker.Tracker
import com.hjq.bar.TitleBar
import com.elvivan.implement_module_servicecenter.R
import com.elvivan.implement_module_servicecenter.bean.CSRecordScreenOnBean
import com.elvivan.implement_module_servicecenter.databinding.CsActivitySetUpBinding
import com.elvivan.lib_common_new.bean.SubscribeInfo

import dagger.hilt.android.AndroidEntryPoint

/**
 * 设置界面
 *
 */
@Route(path = "/servicecenter/mine/SetUpActivity")
@AndroidEntryPoint
class CSSetUpActivity : Hilt_CSSetUpActivity<CsActivitySetUpBinding, SubscribeContract.SubscribeView, SetUpPresenter>(),
    SubscribeContract.SubscribeView {

    /**
     * Incremented by onTitleClick and never reset; the debug_show_view branch reveals the debug
     * row only once this reaches 10.
     */
    private var mClickCount: Int = 0

    /**
     * Set by requestUserSubscribeStatusCallback; until that arrives, cancel_order passes a null
     * URL and goodsType 0.
     */
    private var mUnSubscribeUrl: String? = null
    private var mGoodsType = 0

    private fun startAgreementActivity(type: Int) =
        Navigator.navigate(
            this, "/servicecenter/entrance/AgreementActivity", bundleOf("type" to type))

    /**
     * Dispatches on view id; ids not matched by any branch do nothing here.
     */
    @ClickThrottle
    override fun onClick(v: View) {
        if(v.id == R.id.user_agreement){
            // The agreement screen receives "type" 1 for the user agreement and 2 for the privacy
            // policy.
            startAgreementActivity(1)
        }else if(v.id == R.id.user_privacy){
            startAgreementActivity(2)
        }else if(v.id == R.id.user_mobile){

        }else if(v.id == R.id.pure_mode){
            navigateActivityAndFinish(this, "/servicecenter/mine/PureModeActivity", isFinish = true)
        }else if(v.id == R.id.debug_info){
            navigateActivityAndFinish(this, "/servicecenter/mine/DebugInfoActivity", isFinish = true)

        }else if(v.id == R.id.debug_show_view){
            // For example, after ten title taps the count is 10 and the first debug_show_view
            // click shows the row; it also sets showSetUpDebug on SwitchConfigManager.
            if (mClickCount >= 10) {
                SwitchConfigManager.showSetUpDebug = true
                //显示出入口
                mBinding.debugInfo.visibility = View.VISIBLE
            }
        }else if(v.id == R.id.cancel_order){
            Navigator.navigate(
                this, "/ring/RingSubscribeActivity",
                bundleOf(
                    "type" to 1,
                    "unSubscribe_Url" to mUnSubscribeUrl,
                    "goodsType" to mGoodsType
                )
            )
        }else if(v.id == R.id.record_screen){
            // Turning recording off is done locally, while turning it on goes through the
            // presenter, whose result arrives in requestRecordScreenOnCallback.
            if (SwitchConfigManager.isScreenRecordingOn2()) {
                SwitchConfigManager.screenRecordingOn = false
                //修改图标状态
                mBinding.recordScreen.setIcons(    null,  ContextCompat.getDrawable(
                    this,
                    if (SwitchConfigManager.isScreenRecordingOn2()) R.mipmap.cs_ic_switch_on else R.mipmap.cs_ic_switch_off
                )
                )
            } else {
                mPresenter.requestRecordScreenOn()
            }
        }else if(v.id == R.id.user_info_detail){
            ServiceCenterFacade.showServiceCenter(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE is added only when both recording checks are false, and only at creation, so
        // switching recording on later does not clear it for this window.
        if (!SwitchConfigManager.isScreenRecordingOn2()) {
            if (!SwitchConfigManager.isKolScreenRecordingOn2()) {
                //禁止录屏
                window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        }
        Tracker.setPageTrackNode(
            this,
            PageTrackNode(emptyMap(), "page_name" to "settings")
        )
        setBaseTitleName(text = "设置")
        addOnClickListener(
            mBinding.partnerCenter,
            mBinding.userAgreement,//用户协议
            mBinding.userPrivacy, //隐私政策
            mBinding.userMobile,  //手机号
            mBinding.debugInfo, //debug参数
            mBinding.pureMode, //纯净模式
            mBinding.debugShowView,  //debug入口
            mBinding.cancelOrder,  //取消订阅
            mBinding.recordScreen, //屏幕录制
            mBinding.userInfoDetail
        )

        val sceneName = ServiceLocator.getServiceCenter()?.config?.appName2

        // The recording row is shown only when appName2 equals this literal; a null service center
        // or config gives null, which hides the row.
        mBinding.recordScreen.setVisibleOrGone("灵秀" == sceneName)
        //修改图标状态
        mBinding.recordScreen.setIcons(
            null,
            ContextCompat.getDrawable(
                this,
                if (SwitchConfigManager.isScreenRecordingOn2()) R.mipmap.cs_ic_switch_on else R.mipmap.cs_ic_switch_off
            )
        )

        mBinding.userMobile.setRightText(UserInfoManager.mobile2)
        // Tourist accounts do not see the mobile row.
        mBinding.userMobile.visibility = if (UserInfoManager.isTourist2) View.GONE else View.VISIBLE

        if (SwitchConfigManager.isShowSetUpDebugEnabled()) {
            mBinding.debugInfo.visibility = View.VISIBLE
        }
        // Its result is handled by requestUserSubscribeStatusCallback, which sets the cancel row
        // and the unsubscribe data.
        mPresenter.requestUserSubscribeStatus()
    }

    override fun onTitleClick(titleBar: TitleBar?) {
        mClickCount++
    }

    override fun requestRecordScreenOnCallback(info: CSRecordScreenOnBean?) {
        // A null response or any screenwhite other than 1 leaves recording off, which triggers the
        // failure message below.
        SwitchConfigManager.screenRecordingOn = info != null && info.screenwhite == 1
        if (!SwitchConfigManager.isScreenRecordingOn2()) {
            //开通失败
            showFailed(if (UserInfoManager.isTourist2) "请先登录手机账号" else "开通失败")
        }
        mBinding.recordScreen.setIcons(
            null,
            ContextCompat.getDrawable(
                this,
                if (SwitchConfigManager.isScreenRecordingOn2()) R.mipmap.cs_ic_switch_on else R.mipmap.cs_ic_switch_off
            )
        )

    }

    override fun requestUserSubscribeStatusCallback(subscribeInfo: SubscribeInfo) {

        // The cancel row is shown when userRingStatus is false or the switch-position check is
        // true; it is hidden only when the status is true and the check is false.
        mBinding.cancelOrder.setVisibleOrGone(!subscribeInfo.userRingStatus || SwitchConfigManager.isSubscribeSwitchPosition2()
        )

        mUnSubscribeUrl = subscribeInfo.ringUnsubscribeUrl
        mGoodsType = subscribeInfo.goodsType
    }


}
