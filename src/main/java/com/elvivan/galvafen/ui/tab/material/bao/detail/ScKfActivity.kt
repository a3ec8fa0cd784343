/*
 * Shows a routed ScListBean with its name as the title and its coverImage in the main image. One
 * button closes the screen. The other downloads the bean's subplot image, writes it to a new file
 * and registers it with the media scanner, then opens the messaging app only if its package is
 * installed.
 */
package com.elvivan.galvafen.ui.tab.material.bao.detail

import com.bumptech.glide.request.transition.Transition
import Router.load
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import app.aop.ClickThrottle
import app.agreement.ArCameraUtil
import app.cover2.ToastHelper
import cover2.saveBitmapToFile
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.ActivityScKefBinding
import com.elvivan.module.bean.ScListBean
import dagger.hilt.android.AndroidEntryPoint
import com.bumptech.glide.Glide
import java.io.File
import com.bumptech.glide.request.target.CustomTarget
import json.JsonUtils

@AndroidEntryPoint
@Route(path = "/galvafen/activity/ScKfActivity")
class ScKfActivity : Hilt_ScKfActivity<ActivityScKefBinding>() {

    /**
     * Filled from the "bean" extra by the generated injector. onCreate and onClick dereference it
     * with !!, so the screen must be launched with that extra.
     */
    @JvmField
    @Autowired(name = "bean")
    var mBean: ScListBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        com.blankj.utilcode.util.LogUtils.d("传过来的数据", JsonUtils.toJson(mBean))
        addOnClickListener(mBinding.imgClose, mBinding.imgWx)

        title = mBean!!.name

        mBinding.img.load(mBean!!.coverImage)

    }

    @ClickThrottle
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.img_close -> finish()
            // Loads subplot as a Bitmap. Saving and the app switch happen only once Glide hands
            // the bitmap to SaveQrCodeTarget, and a failed load does nothing.
            R.id.img_wx -> Glide.with(this).asBitmap().load(mBean!!.subplot)
                .into(SaveQrCodeTarget())
        }
    }

    inner class  SaveQrCodeTarget() : CustomTarget<Bitmap>() {
        override fun onResourceReady(
            bitmap: Bitmap,
            transition: Transition<in Bitmap>?
        ) {
            // The file is written and scanned before the install check, so it is saved even when
            // the app is missing.
            val path = ArCameraUtil.createImagePath()
            val file = File(path)
            bitmap.saveBitmapToFile(file)
            ArCameraUtil.notifyMediaScanner(this@ScKfActivity, file)
            //跳转至微信
            if (com.blankj.utilcode.util.AppUtils.isAppInstalled("com.tencent.mm")) {
                ToastHelper.showToast(getString(R.string.save_qr_code))
                ArCameraUtil.openWeChat(this@ScKfActivity)
            } else {
                ToastHelper.showToast("请先安卓微信")
            }
        }

        override fun onLoadCleared(errorDrawable: Drawable?) {

        }

        override fun onLoadFailed(placeholder: Drawable?) {}
    }
}
