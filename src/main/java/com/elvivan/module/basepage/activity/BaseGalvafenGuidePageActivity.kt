/*
 * Runs a guide pager and, once the user leaves it, opens the main page, or, when there is no user
 * token, a force-pay page first. Leaving needs two flags: isStepClick, set by a user action or the
 * auto-skip timer, and isRequestOk, set when initData finds no token or when the splash manager's
 * risk-auth callback fires. Whichever flag arrives second triggers the navigation. onCreate runs
 * initView before initData, so the page callbacks exist before any request starts. The countdown
 * restarts on each page selection and moves one page forward when it finishes.
 */
package com.elvivan.module.basepage.activity

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import app.aop.ClickThrottle
import app.net.AppInfo
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ktx.immersionBar
import com.elvivan.lib_common_new.bean.ReloadingBean
import com.elvivan.lib_common_new.util.timer.CountDownTimer
import com.elvivan.module.basepage.util.CSBaseSplashGalvafenApiManager
import local.flags.LocalFlagMMKVUtil
import me.charity.core.base.activity.BaseBindingActivity
import Router.navigateToMain
import Router.navigateActivityForResult
import service.CommonServiceUtil
import NorveTia.SwitchConfigManager

abstract class BaseGalvafenGuidePageActivity<VB : ViewBinding> : BaseBindingActivity<VB>() {

    /**
     * guideFragment的list
     */
    var mGuidePageList: MutableList<Int> = ArrayList()

    /**
     * Set directly in initData when there is no token, otherwise by requestUserRiskAuthCallback.
     */
    var isRequestOk = false//请求是否已完成

    /**
     * Records that the user asked to continue, so a later request callback can finish the
     * navigation.
     */
    var isStepClick = false//是否点击过相对应的事件

    /**
     * Built lazily on first use; of the listener callbacks, only loginSuccess and
     * requestUserRiskAuthCallback do anything.
     */
    val mBaseSplashApiManager: CSBaseSplashGalvafenApiManager by lazy {
        val splashApiManager =
            CSBaseSplashGalvafenApiManager(this)
        splashApiManager.setLoginListener(object : CSBaseSplashGalvafenApiManager.LoginListener {
            override fun touristLoginFailed() {
            }

            override fun startLogin() {
            }

            override fun loginSuccess() {
                this@BaseGalvafenGuidePageActivity.loginSuccess()
            }

            override fun startToGuildPage() {
            }

            override fun requestUserRiskAuthCallback() {
                isRequestOk = true
                // If the user already tried to continue, this completes that deferred navigation;
                // otherwise startNextActivity will navigate later because isRequestOk is now true.
                if (isStepClick) {
                    startToMainActivity()
                }
            }
        })
        splashApiManager
    }

    /**
     * With SCRIPT_AICI_GUIDE_AUTO_SKIP_SEC = 5 this runs 5000 ms in 1000 ms ticks, bound to the
     * activity lifecycle.
     */
    private val mCountDown: CountDownTimer by lazy {
        val countDown = CountDownTimer(
            this.lifecycle,
            SwitchConfigManager.SCRIPT_AICI_GUIDE_AUTO_SKIP_SEC * 1000L,
            1000L
        )
        countDown.setListener(object : CountDownTimer.CountDownListener {
            override fun onFinish() {
                switchNextFragment()
            }
        })
        countDown
    }

    abstract fun getViewPager(): ViewPager2?

    open fun getGuideFinishSenceId(): String? {
        return null
    }

    private fun initData() {
        // The token is masked in the log, so only its presence shows.
        LogUtils.i(
            "userToken : ${if (AppInfo.userToken.isEmpty()) "" else "***"}"
        )

        if (AppInfo.userToken.isNotEmpty()) {
            mBaseSplashApiManager.onAccountSwitch()
        } else {
            isRequestOk = true//直接赋值
        }
    }

    internal fun loginSuccess() {
        mBaseSplashApiManager.requestAppConfig()
        mBaseSplashApiManager.requestExtraConfig()
        mBaseSplashApiManager.requestAdConfig()
    }

    open fun updateGuideUI(curPage: Int) {
        uploadEvent(curPage)
    }

    /**
     * Pages are zero-based in the pager but reported from one, so position 0 is sent as page 1.
     */
    fun uploadEvent(curPage: Int) {
        CommonServiceUtil.getMobClickAgentService()
            ?.onEventObject(this, "guide_page.show", mutableMapOf<String, Any>("page" to (curPage + 1)))
    }

    @ClickThrottle
    fun startNextActivity(homeFunctionBean: ReloadingBean? = null) {

        // Stored before the readiness check, so it is kept even when navigation is deferred; calls
        // without an argument store null.
        LocalFlagMMKVUtil.guideFunctionBean = homeFunctionBean

        isStepClick = true//立即点击进入
        // Without a token isRequestOk is already true, so only the token path can be deferred
        // here.
        if (!isRequestOk) return

        if (AppInfo.userToken.isNotEmpty()) {
            startToMainActivity()
        } else {
            requestForcePaySence()
        }
    }

    open fun startToMainActivity() {
        navigateToMain(
            CommonServiceUtil.getKit()!!.getMainPagePath(),
            finish = true
        )
    }

    private fun switchNextFragment() {
        getViewPager()?.also {
            when (it.currentItem) {
                // With three pages, item 2 equals size - 1 and counts as the last page; only there
                // does auto-skip leave the guide, and only if the switch allows it.
                mGuidePageList.size - 1 -> {
                    //最后一个切换fragment开关

                    if (SwitchConfigManager.SCRIPT_AICI_IS_GUIDE_LAST_PAGE_AUTO_SKIP_SEC) {
                        startNextActivity()
                    }
                }

                else -> {
                    it.setCurrentItem(it.currentItem + 1)
                }
            }
        }
    }

    private fun requestForcePaySence() {
        navigateActivityForResult(
            CommonServiceUtil.getKit()!!.getForcePayPagePath(),
            mStartActivityLauncher,
            { _: Int, _: Intent? ->
                mBaseSplashApiManager.requestProductConfig()
                mBaseSplashApiManager.requestUserInfo()
                mBaseSplashApiManager.onLoginCancel()

                startToMainActivity()
            },
            bundleOf(
                "type" to 1,
                "canBack" to false,
                "sendEventBus" to false
            )
        )
    }

    open fun initView() {
        getViewPager()?.also {
            // Stops the pager from saving and restoring its own position.
            it.isSaveEnabled = false
            it.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {


                // Tells a user drag apart from programmatic or settling scrolls.
                private var isDraggingOnLastPage = false
                override fun onPageScrollStateChanged(state: Int) {
                    // A drag on the last page that goes straight to IDLE, with no SETTLING, means
                    // the user pulled past the end; a drag that settles onto another page clears
                    // the flag first.
                    val isLastPage = getViewPager()?.currentItem == (mGuidePageList.size - 1)
                    if (!isLastPage) return  // 只处理最后一页

                    when (state) {
                        ViewPager2.SCROLL_STATE_DRAGGING -> {
                            // 用户开始滑动
                            isDraggingOnLastPage = true
                        }

                        ViewPager2.SCROLL_STATE_SETTLING -> {
                            // 开始自动滚动（可能是松手后回弹）
                            isDraggingOnLastPage = false
                        }

                        ViewPager2.SCROLL_STATE_IDLE -> {
                            // 滚动结束（回到正常状态）
                            if (isDraggingOnLastPage) {
                                // 表示之前有过用户拖动在最后一页
                                startNextActivity()
                            }
                        }
                    }
                }

                override fun onPageSelected(position: Int) {
                    updateGuideUI(position)
                    //判断是否开启自动跳过
                    if (SwitchConfigManager.SCRIPT_AICI_GUIDE_AUTO_SKIP_SEC > 0) {
                        mCountDown.apply {
                            cancel()
                            start()
                        }
                    }
                }
            })
        }
    }

    /**
     * super is not called, so back acts like continuing rather than closing the guide.
     */
    override fun onBackPressed() {
        startNextActivity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Screenshots and recording are blocked unless either recording switch is on.
        if (!SwitchConfigManager.SCRIPT_AICI_IS_SCREEN_RECORDING_ON_2 && !SwitchConfigManager.SCRIPT_AICI_IS_KOL_SCREEN_RECORDING_ON_2) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        LocalFlagMMKVUtil.guideShowing = false
        immersionBar {
            statusBarDarkFont(false)
        }

        initView()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        mCountDown.cancel()
    }
}
