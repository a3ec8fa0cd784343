/*
 * Acts as the view for a SetUpPresenter on behalf of an activity. requestSetUp asks for the user's
 * subscribe status, and the returned SubscribeInfo is passed to an optional listener. The
 * presenter is created lazily and detached in onDestroy.
 */
package com.elvivan.module.basepage.util

import account.login.SubscribeContracts
import CalviTix.SetUpPresenter
import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.elvivan.lib_common_new.bean.SubscribeInfo
import me.charity.core.base.mvp.BaseView

class CSBaseSetUpApiManager(
    activity: Activity
) : BaseView(activity), SubscribeContracts.SubscribeView {
    private var listener: SetUpApiListener? = null

    /**
     * Built and attached on the first access to setUpApi.
     */
    private val setUpApiLazy: Lazy<SetUpPresenter> = lazy {
        SetUpPresenter().apply {
            attachView(this@CSBaseSetUpApiManager)
        }
    }

    private val setUpApi: SetUpPresenter by setUpApiLazy

    fun requestSetUp() {
        setUpApi.requestUserSubscribeStatus()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // If requestSetUp was never called, reading setUpApi here creates the presenter only to
        // detach it.
        setUpApi.detachView()
    }

    override fun requestUserSubscribeStatusCallback(subscribeInfo: SubscribeInfo) {
        // The result is dropped if no listener has been set.
        listener?.requestUserSubscribeStatusCallback(subscribeInfo)
    }

    fun setOnSetUpApiListener(listener: SetUpApiListener) {
        this.listener = listener
    }

    interface SetUpApiListener {
        fun requestUserSubscribeStatusCallback(subscribeInfo: SubscribeInfo)
    }
}
