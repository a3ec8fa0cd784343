/*
 * Hosts the Unicorn chat fragment. onCreate inflates the binding, makes the status bar
 * transparent, and wires the back image to finish. It then calls initServiceFragment, which builds
 * a consult source with a fixed group template id and asks the SDK for a service fragment. That
 * fragment is swapped into the fragment container. If the SDK returns no fragment, a toast is
 * shown and the activity finishes.
 */
package com.elvivan.tici.function.contactus

import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.tici.R
import com.elvivan.tici.base.BaseActivity
import com.elvivan.tici.databinding.ActivityServiceImBinding
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.ui.fragment.ServiceMessageFragment
import app.mvp.base.DefaultPresenter
import app.mvp.base.MvpModelBase
import app.mvp.base.MvpPresenterBase
import app.mvp.base.MvpViewBase
import app.util.ToastUtil

class ServiceIMActivity : BaseActivity<MvpPresenterBase>(), MvpViewBase {
    private lateinit var mBinding: ActivityServiceImBinding


    /**
     * 创建presenter
     */
    override fun createPresenter(): MvpPresenterBase {
        return DefaultPresenter(this, MvpModelBase())
    }

    /**
     * 布局界面
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_service_im
    }

    /**
     * Stays null until initServiceFragment gets a fragment from the SDK.
     */
    var messageFragment: ServiceMessageFragment? = null
    fun initServiceFragment(){
        val consultSource = ConsultSource(
            null, "联系客服",
            null)
        // The string is parsed as an Int and then widened to Long, so it must fit in Int range or
        // the parse throws.
        consultSource.groupTmpId= "484823243".toInt().toLong()
        messageFragment = Unicorn.newServiceFragment("在线客服", consultSource, null)
        if (messageFragment == null){
            ToastUtil.showLongToast("暂时无法联系客服")
            finish()
            return
        }
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        try {
            transaction.replace(R.id.fragment_container_view, messageFragment!!)
            // commitAllowingStateLoss does not throw when the activity's state is already saved.
            // Any other exception from replace or commit is only printed, which leaves the
            // container empty while the activity stays open.
            transaction.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityServiceImBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        hideToolbar()

        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(false)
            .flymeOSStatusBarFontColor(R.color.white)
            .titleBar(mBinding.frameContainer).keyboardEnable(true).init()

        mBinding.image.setOnClickListener { finish() }
        initServiceFragment()
    }




}
