/*
 * Shows a material package's details from a ScListBean passed in the route, including the title,
 * cover image, price and sold count, and scales the cover bitmap to the screen width minus
 * padding. On each resume, a VIP check sets the label of the claim button. On click, VIP users
 * send the bean to the presenter, and other users see the VIP guide popup. The presenter answers
 * through requestMaterialCallback, which opens the success page with the returned bean.
 */
package com.elvivan.galvafen.ui.tab.material.bao.detail

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf

import app.aop.ClickThrottle

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.ActivityMaterialDetailBinding
import com.elvivan.galvafen.widget.dialog.GuideVipXpop
import com.elvivan.module.bean.ScListBean

import dagger.hilt.android.AndroidEntryPoint

import app.util.getDimenPx
import Router.load
import Router.navigateTo

import helper.PopupHelper

import service.AndroidServiceLoader

import com.blankj.utilcode.util.ScreenUtils

@Route(path = "/galvafen/activity/ScBaoDetailActivity")
@AndroidEntryPoint
class ScBaoDetailActivity :
    Hilt_ScBaoDetailActivity<ActivityMaterialDetailBinding, MaterialDetailContract.MaterialView, MaterialDetailPresenter>(),
    MaterialDetailContract.MaterialView {

    /**
     * Set from the "bean" intent extra by ScBaoDetailActivity$$ARouter$$Autowired.inject; when it
     * is null, onCreate fills no views and loads no images.
     */
    @JvmField
    @Autowired(name = "bean")
    var mBean: ScListBean? = null

    /**
     * Built on the first click by a non-VIP user, then reused, so every later prompt shows the
     * same popup instance.
     */
    private val mGuideXpop: GuideVipXpop by lazy {
        GuideVipXpop(this, "开通会员，即刻领取海量精彩素材").apply {
            setVipFrom("scBao")
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets the status bar sit over the content and offsets consTitle so the title stays below
        // the status bar.
        ImmersionBar.with(this, false).titleBar(mBinding.consTitle).init()

        mBinding.run {
            // Sends tvFree taps to onClick below.
            addOnClickListener(tvFree)

            mBean?.let {
                consTitle.setText(it.name)
                ivHead.load(it.coverImage)
                tvMoney.text = it.price
                tvName.text = it.name
                tvNum.text = "已售" + it.soldNum
                Glide.with(this@ScBaoDetailActivity)
                    .asBitmap()
                    .load(it.coverImage)
                    .into(object : CustomTarget<Bitmap>() {
                        // Example: a 1080 px screen with dp_32 at 96 px gives w = 984, so a
                        // 500x1500 bitmap gets h = 1500 * 984 / 500 = 2952. Multiplying before
                        // dividing keeps integer precision, and any remainder is truncated.
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {

                            // 最大填充宽度
                            val w = ScreenUtils.getScreenWidth() -
                                this@ScBaoDetailActivity.getDimenPx(me.charity.core.R.dimen.dp_32)
                            val h = resource.height * w / resource.width

                            // Assigning the params back makes the view lay out again at the
                            // computed size.
                            val layoutParams = ivDetail.layoutParams
                            layoutParams.height = h
                            layoutParams.width = w
                            ivDetail.layoutParams = layoutParams
                            ivDetail.setImageBitmap(resource)
                        }

                        // Neither case sets anything, so after a failed load ivDetail keeps no
                        // image.
                        override fun onLoadCleared(placeholder: Drawable?) {}
                        override fun onLoadFailed(errorDrawable: Drawable?) {}
                    })
            }
        }
    }

    /**
     * The layout has its own title view, consTitle, so no base title bar is added.
     */
    override fun isCreateBaseTitleBar(): Boolean {
        return false
    }

    /**
     * Runs on every resume, so the label follows the VIP state as it is now.
     */
    override fun onResume() {
        super.onResume()

        mBinding.run {
            // isVip is read inside the callback, after checkVip has finished.
            AndroidServiceLoader.checkVip(this@ScBaoDetailActivity) {
                tvFree.text = if (AndroidServiceLoader.isVip()) {
                    "立即领取"
                } else {
                    "开通会员免费领"
                }
            }
        }
    }

    @ClickThrottle
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.tv_free -> {
                // VIP state is checked again when the button is clicked instead of relying on the
                // label.
                AndroidServiceLoader.checkVip(this) {
                    if (AndroidServiceLoader.isVip()) {
                        // The presenter's result comes back through requestMaterialCallback.
                        mPresenter.setMaterial(mBean!!)
                    } else {
                        PopupHelper.showPopup(this, mGuideXpop)
                    }
                }
            }
        }
    }

    /**
     * A null result opens nothing; otherwise the success page gets the bean under the same "bean"
     * key.
     */
    override fun requestMaterialCallback(bean: ScListBean?) {
        bean?.let {
            navigateTo("/galvafen/activity/MaterialReceiveOkActivity", bundleOf("bean" to it))
        }
    }
}
