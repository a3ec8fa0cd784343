/*
 * Shows a modal experience-membership popup and completes a zero-amount membership purchase from
 * it. The scheme bean from the intent supplies the goods id and the popup image. The presenter
 * loads the goods into mGoodsListBean, either ahead of time in onCreate or on demand when the user
 * taps pay. A successful zero payment marks the user as a member and reloads user info, and the
 * user-info callback closes the popup and leaves through the market-comment service.
 */
package com.elvivan.lib_vip.activity

import app.cover2.ToastHelper as ToastUtils2
import android.os.Build
import android.os.Bundle
import app.factory2.ExperienceVipPresenter
import app.user.UserInfoManager
import app.vip.contract.UserContracts
import shortcut.ShortcutHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.lib_common_new.bean.SchemeInfoBean
import com.elvivan.lib_login.bean.UserInfoBean
import com.elvivan.lib_vip.databinding.CsvipExperiencevipActivityBinding
import com.elvivan.lib_vip.widget.dialog.ExperienceXpopup
import dagger.hilt.android.AndroidEntryPoint
import com.lxj.xpopup.XPopup
import service.ServiceLocator

@Route(path = "/vip/ExperienceVipActivity")
@AndroidEntryPoint
class CSExperienceVipActivity
    : Hilt_CSExperienceVipActivity<CsvipExperiencevipActivityBinding, UserContracts.UserView, ExperienceVipPresenter>()
    , UserContracts.UserView {

    // Stays null until requestGoodsCallback stores the presenter's result; startToPay uses it to
    // decide between paying and requesting again.
    private var mGoodsListBean: GoodsListBean? = null
    private var mSchemeInfoBean: SchemeInfoBean? = null
    //体验会员购买页面
    private val mExperienceXpopup by lazy {
        ExperienceXpopup(this).apply {
            //设置开始支付
            setStartPayClickBolck { isStartPay ->
                if (isStartPay) {
                    this@CSExperienceVipActivity.startToPay(true)
                } else {
                    this@CSExperienceVipActivity.finish()
                }
            }
        }
    }

    // Inverts the base class default, so a base title bar is created exactly when the parent would
    // not create one.
    override fun isCreateBaseTitleBar() = !super.isCreateBaseTitleBar()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 获取传递的参数
        mSchemeInfoBean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("schemeInfoBean", SchemeInfoBean::class.java)
        } else {
            intent.getSerializableExtra("schemeInfoBean") as? SchemeInfoBean
        }
        // Without the scheme bean there is no goods id or image, and later code dereferences it
        // with !!, so the activity ends here.
        if (mSchemeInfoBean == null) {
            finish()
            return
        }
        // Preloads the goods with isNeedPay false, so the callback only stores them and payment
        // waits for the popup tap.
        mPresenter.requestGoodsInfo(mSchemeInfoBean!!.goodsId.orEmpty(), false)

        popExperienceVip()
    }

    private fun popExperienceVip() {
        if (mExperienceXpopup.isShow()) return
        mExperienceXpopup.setImageUrl(mSchemeInfoBean!!.imageUrl.orEmpty())
        XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(mExperienceXpopup)
                .show()
    }

    /**
     * 开始支付
     */
    private fun startToPay(isFirstRequest: Boolean) {
        // If the user taps before the preload returns, the first call requests again with
        // isNeedPay true; the callback then calls back with false, so a still-null result shows a
        // toast instead of looping.
        val mGoodsListBean = mGoodsListBean
        if (null == mGoodsListBean) {
            if (isFirstRequest) {
                mPresenter.requestGoodsInfo(mSchemeInfoBean!!.goodsId.orEmpty(), true)
            } else {
                ToastUtils2.showToast("获取套餐信息失败")
            }
            return
        }
        mGoodsListBean.let {
            this.showLoadingView("")
            // 依次传入realPrice、id、discountAmount、"member"、gType
            mPresenter.payZeroAmount(it.realPrice, it.id, it.discountAmount, "member", it.gType)
        }
    }

    override fun paySuccess() {

    }

    override fun requestGoodsCallback(mGoodsListBean: GoodsListBean?, isNeedPay: Boolean) {
        this.mGoodsListBean = mGoodsListBean
        if (isNeedPay) {
            startToPay(false)
        }
    }

    override fun zeroPaySuccess() {
        UserInfoManager.isMember = true
        ShortcutHelper.clearDynamicShortcuts(this)
        mPresenter.loadUserInfo()
    }

    override fun requestUserInfoCallback(userInfo: UserInfoBean?) {
        hideLoading()
        mExperienceXpopup.dismiss()
        ServiceLocator.getUserOperateService()?.gotoMarketComment(this) {
            finish()
        }
    }

}
