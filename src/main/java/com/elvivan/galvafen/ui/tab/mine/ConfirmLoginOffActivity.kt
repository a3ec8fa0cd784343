/*
 * First account-closure screen: it renders a warning title with its second phrase colored. Its
 * three buttons open the support page with the stored mobile number, close this screen, or move on
 * to the second confirmation route.
 */
package com.elvivan.galvafen.ui.tab.mine

import android.os.Bundle
import android.view.View
import app.aop.ClickThrottle
import Router.navigateActivityAndFinish
import app.servicecenter.ServiceCenterFacade
import app.user.UserInfoManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SpanUtils
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.ActivityConfirmLoginOffBinding
import me.charity.core.base.activity.BaseBindingActivity

/**
 * 确认注销登录
 */
@Route(path = "/galvafen/fragment/ConfirmLoginOffActivity")
class ConfirmLoginOffActivity : BaseBindingActivity<ActivityConfirmLoginOffBinding>() {

    /**
     * 注销警告
     */
    fun showCancelWarning() {
        SpanUtils.with(mBinding.txtWarningTitle)
            .append("正在进行账号注销，")
            .append("请谨慎选择")
            .setForegroundColor(0xFFFA402D.toInt())
            .create()
    }

    @ClickThrottle
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_contact_service -> {
                // 联系客服
                ServiceCenterFacade.openWebPage(this, UserInfoManager.getMobile2())
            }
            R.id.btn_give_up -> {
                // 想想吧
                finish()
            }
            R.id.btn_confirm_login_off -> {
                // 确认注销登录
                navigateActivityAndFinish(this, "/galvafen/fragment/AgainConfirmLoginOffActivity")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showCancelWarning()
        addOnClickListener(mBinding.btnContactService, mBinding.btnGiveUp, mBinding.btnConfirmLoginOff)
    }

    override fun isCreateBaseTitleBar(): Boolean {
        return false
    }

}
