/*
 * Drives the splash screen. On create it shows a random slogan from a locally stored list, or a
 * fixed fallback, and asks the presenter to load configuration. The other methods are callbacks
 * reached through the splash and login-flow view contracts. A declined agreement leads to a retain
 * dialog, a second decline exits the app, and acceptance continues in the superclass. Starting the
 * device-number request also loads the slogan image and schedules setAnimationOver one second
 * later. splashJumpToPage schedules the digital task query and moves to the main activity.
 */
package com.elvivan.galvafen.ui.splash

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup

import com.elvivan.galvafen.databinding.ActivitySplashScannerBinding
import com.elvivan.galvafen.ui.function.valralio.DigitalTaskManager
import com.elvivan.module.res.R
import com.elvivan.module.utils.MyMMKVUtil

import dagger.hilt.android.AndroidEntryPoint

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ActivityUtils
import Router.GroupUtils
import account.login.LoginFlowContracts
import Router.ImageLoader.loadImage
import Router.navigateTo
import app.agreement.AgreementDialog

/**
 * 启动页
 */
@AndroidEntryPoint
class AppSplashActivity : Hilt_AppSplashActivity<ActivitySplashScannerBinding,SplashContract.SplashView,GalvafenConfigPresenter>(), SplashContract.SplashView,
    LoginFlowContracts.LoginFlowView {

    /**
     * Stays true until the first onResume finishes, so the resume that follows creation does not
     * re-show the slogan image.
     */
    private var isFistInit = true
    fun initChicken() {
        val chickenSoupList = MyMMKVUtil.loadChickenSoupList()
        // A null or empty stored list falls back to the fixed slogan; random() would throw on an
        // empty list.
        if (chickenSoupList.isNullOrEmpty()) {
            mBinding.tvSlogan.text = "人生如逆旅，我亦是行人。"
        } else {
            mBinding.tvSlogan.text = chickenSoupList.random().content
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initChicken()
        mPresenter.loadConfig()
    }

    override fun splashJumpToPage() {
        DigitalTaskManager.ensureQueryScheduled(this)
        navigateTo("/galvafen/activity/MainActivity", finish = true)
        // Passing 0 for both animations disables the transition for this switch.
        overridePendingTransition(0, 0)
    }

    override fun onResume() {
        super.onResume()
        //防止出现操作的动画重复回调
        if(!isFistInit){
            GroupUtils.show(mBinding.imgAnimal)
        }
        isFistInit = false
    }

    override fun showRetainXPopup() {
        AgreementDialog.showRetainDialog(
            this,
            result = { accept: Boolean ->
                if (accept) {
                    acceptAgreementOpreate()
                } else {
                    // Activities are finished first and the process exit waits 300 ms on the main
                    // looper, letting those finishes proceed before exitApp runs.
                    ActivityUtils.finishAllActivities()
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            AppUtils.exitApp()
                        }, 300L
                    )
                }
            })
    }

    override fun startUserAgreementTimer() {

        // The first lambda forwards its argument to startAgreementActivity. The second receives
        // the decision, and a decline opens the retain dialog instead of exiting at once.
        AgreementDialog.showAgreementDialog(
            this,
            {
                startAgreementActivity(it)
            },
            {accept ->
                if (accept) {
                    acceptAgreementOpreate()
                } else {
                    showRetainXPopup()
                }
            })

        // Runs right after the dialog is requested, not after the user answers it.
        onShowUserAgreementXpopup()
    }

    /**
     * Both getters hand the binding's ad views to the superclass.
     */
    override fun getAdContainerView(): ViewGroup? {
        return mBinding.adContainerView
    }
    override fun getAdLayoutGroup(): ViewGroup? {
        return mBinding.adLayout
    }

    /**
     * 请求设备号
     */
    override fun startToRequestDeviceNo() {
        // The slogan image is loaded here rather than in onCreate, so it appears only once the
        // device-number request begins.
        loadImage(mBinding.imgAnimal, R.mipmap.ic_slogan_animal)
        super.startToRequestDeviceNo()
        // setAnimationOver runs one second after the slogan image starts loading, unless the splash was
        // destroyed meanwhile (its api manager's presenter is detached then; the view's runnable still runs).
        mBinding.imgAnimal.postDelayed({
            if (!isDestroyed) setAnimationOver()
        }, 1000L)
    }

    /**
     * These overrides only delegate to the superclass and add no behaviour.
     */
    override fun startLogin() {
        super.startLogin()
    }

    override fun acceptAgreementOpreate() {
        super.acceptAgreementOpreate()
    }

    override fun loginSuccess() {
        super.loginSuccess()
    }

}
