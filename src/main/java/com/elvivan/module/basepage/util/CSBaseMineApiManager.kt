/*
 * Wraps an account-page presenter behind a fragment and acts as that presenter's view. Request
 * calls go to a MinePresenter that is created lazily, and its success callbacks are passed on to
 * an optional MineApiListener. Loading state is shown through the fragment, and messages are shown
 * as toasts. When the fragment is a BaseBindingFragment, its lifecycle is observed so the
 * presenter is detached on destroy.
 */
package com.elvivan.module.basepage.util

import account.login.AccountContracts
import app.cover2.ToastHelper
import CalviTix.MinePresenter
import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference
import me.charity.core.base.fragment.BaseBindingFragment

class CSBaseMineApiManager(
    fragment: Fragment
) : AccountContracts.AccountView, DefaultLifecycleObserver {
    /**
     * Held weakly so this manager does not keep the fragment alive; the view getters below throw
     * once it has been collected.
     */
    private var fragmentRef: WeakReference<Fragment>? = null

    var listener: MineApiListener? = null

    private var lifecycle: Lifecycle? = null

    /**
     * The value is resolved once and cached, so it stays null for good if it is read before
     * fragmentRef is set or if the fragment is not a BaseBindingFragment.
     */
    private val bindingFragmentLazy: Lazy<BaseBindingFragment<*>?> = lazy {
        fragmentRef?.get() as? BaseBindingFragment<*>
    }

    /**
     * The presenter is created and attached on the first request call, not when this manager is
     * constructed.
     */
    private val mineApiLazy = lazy {
        MinePresenter().apply {
            attachView(this@CSBaseMineApiManager)
        }
    }

    private val mineApi: MinePresenter by mineApiLazy

    private val bindingFragment: BaseBindingFragment<*>? by bindingFragmentLazy

    init {
        // This assignment must come before bindingFragment is first read, because that first read
        // fixes the lazy value.
        this.fragmentRef = WeakReference(fragment)
        // Observe the fragment's lifecycle so the presenter is released on destroy
        this.lifecycle = bindingFragment?.lifecycle
        // If lifecycle is null, no observer is added and onDestroy below is not reached.
        lifecycle?.addObserver(this)
    }

    fun setOnMineApiListener(listener: MineApiListener) {
        this.listener = listener
    }

    fun requestAppVersion() {
        mineApi.requestAppVersion()
    }

    fun requestLogoffAccount() {
        mineApi.requestLogoffAccount()
    }

    fun requestSubscribeManager() {
        mineApi.requestSubscribeManager()
    }

    fun requestUserSubscribeInfo() {
        mineApi.requestUserSubscribeInfo()
    }

    fun requestUserInfo() {
        mineApi.requestUserInfo()
    }

    /**
     * Returns the view's lifecycle owner, while destruction is tracked on the fragment's own
     * lifecycle; androidx throws if the view does not exist yet.
     */
    override fun bindLifecycleOwner(): LifecycleOwner {
        return fragmentRef?.get()?.viewLifecycleOwner
            ?: throw NullPointerException("fragment can't be null")
    }

    override fun getMyActivity(): Activity {
        return fragmentRef?.get()?.requireActivity()
            ?: throw NullPointerException("fragment can't be null")
    }

    override fun getMyContext(): Context {
        return fragmentRef?.get()?.requireContext()
            ?: throw NullPointerException("fragment can't be null")
    }

    override fun hideLoading() {
        bindingFragment?.hideLoadingView()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // If no request was ever made, reading mineApi here creates and attaches the presenter
        // only to detach it.
        mineApi.detachView()
        lifecycle?.removeObserver(this)
        lifecycle = null
    }

    override fun requestAppVersionSuccess(result: String) {
        // Each result reaches the listener only if one is set; otherwise it is dropped.
        listener?.requestAppVersionSuccess(result)
    }

    override fun requestLogoffAccountSuccess() {
        listener?.requestLogoffAccountSuccess()
    }

    override fun requestSubscribeManagerSuccess(result: String?) {
        listener?.requestSubscribeManagerSuccess(result)
    }

    override fun requestUserInfoSuccess(result: String?) {
        listener?.requestUserInfoSuccess(result)
    }

    override fun requestUserSubscribeInfoCallback(result: String) {
        listener?.requestUserSubscribeInfoCallback(result)
    }

    /**
     * Failures and successes are both shown as the same plain toast.
     */
    override fun showFailed(message: String) {
        ToastHelper.showToast(message)
    }

    override fun showLoading(msg: String) {
        bindingFragment?.showLoadingView(msg)
    }

    override fun showLoading(msg: String, cancelable: Boolean) {
        bindingFragment?.showLoadingView(msg, cancelable)
    }

    override fun showSuccess(message: String) {
        ToastHelper.showToast(message)
    }

    interface MineApiListener {
        fun requestAppVersionSuccess(result: String)

        fun requestLogoffAccountSuccess()

        fun requestSubscribeManagerSuccess(result: String?)

        fun requestUserInfoSuccess(result: String?)

        fun requestUserSubscribeInfoCallback(result: String)
    }
}
