/*
 * Inflates the view binding from the generic type, creates a StartActivityLauncher, runs
 * ServiceLocator injection and optionally registers with EventBus, then calls initView. Visibility
 * hooks follow the lifecycle: lazyInit runs once, on the first resume while not hidden, onVisible
 * runs on each such resume, and onInVisible runs on every pause. The binding, the launcher and the
 * EventBus registration are released in onDestroy, and a single loading view is created on first
 * use and then reused.
 */
package me.charity.core.base.fragment

import com.dylanc.activityresult.launcher.StartActivityLauncher
import loading.LoadingView
import loading.LoadingFactory
import binding.inflateBindingWithGeneric
import service.ServiceLocator
import event.MessageEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 基类Fragment
 */

abstract class BaseBindingFragment<VB: ViewBinding> : Fragment(), View.OnClickListener {

    /** 是否是第一次加载 */
    private var isLoaded = false

    private var _mBinding: VB? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroy.
     */
    val mBinding get() = _mBinding!!

    private var _mStartActivityLauncher: StartActivityLauncher? = null
    /**
     * Usable only from onViewCreated until onDestroy; reading it outside that window throws.
     */
    val mStartActivityLauncher get() = _mStartActivityLauncher!!

    /** loading */
    private var mLoadingView: LoadingView? = null

    open fun lazyInit() {}
    open fun onVisible() {}
    open fun onInVisible() {}
    open fun initView() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _mBinding = inflateBindingWithGeneric(this, layoutInflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _mStartActivityLauncher = StartActivityLauncher(this)
        // Runs before initView, so anything it injects is ready there.
        ServiceLocator.getInstance().inject(this)
        // The isRegistered check keeps a repeated onViewCreated, such as after the view is
        // recreated, from registering twice, which EventBus rejects.
        if (isRegisterEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        _mBinding = null
        _mStartActivityLauncher = null
        if (isRegisterEventBus()) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onPause() {
        super.onPause()
        onInVisible()
    }

    override fun onResume() {
        super.onResume()
        // isLoaded limits lazyInit to one call per fragment instance, and a fragment that is
        // hidden when resumed defers the call to a later resume.
        if (!isLoaded && !isHidden) {
            lazyInit()
            isLoaded = true
        }
        if (!isHidden) {
            onVisible()
        }
    }

    override fun onClick(v: View) {}

    fun addOnClickListener(vararg views: View) {
        setOnClickListener(this, *views)
    }

    fun setOnClickListener(listener: View.OnClickListener, vararg views: View) {
        for (v in views) {
            v.setOnClickListener(listener)
        }
    }

    /**
     * 是否需要注册到EventBus
     */
    open fun isRegisterEventBus() = false

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun messageEventBusMain(messageEvent: MessageEvent) {}

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    open fun messageEventBusBackground(messageEvent: MessageEvent) {}

    /**
     * Sticky subscribers also receive the last sticky MessageEvent as soon as the fragment
     * registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    open fun stickyMessageEventBusMain(messageEvent: MessageEvent) {}

    @Subscribe(threadMode = ThreadMode.BACKGROUND, sticky = true)
    open fun stickyMessageEventBusBackground(messageEvent: MessageEvent) {}

    /**
     * @param isSticky 发送粘性事件
     */
    fun postEventBus(messageEvent: MessageEvent, isSticky: Boolean = false) {
        if (isSticky) {
            EventBus.getDefault().postSticky(messageEvent)
        } else {
            EventBus.getDefault().post(messageEvent)
        }
    }

    /**
     * 显示加载
     */
    fun showLoadingView(msg: String?) {
        showLoadingView(msg, true)
    }

    /**
     * Shows loading view.
     *
     * @param msg the msg
     */
    fun showLoadingView(msg: String?, isCancelable: Boolean) {
        // Created once and reused for every later show and hide.
        if (mLoadingView == null) {
            mLoadingView = LoadingFactory.getInstance().createLoadingView()
        }

        // requireActivity throws if the fragment is not attached to an activity.
        mLoadingView?.showLoading(requireActivity(), msg, isCancelable)
    }

    /**
     * Hide loading.
     */
    fun hideLoadingView() {
        mLoadingView?.hideLoading()
    }

}
