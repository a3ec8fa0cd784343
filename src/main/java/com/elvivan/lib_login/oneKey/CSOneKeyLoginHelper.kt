/*
 * Runs a one-key login for an activity: it checks that the device supports it, asks
 * OneKeyLoginManager for an authorization token, then passes the token to a LoginHelper presenter.
 * The presenter is attached to this object as its view, and loginSuccess and oneKeyLoginFailed
 * pass the outcome to the boolean callback. The activity is held weakly. Loading views and
 * lifecycle binding work only when the activity is a BaseBindingActivity, and destroying that
 * activity detaches the presenter.
 */
package com.elvivan.lib_login.oneKey

import android.app.Activity
import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import java.lang.ref.WeakReference
import app.login.LoginHelper
import app.login.LoginStateListener
import me.charity.core.base.activity.BaseBindingActivity
import toast.showToast
import utils.DeviceUtils
import org.json.JSONObject

/**
 * 一键登录
 */
class CSOneKeyLoginHelper(activity: Activity):LoginStateListener,DefaultLifecycleObserver {
    private var activityRef: WeakReference<Activity>? = null

    private var lifecycle: Lifecycle? = null
    /**
     * Created on first access, so an onDestroy that comes before any login still builds and
     * attaches it before detaching it.
     */
    private val presenter by lazy {
        LoginHelper<LoginStateListener>().apply {
            attachView(this@CSOneKeyLoginHelper)
        }
    }

    // Only a BaseBindingActivity can show the loading view; any other activity yields null
    private val baseActivity by lazy {
        if (activityRef!!.get()!! is BaseBindingActivity<*>) activityRef!!.get()!! as BaseBindingActivity<*> else null
    }

    private var resultCallback: ((Boolean) -> Unit)? = null

    /**
     * activityRef must be set before baseActivity is read, because its lazy body dereferences the
     * reference with !!. A plain Activity leaves lifecycle null, so onDestroy is never registered.
     */
    init {
        this.activityRef = WeakReference(activity)
        lifecycle = baseActivity?.lifecycle?.apply {
            addObserver(this@CSOneKeyLoginHelper)
        }
    }

    /**
     * Returns this so the callback can be chained off the constructor; set it before
     * startOneKeyLogin or the result is dropped.
     */
    fun setOnResultCallback(resultCallback: ((Boolean) -> Unit)?): CSOneKeyLoginHelper {
        this.resultCallback = resultCallback
        return this
    }

    override fun showLoading(msg: String) {
        baseActivity?.showLoadingView(msg)
    }

    override fun hideLoading() {
        baseActivity?.hideLoadingView()
    }


    override fun showLoading(msg: String, isCancel: Boolean) {
        baseActivity?.showLoadingView(msg,isCancel)
    }

    override fun showFailed(message: String) {
        message.showToast()
    }

    override fun showSuccess(message: String) {
        message.showToast()
    }

    override fun getMyActivity(): Activity {
        return activityRef?.get()?:throw  NullPointerException("activity can't be null")
    }
    override fun getMyContext(): Context {
        return activityRef?.get()?:throw  NullPointerException("activity can't be null")
    }

    /**
     * Throws for any activity that is not a BaseBindingActivity, even while the activity is still
     * alive.
     */
    override fun bindLifecycleOwner(): LifecycleOwner {
        if (activityRef?.get() == null) throw  NullPointerException("activity can't be null")
        return baseActivity?:throw  NullPointerException("baseActivity can't be null")
    }

    override fun loginSuccess() {
        hideLoading()
        resultCallback?.invoke(true)
    }


    override fun oneKeyLoginFailed() {
        hideLoading()
        resultCallback?.invoke(false)
    }
    /**
     * 开始一键登录
     */
    fun startOneKeyLogin() {
        // The unavailable path reports false without ever showing the loading view.
        if(!DeviceUtils.isOneKeyLoginAvailable()){
            DeviceUtils.handleOneKeyLoginUnavailable(getMyContext())
            resultCallback?.invoke(false)
            return
        }
        showLoading("")
        OneKeyLoginManager.getInstance().loginAuth { code, result ->
            if (code == 1000) {
                // token stays null if result is not valid JSON, and optString gives an empty
                // string when the key is missing, so both cases fail below.
                var token:String? = null
                try {
                    val jsonObj = JSONObject(result)
                    token = jsonObj.optString("token")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if(token.isNullOrEmpty()){
                    hideLoading()
                    resultCallback?.invoke(false)
                }else{
                    // The loading view stays up here; it is hidden only by loginSuccess or
                    // oneKeyLoginFailed.
                    presenter.oneKeyAutoLogin(token, 2, false)
                }
            } else {
                resultCallback?.invoke(false)
                hideLoading()
            }

        }
    }


    override fun startLogin() {
        showLoading("")
    }

    override fun sendSmsCodeSuccess() {

    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        presenter.detachView()
        lifecycle?.removeObserver(this)
        lifecycle = null
    }
}
