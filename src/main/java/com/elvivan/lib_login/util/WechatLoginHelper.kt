package com.elvivan.lib_login.util

import android.app.Activity
import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.login.LoginHelper
import app.login.LoginStateListener
import toast.showToast
import java.lang.ref.WeakReference
import me.charity.core.base.activity.BaseBindingActivity

/**
 * Adapts an Activity to LoginStateListener, routing loading, toast and result events to the
 * activity and to the callback set by onLoginResult.
 */
class WechatLoginHelper(activity: Activity) : LoginStateListener, DefaultLifecycleObserver {
    private var loginCallback: ((Boolean) -> Unit)? = null
    private var activityRef: WeakReference<Activity>? = null
    /**
     * Created on first use, attaching this instance as the listener of the new LoginHelper.
     */
    private val loginHelperLazy = lazy {
        LoginHelper<LoginStateListener>().apply {
            attachHelper(this@WechatLoginHelper)
        }
    }
    private val baseActivityLazy = lazy {
        // Evaluated once, from init, while the constructor still holds the activity, so the weak
        // reference cannot be empty here; any other activity type caches null.
        if(activityRef!!.get()!! is BaseBindingActivity<*>){
            activityRef!!.get()!! as BaseBindingActivity<*>
        }else{
            null
        }
    }

    // Lifecycle this helper observes, so it can unregister itself on destroy
    private var observedLifecycle: Lifecycle? = null

    init {
        activityRef = WeakReference(activity)
        // Only a BaseBindingActivity gets observed, so for other activities onDestroy never runs
        // and detachHelper is never called.
        observedLifecycle = baseActivity()?.lifecycle?.apply {
            addObserver(this@WechatLoginHelper)
        }
    }

    /**
     * Returns this for chaining; passing null drops any earlier callback.
     */
    fun onLoginResult(callback: ((Boolean) -> Unit)?): WechatLoginHelper {
        loginCallback = callback
        return this
    }

    private fun loginHelper() = loginHelperLazy.value

    private fun baseActivity() = baseActivityLazy.value

    /**
     * Throws a NullPointerException when the activity is not a BaseBindingActivity.
     */
    fun startWechatLogin() = loginHelper().wechatLogin(baseActivity()!!)

    override fun bindLifecycleOwner(): LifecycleOwner {
        if (activityRef?.get() == null) {
            throw NullPointerException("activity can't be null")
        }
        // Both checks throw rather than return null, since the return type is non-null.
        return baseActivity() ?: throw NullPointerException("baseActivity can't be null")
    }

    override fun getMyActivity(): Activity {
        if (activityRef?.get() == null) {
            throw NullPointerException("activity can't be null")
        }
        return activityRef!!.get()!!
    }

    override fun getMyContext(): Context {
        if (activityRef == null || activityRef!!.get() == null) {
            throw NullPointerException("activity can't be null")
        }
        return activityRef!!.get()!!
    }

    override fun hideLoading() {
        baseActivity()?.hideLoadingView()
    }

    override fun loginFailed() {
        // Loading is hidden before false is reported to the callback.
        hideLoading()
        loginCallback?.invoke(false)
    }

    override fun loginSuccess() {
        hideLoading()
        loginCallback?.invoke(true)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // If no LoginHelper was made yet, calling loginHelper() here creates and attaches one just
        // before detaching it.
        loginHelper().detachHelper()
        observedLifecycle?.removeObserver(this)
        observedLifecycle = null
    }

    override fun showFailed(message: String) {
        message.showToast()
    }

    override fun showLoading(msg: String) {
        baseActivity()?.showLoadingView(msg)
    }

    override fun showSuccess(message: String) {
        message.showToast()
    }

    override fun showLoading(msg: String, cancelable: Boolean) {
        baseActivity()?.showLoadingView(msg, cancelable)
    }

    /**
     * Left empty, so these events do nothing in this helper.
     */
    override fun sendSmsCodeSuccess() {}

    override fun startLogin() {}
}
