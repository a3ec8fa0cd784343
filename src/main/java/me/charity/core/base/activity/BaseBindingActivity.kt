package me.charity.core.base.activity

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import binding.inflateBindingWithGeneric
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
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
abstract class BaseBindingActivity<VB : ViewBinding> : AppCompatActivity(), View.OnClickListener, OnTitleBarListener {

    /** Set in onCreate before the subclass's code after super.onCreate runs. */
    lateinit var mBinding: VB

    lateinit var mStartActivityLauncher: StartActivityLauncher

    /** A second launcher, for a page started while a result of the first is being handled. */
    lateinit var mStartActivityLauncherEx: StartActivityLauncher

    private var mLoadingView: LoadingView? = null

    private var mTitleBar: TitleBar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The launcher registers for activity results, which must happen before the activity
        // is started.
        mStartActivityLauncher = StartActivityLauncher(this)
        mStartActivityLauncherEx = StartActivityLauncher(this)
        super.onCreate(savedInstanceState)
        // The route's extras fill the @Autowired fields (as BaseBindingFragment does) before the
        // subclass's onCreate reads them.
        service.ServiceLocator.getInstance().inject(this)
        mBinding = inflateBindingWithGeneric(this, layoutInflater)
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
        mTitleBar?.setTitle(title)
    }

    /** The title bar put above the layout, or null when isCreateBaseTitleBar returns false. */
    fun getBaseTitleBar(): TitleBar? = mTitleBar

    fun setBaseTitleName(text: CharSequence?) {
        title = text
    }

    /** The bar's back button. */
    override fun onLeftClick(titleBar: TitleBar?) {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun wrapWithTitleBar(content: View): View {
        val density = resources.displayMetrics.density
        val barHeight = (48 * density).toInt()
        val root = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
        }
        val bar = TitleBar(this).apply {
            setBackgroundColor(Color.WHITE)
            // appcompat's back arrow, merged into the app's resources.
            setLeftIcon(resources.getIdentifier("abc_ic_ab_back_material", "drawable", packageName))
            setTitleColor(Color.BLACK)
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
            titleView.maxLines = 1
            setTitle(this@BaseBindingActivity.title)
            setOnTitleBarListener(this@BaseBindingActivity)
        }
        mTitleBar = bar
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
