/*
 * Hosts the ring subscription web page and drives it from the login state, the page type and the
 * ring info the presenter returns. initView runs first: it sends users without a mobile number to
 * login, loads the unsubscribe URL directly when mType is 1, and otherwise asks
 * RingSubscribePresenter for ring info. The presenter answers through requestRingInfoCallback,
 * which closes the page, opens another screen for a result, requests popup data or loads the web
 * view. The overridden getters hand binding views to RingPageHost so shared page logic can control
 * them.
 */
package com.elvivan.module.ringring.activity

import app.cover2.ToastHelper as ToastUtils2
import android.view.View
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import app.user.UserInfoManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.elvivan.lib_common_new.bean.RingInfoBean
import com.elvivan.module.ringring.databinding.CsActivityRingBinding
import dagger.hilt.android.AndroidEntryPoint
import renmeFen.RingSubscribePresenter
import contract.RingContracts.RingPageHost
import service.ServiceLocator
import Router.Navigator as ActivityNavigator

@Route(path = "/ring/RingSubscribeActivity")
@AndroidEntryPoint
class CSRingSubscribeActivity : Hilt_CSRingSubscribeActivity<CsActivityRingBinding>(),
    RingPageHost {
    /**
     * Stamped in initView and read in the callback to log elapsed time; set at 1000 and called
     * back at 1350, it logs 350.
     */
    private var mTime: Long = 0

    /**
     * Each getter returns a view from the binding, so these calls only work once the binding
     * exists.
     */
    override fun getBridgeWebView(): BridgeWebView? {
        return mBinding.webView
    }

    override fun getPageFinishView(): View? {
        return mBinding.pageFinish
    }

    override fun getErrorPageView(): View? {
        return mBinding.errorPage
    }

    override fun getReloadView(): View? {
        return mBinding.reload
    }

    override fun getWaitingProgress(): ProgressBar? {
        return mBinding.waitingProgress
    }

    override fun getRingPageView(): View? {
        return mBinding.ringPage
    }

    /**
     * The login check comes first, so no request or page load happens without a mobile number.
     */
    override fun initView() {
        mTime = System.currentTimeMillis()
        if (UserInfoManager.mobile.isNullOrEmpty()) {
            // 没有登录，进入登录页
            gotoLogin()
        } else if (mType == 1) {
            // 退订页面
            if (mUnSubscribeUrl.isNullOrEmpty()) {
                // An unsubscribe page without a URL has nothing to load, so it shows a toast and
                // closes.
                ToastUtils2.show("数据异常")
                customFinish()
            } else {
                loadWebView(null)
            }
        } else {
            // 获取响铃代订信息
            (mPresenterMap[RingSubscribePresenter::class.java.name] as RingSubscribePresenter?)?.getRingInfo()
        }
    }

    /**
     * 获取到响铃代订信息的回调
     * @param bean RingInfoBean
     */
    override fun requestRingInfoCallback(bean: RingInfoBean?) {
        LogUtils.i("splash time loginSuccess requestRingInfoCallback:${System.currentTimeMillis() - mTime}")
        if (null == bean) {
            // 空的数据，直接进入到响铃主界面
            // 退订页面直接关闭
            if (mType == 1) {
                ToastUtils2.show("没有订阅信息")
                finish()
            } else {
                // The !! throws if there is no service center, unlike the safe call used for
                // config below.
                val versionName = ServiceLocator.getServiceCenter()!!.versionName
                // The started screen's result code becomes this activity's result before it
                // finishes, so the caller sees it.
                ActivityNavigator.startForResult(
                    this,
                    versionName,
                    mStartActivityLauncher,
                    { resultCode, _ ->
                        setResult(resultCode)
                        finish()
                    },
                    bundleOf(
                        "cs_event_data" to mCustEventBean
                    ).apply {
                        // The intent extras are added after the event data, so an extra with the
                        // key cs_event_data replaces it.
                        putAll(intent.extras)
                    }
                )
            }
        } else {
            // Any exception here is printed and swallowed, and the activity stays open.
            try {
                //上传功能日志
                uploadFunctionLog()

                // 赋值给全局变量
                mRingInfoBean = bean
                // 是否弹窗提示
                val canPopupImage =
                    ServiceLocator.getServiceCenter()?.config?.isPopupImageEnabled() == true
                // Popup data is requested only with a nonzero function id and popup images
                // enabled; otherwise the page loads at once with the bean.
                if (0L != mFunctionId && canPopupImage) {
                    // 请求弹窗图片数据
                    (mPresenterMap[RingSubscribePresenter::class.java.name] as RingSubscribePresenter?)?.getRingPopWindowInfo(
                        mFunctionId, bean.bizType
                    )
                } else {
                    // 加载Webview
                    loadWebView(bean)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
