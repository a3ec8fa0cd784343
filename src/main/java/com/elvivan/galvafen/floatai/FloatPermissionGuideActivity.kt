package com.elvivan.galvafen.floatai

import imagetransform.ImageTransforms

import android.os.Bundle

import com.gyf.immersionbar.ImmersionBar
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.ActivityFloatPermissionguideBinding

import Router.ImageLoader

import me.charity.core.base.activity.BaseBindingActivity

import com.blankj.utilcode.util.ScreenUtils

class FloatPermissionGuideActivity : BaseBindingActivity<ActivityFloatPermissionguideBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Transparent status bar with light icons; titleBar() keeps mBinding.flTitle clear of
        // the status bar, since the base title bar is turned off below.
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(false)
            .flymeOSStatusBarFontColor(R.color.white)
            .titleBar(mBinding.flTitle)
            .init()
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        initView()
    }

    fun initView() {
        val layoutParams = mBinding.imageTarget.layoutParams
        layoutParams.width = ScreenUtils.getScreenWidth()
        // Keep the guide image's aspect ratio of 1125 x 4707
        layoutParams.height = layoutParams.width * 4707 / 1125
        mBinding.imageTarget.layoutParams = layoutParams
        ImageLoader.with(this)
            .load(R.mipmap.float_permission_jc)
            .transition(ImageTransforms.crossFade(500))
            .into(mBinding.imageTarget)
    }

    /**
     * This screen uses its own flTitle and back button instead of the base title bar.
     */
    override fun isCreateBaseTitleBar(): Boolean {
        return false
    }

}
