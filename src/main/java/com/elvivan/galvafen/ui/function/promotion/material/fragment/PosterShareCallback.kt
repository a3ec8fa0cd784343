/*
 * Builds the same QR-stamped poster on an IO thread and sends it to WeChat instead of saving it.
 * isCircle, set by ShareDialogListener through loadCoverThenPoster, chooses Moments when true and
 * a chat when false.
 */
package com.elvivan.galvafen.ui.function.promotion.material.fragment

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import android.graphics.Bitmap
import app.agreement.WeChatShareUtil
import app.cover2.ToastHelper
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.elvivan.module.bean.MaterialSonBean

class PosterShareCallback(
    private val bean: MaterialSonBean,
    private val url: String,
    private val fragment: MaterialPosterFragment,
    private val preParse: Bitmap,
    private val isCircle: Boolean,
): ThreadUtils.SimpleTask<Bitmap?>(){

    override fun doInBackground(): Bitmap? {
        LogUtils.d("看看当前的东西", bean.getCodeWidth(), bean.getCodeX(), bean.getCodeY())
        val qrCodeBitmap = QRCodeEncoder.syncEncodeQRCode(url, bean.getCodeWidth())
        return fragment.composePoster(preParse, qrCodeBitmap, bean.getCodeX(), bean.getCodeY())
    }
    override fun onFail(e: Throwable?) {
        super.onFail(e)
        fragment.hideLoadingView()
        // A failed share shows the same message as a failed save.
        ToastHelper.showToast("保存失败")
    }
    override fun onSuccess(bitmap: Bitmap?) {
        fragment.hideLoadingView()
        if (bitmap != null) {
            LogUtils.d("海报分享","0000","isCircle")

            // requireActivity needs the fragment to still be attached when the task finishes.
            WeChatShareUtil.shareBitmapToWeChat(fragment.requireActivity(), bitmap, isCircle)
        }
    }
}
