/*
 * Shows the link and password of a received material package, taken from the "bean" extra. Copying
 * puts the link on the clipboard and then opens either the app with the checked package name or a
 * browser chooser. The Kefu tap goes through MaterialReceivePresenter, whose bean returns via
 * requestKefuCallback and is passed on to the ScKfActivity route.
 */
package com.elvivan.galvafen.ui.tab.material.bao.detail

import app.aop.ClickThrottle
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.ActivityMaterialReceiveBinding
import com.elvivan.module.bean.ScListBean
import dagger.hilt.android.AndroidEntryPoint
import Router.navigateActivity
import app.util.ClipboardUtils
import com.blankj.utilcode.util.IntentUtils

/**
 * 物料-包 领取成功页面
 */
@Route(path = "/galvafen/activity/MaterialReceiveOkActivity")
@AndroidEntryPoint
class MaterialReceiveOkActivity :
    Hilt_MaterialReceiveOkActivity<ActivityMaterialReceiveBinding, KefuContract.KefuCallback, MaterialReceivePresenter>(),
    KefuContract.KefuCallback {
    /**
     * Public field filled by ARouter injection under the key "bean". It stays null if nothing
     * fills it. Every use goes through let, so in that case the texts stay empty and copying does
     * nothing.
     */
    @JvmField
    @Autowired(name = "bean")
    var mBean: ScListBean? = null

    @ClickThrottle
    override fun onClick(v: View) {
        super.onClick(v)
        if (v.id == R.id.tv_copy) {
            mBean?.let {
                ClipboardUtils.copyText(it.content)
                // 复制之后，会跳转到百度网盘
                jumpBaiduNet(it.content)
            }
        } else if (v.id == R.id.iv_kefu) {
            mPresenter.requestKefu()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this, false)
            .titleBar(mBinding.consTitle)
            .init()
        addOnClickListener(mBinding.tvCopy, mBinding.ivKefu)
        mBean?.let {
            mBinding.tvUrl.text = it.content.toString()
            mBinding.tvPwd.text = it.passWord.toString()
        }
    }

    override fun isCreateBaseTitleBar(): Boolean {
        return false
    }

    /**
     * 跳转百度网盘
     */
    private fun jumpBaiduNet(uri: String) {
        // The launched app receives no data, so the link reaches it only through the clipboard
        // copy made just before this call.
        if (AppUtils.isAppInstalled("com.baidu.netdisk")) {
            val intent = IntentUtils.getLaunchAppIntent("com.baidu.netdisk")
            startActivity(intent)
        } else {
            // Without that app, the content is parsed as a URI and offered through a chooser to
            // any activity that handles ACTION_VIEW.
            val intent = Intent()
            intent.action = "android.intent.action.VIEW"
            intent.data = Uri.parse(uri)
            startActivity(Intent.createChooser(intent, "请选择浏览器"))
        }
    }

    /**
     * Forwards the bean from the presenter under the same "bean" key this screen itself reads.
     */
    override fun requestKefuCallback(bean: ScListBean) {
        navigateActivity(
            "/galvafen/activity/ScKfActivity",
            bundleOf("bean" to bean)
        )
    }
}
