/*
 * Wraps a LoginHelper for one Activity and bridges it in both directions. The public request
 * methods forward straight to the helper, and the helper reports back through the
 * LoginStateListener callbacks implemented here. Those callbacks either pass through to an
 * optional LoginManagerListener, drive the activity's loading view, or show a toast. The activity
 * is held only weakly; if it is a BaseBindingActivity, the manager observes its lifecycle and, on
 * destroy, releases the helper and unregisters itself.
 */
package com.elvivan.lib_login.util

import app.login.LoginHelper
import app.login.LoginStateListener
import app.login.LoginManagerListener
import toaststyle.ToastStyle
import app.cover2.ToastHelper
import toast.ToastInfo
import statusbar.StatusBarUtils
import app.util.dimenToPx

import android.app.Activity
import android.content.Context
import android.util.TypedValue

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import java.lang.ref.WeakReference

import me.charity.core.R
import me.charity.core.base.activity.BaseBindingActivity

class CSLoginManager(activity: Activity) : DefaultLifecycleObserver, LoginStateListener {
    private var listener: LoginManagerListener? = null
    /**
     * Created on first access, attaching this manager as the helper's state listener. Because of
     * this, onDestroy's release() builds a helper even if no request was ever made.
     */
    private val loginService: LoginHelper<LoginStateListener> by lazy {
        LoginHelper<LoginStateListener>().apply {
            attach(this@CSLoginManager)
        }
    }
    private var activityRef: WeakReference<Activity>? = WeakReference(activity)
    /**
     * The double !! makes the first access throw if the activity is already gone. The lifecycle
     * initializer below touches this during construction, while the constructor argument still
     * holds the activity, so it cannot fail there. A plain Activity yields null, which turns the
     * loading callbacks into no-ops.
     */
    private val baseActivity: BaseBindingActivity<*>? by lazy {
        if (activityRef!!.get()!! is BaseBindingActivity<*>) {
            activityRef!!.get()!! as BaseBindingActivity<*>
        } else {
            null
        }
    }
    /**
     * Initializers run in declaration order, so this runs after activityRef and baseActivity
     * exist. Registration happens at construction, and only for a BaseBindingActivity.
     */
    private var lifecycle: Lifecycle? = baseActivity?.lifecycle?.also { it.addObserver(this) }

    fun sendCode(phone: String?, type: Int = 1, withLoading: Boolean = true) {
        loginService.sendCode(phone, type, withLoading)
    }

    fun sendBindCode(phone: String?, type: Int = 1) {
        loginService.sendBindCode(phone, type)
    }

    fun sendLoginCode(phone: String?, type: Int = 1) {
        loginService.sendLoginCode(phone, type)
    }

    fun verifyCode(phone: String?, code: String? = null) {
        loginService.verifyCode(phone, code)
    }

    fun bindPhone(phone: String?, code: String?, extra: String? = null) {
        loginService.bindPhone(phone, code, extra)
    }

    fun loginWithCode(phone: String?, code: String?, extra: String? = null) {
        loginService.loginWithCode(phone, code, extra)
    }

    fun registerWithCode(phone: String?, code: String?, extra: String? = null) {
        loginService.registerWithCode(phone, code, extra)
    }

    fun thirdPartyLogin(code: String?) {
        loginService.thirdPartyLogin(code)
    }

    fun logout() {
        loginService.logout(true)
    }

    fun loginOff() {
        loginService.loginOff()
    }

    fun preLogin() {
        loginService.preLogin()
    }

    /** 一键登录 with the operator token (loginType: the login page's type). */
    fun oneKeyLogin(token: String?, loginType: Int) {
        loginService.oneKeyOnlyLogin(token, loginType)
    }

    /** 一键绑定手机号 with the operator token. */
    fun oneKeyBind(token: String?, loginType: Int) {
        loginService.oneKeyBind(token, loginType)
    }

    /** Called once at start so the manager (and its lifecycle observer) exists before any request. */
    fun enableService() = Unit

    /**
     * Returns this for chaining. A later call replaces the earlier listener, since only one is
     * kept.
     */
    fun setListener(listener: LoginManagerListener) = apply { this.listener = listener }
    override fun hideLoading() {
        baseActivity?.hideLoadingView()
    }

    /**
     * Like the other forwarding callbacks, this is silently dropped while no listener is set.
     */
    override fun loginFailed() {
        listener?.loginFailed()
    }

    override fun loginOffSuccess() {
        listener?.loginOffSuccess()
    }

    override fun loginSuccess() {
        listener?.loginSuccess()
    }

    // -1 when no listener has been set
    override fun loginType(): Int {
        return listener?.loginType() ?: -1
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // The helper is released before the observer is removed. Clearing lifecycle afterwards
        // means a repeated onDestroy skips removeObserver.
        loginService.release()
        lifecycle?.removeObserver(this)
        lifecycle = null
    }


    override fun sendSmsCodeSuccess() {
        listener?.sendSmsCodeSuccess()
    }

    /**
     * Failures and successes share the same toast styling. Only the message differs.
     */
    override fun showFailed(message: String) {
        showToast(message)
    }

    override fun showLoading(msg: String) {
        baseActivity?.showLoadingView(msg)
    }

    override fun showSuccess(message: String) {
        showToast(message)
    }

    override fun startLogin() {
        listener?.startLogin()
    }


    /**
     * Hands the given activity to the helper's oneKeyLogin. The token-based oneKeyLogin above
     * calls oneKeyOnlyLogin instead.
     */
    fun startWithActivity(activity: Activity) {
        loginService.oneKeyLogin(activity)
    }
    private fun showToast(message: String) {
        val toastInfo = ToastInfo().apply {
            this.message = message
            gravity = 0
            style = object : ToastStyle {
                // Values are in dp and are truncated to whole pixels. For example, 10dp at density
                // 2.75 gives 27.5 and becomes 27. The icon size is computed the same way, while
                // the 15sp text size stays a Float.
                override fun getPadding(context: Context?): Int =
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 10F, context?.resources?.displayMetrics
                    ).toInt()

                override fun getIconSize(context: Context?): Int =
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 20F, context?.resources?.displayMetrics
                    ).toInt()

                override fun getTextSize(context: Context?): Float =
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP, 15F, context?.resources?.displayMetrics
                    )

                // This calls getMyContext, so it throws if the activity has been collected. If
                // dp_355 resolves to 1000px and the status bar is 80px high, the offset is 1000 -
                // 40 = 960.
                override fun getYOffset(): Int =
                    dimenToPx(getMyContext(), R.dimen.dp_355) - StatusBarUtils.getStatusBarHeight() / 2
            }
        }
        ToastHelper.show(toastInfo)
    }

    override fun bindLifecycleOwner(): LifecycleOwner {
        // Fails first if the activity was collected, and then if it is not a BaseBindingActivity.
        activityRef?.get() ?: throw NullPointerException("activity can't be null")
        return baseActivity ?: throw NullPointerException("baseActivity can't be null")
    }

    override fun getMyActivity(): Activity {
        return activityRef?.get() ?: throw NullPointerException("activity can't be null")
    }

    override fun getMyContext(): Context {
        return activityRef?.get() ?: throw NullPointerException("activity can't be null")
    }

    /**
     * Same as the one-argument overload, but also passes isForceRequest through to the activity.
     */
    override fun showLoading(msg: String, isForceRequest: Boolean) {
        baseActivity?.showLoadingView(msg, isForceRequest)
    }

    override fun oneKeyLoginFailed() {
        listener?.oneKeyLoginFailed()
    }

}
