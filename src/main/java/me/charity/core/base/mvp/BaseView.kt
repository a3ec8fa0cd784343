package me.charity.core.base.mvp

import android.app.Activity
import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import loading.LoadingFactory
import loading.LoadingView
import me.charity.core.base.activity.BaseBindingActivity
import mvp.MvpView
import java.lang.ref.WeakReference

/**
 * An [MvpView] that is not a screen: a helper object ("api manager") that runs a presenter for an
 * activity and relays its results. It holds the activity weakly, follows its lifecycle
 * (subclasses detach their presenter in [onDestroy]) and shows loading and messages on it.
 */
abstract class BaseView(activity: Activity) : MvpView, DefaultLifecycleObserver {

    private val activityRef = WeakReference(activity)

    private var loadingView: LoadingView? = null

    init {
        (activity as? LifecycleOwner)?.lifecycle?.addObserver(this)
    }

    /** The activity as a BaseBindingActivity, or null when it is gone or of another kind. */
    fun getActivity(): BaseBindingActivity<*>? = activityRef.get() as? BaseBindingActivity<*>

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        loadingView?.hideLoading()
        owner.lifecycle.removeObserver(this)
    }

    override fun bindLifecycleOwner(): LifecycleOwner {
        return activityRef.get() as? LifecycleOwner
            ?: throw NullPointerException("activity can't be null")
    }

    override fun getMyActivity(): Activity {
        return activityRef.get() ?: throw NullPointerException("activity can't be null")
    }

    override fun getMyContext(): Context = getMyActivity()

    override fun showLoading(msg: String) {
        showLoading(msg, true)
    }

    override fun showLoading(msg: String, cancelable: Boolean) {
        val activity = activityRef.get() ?: return
        val binding = activity as? BaseBindingActivity<*>
        if (binding != null) {
            binding.showLoadingView(msg, cancelable)
        } else {
            val view = loadingView ?: LoadingFactory.getInstance().createLoading().also { loadingView = it }
            view.showLoading(activity, msg, cancelable)
        }
    }

    override fun hideLoading() {
        (activityRef.get() as? BaseBindingActivity<*>)?.hideLoadingView()
        loadingView?.hideLoading()
    }

    override fun showFailed(message: String) {
        ToastUtils.showShort(message)
    }

    override fun showSuccess(message: String) {
        ToastUtils.showShort(message)
    }
}
