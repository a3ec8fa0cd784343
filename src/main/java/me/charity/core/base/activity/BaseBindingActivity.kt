package me.charity.core.base.activity

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import binding.inflbind
import com.dylanc.activityresult.launcher.StartActivityLauncher
import event.MessageEvent
import loading.LoadingFactory
import loading.LoadingView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 基类Activity: inflates the ViewBinding named by the subclass, optionally puts a plain title bar
 * (back button + activity title) above it, and offers the loading view, EventBus and the
 * activity-result launcher, as BaseBindingFragment does for fragments.
 */
abstract class BaseBindingActivity<VB : ViewBinding> : AppCompatActivity(), View.OnClickListener {

    /** Set in onCreate before the subclass's code after super.onCreate runs. */
    lateinit var mBinding: VB

    lateinit var mStartActivityLauncher: StartActivityLauncher

    private var mLoadingView: LoadingView? = null

    private var mTitleView: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The launcher registers for activity results, which must happen before the activity
        // is started.
        mStartActivityLauncher = StartActivityLauncher(this)
        super.onCreate(savedInstanceState)
        mBinding = inflbind(this, layoutInflater)
        if (isCreateBaseTitleBar()) {
            setContentView(wrapWithTitleBar(mBinding.root))
        } else {
            setContentView(mBinding.root)
        }
        if (isRegisterEventBus()) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        hideLoadingView()
        // isRegisterEventBus must return the same value as when registering.
        if (isRegisterEventBus()) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Whether a title bar with a back button and the activity title is put above the layout.
     * Screens with their own title layout return false.
     */
    open fun isCreateBaseTitleBar(): Boolean = true

    /**
     * Whether the hot-start splash (shown when the app returns from the background) may appear
     * over this screen. Splash, login and payment screens return false.
     */
    open fun isCanShowHotSplash(): Boolean = true

    override fun onTitleChanged(title: CharSequence?, color: Int) {
        super.onTitleChanged(title, color)
        mTitleView?.text = title
    }

    private fun wrapWithTitleBar(content: View): View {
        val density = resources.displayMetrics.density
        val barHeight = (48 * density).toInt()
        val root = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
        }
        val bar = FrameLayout(this).apply {
            setBackgroundColor(Color.WHITE)
        }
        val back = ImageView(this).apply {
            // appcompat's back arrow, merged into the app's resources.
            val arrow = resources.getIdentifier("abc_ic_ab_back_material", "drawable", packageName)
            if (arrow != 0) {
                setImageResource(arrow)
            }
            setColorFilter(Color.BLACK)
            scaleType = ImageView.ScaleType.CENTER
            contentDescription = "back"
            setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        }
        bar.addView(back, FrameLayout.LayoutParams(barHeight, barHeight, Gravity.START or Gravity.CENTER_VERTICAL))
        val titleView = TextView(this).apply {
            setTextColor(Color.BLACK)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
            gravity = Gravity.CENTER
            maxLines = 1
            text = title
        }
        mTitleView = titleView
        bar.addView(
            titleView,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        )
        root.addView(bar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight))
        root.addView(content, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        return root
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

    /**
     * A posted MessageEvent reaches all four handlers. The sticky ones also receive the last
     * sticky event when the activity registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun messageEventBusMain(messageEvent: MessageEvent) {}

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    open fun messageEventBusBackground(messageEvent: MessageEvent) {}

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    open fun stickyMessageEventBusMain(messageEvent: MessageEvent) {}

    @Subscribe(threadMode = ThreadMode.BACKGROUND, sticky = true)
    open fun stickyMessageEventBusBackground(messageEvent: MessageEvent) {}

    /**
     * @param isSticky 发送粘性事件
     */
    @JvmOverloads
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

    fun showLoadingView(msg: String?, isCancelable: Boolean) {
        // The loading view is created on first use and reused afterwards.
        if (mLoadingView == null) {
            mLoadingView = LoadingFactory.getInstance().createLoadingView()
        }
        mLoadingView?.showLoading(this, msg, isCancelable)
    }

    fun hideLoadingView() {
        mLoadingView?.hideLoading()
    }
}
