/*
 * Hosts the ring subscription page for one music URL and hands the binding's views to the
 * RingPageHost contract. The URL comes from the musicUrl extra. When mRouterPath is set, the
 * musicUrl query parameter of that path replaces it. At start-up the activity either sends the
 * user to log in, closes when no URL is present, or asks RingSubscribePresenter for ring info.
 * That info returns through requestRingInfoCallback, which then loads the web view.
 */
package com.elvivan.module.ringring.activity

import app.cover2.ToastHelper as ToastUtils2
import app.user.UserInfoManager
import renmeFen.RingSubscribePresenter
import contract.RingContracts.RingPageHost
import android.net.Uri
import android.view.View
import android.widget.ProgressBar
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.elvivan.lib_common_new.bean.RingInfoBean
import com.elvivan.module.ringring.databinding.CsActivityRingBinding
import dagger.hilt.android.AndroidEntryPoint

@Route(path = "/ring/MusicRingActivity")
@AndroidEntryPoint
class CSMusicRingActivity :
   Hilt_CSMusicRingActivity<CsActivityRingBinding>(), RingPageHost {
   
   @Autowired(name = "musicUrl")
   @JvmField
   var mMusicUrl: String? = null
   
   /**
    * RingWebViewClient reaches the web view and the error page through these getters.
    */
   override fun getBridgeWebView(): BridgeWebView? {
      return mBinding.webView
   }
   
   override fun getErrorPageView(): View? {
      return mBinding.errorPage
   }
   
   override fun getPageFinishView(): View? {
      return mBinding.pageFinish
   }
   
   override fun getReloadView(): View? {
      return mBinding.reload
   }
   
   override fun getRingPageView(): View? {
      return mBinding.ringPage
   }
   
   override fun getWaitingProgress(): ProgressBar? {
      return mBinding.waitingProgress
   }
   
   override fun initView() {
      if (!mRouterPath.isNullOrEmpty()) {
         val url = mRouterPath ?: ""
         // A path like "x?musicUrl=abc" gives "abc". A path without that parameter sets null,
         // which replaces any value from the extra.
         mMusicUrl = Uri.parse(url)?.getQueryParameter("musicUrl")
      }
      // The login check runs before the URL check, so a user who is not logged in never sees the
      // toast.
      if (UserInfoManager.getMobile2().isNullOrEmpty()) {
         gotoLogin()
      } else {
         if (mMusicUrl.isNullOrEmpty()) {
            ToastUtils2.show("数据异常")
            finish()
         } else {
            (mPresenterMap[RingSubscribePresenter::class.java.name] as RingSubscribePresenter?)?.getRingInfo()
         }
      }
   }
   
   override fun requestRingInfoCallback(info: RingInfoBean?) {
      if (info == null) {
         // With no ring info, the page falls back to type 1 and uses the music URL as the
         // unsubscribe URL.
         mType = 1
         mUnSubscribeUrl = mMusicUrl
         loadWebView(null)
      } else {
         try {
            uploadFunctionLog()
            // mMusicUrl!! throws if the URL is null. The catch only prints the error, so nothing
            // is stored or loaded in that case.
            info.subscribeUrl = mMusicUrl!!
            mRingInfoBean = info
            loadWebView(info)
         } catch (e: Exception) {
            e.printStackTrace()
         }
      }
   }
}
