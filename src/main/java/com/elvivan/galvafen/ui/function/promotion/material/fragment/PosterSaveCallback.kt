/*
 * Builds the poster on an IO thread and saves it to the gallery. doInBackground encodes the link
 * as a QR code of the material's code width and draws it at the material's code position on the
 * cover. onSuccess and onFail run on the main thread and hide the loading view that clickSave
 * showed.
 */
package com.elvivan.galvafen.ui.function.promotion.material.fragment

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import android.graphics.Bitmap
import app.cover2.ToastHelper
import app.io.RecordPathHelper
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.elvivan.module.bean.MaterialSonBean
import java.io.File

class PosterSaveCallback(
    private val bean: MaterialSonBean,
    private val url: String,
    private val fragment: MaterialPosterFragment,
    private val preParse: Bitmap
): ThreadUtils.SimpleTask<Bitmap?>(){

    override fun doInBackground(): Bitmap? {
        LogUtils.d("看看当前的东西", bean.getCodeWidth(), bean.getCodeX(), bean.getCodeY())
        val qrCodeBitmap = QRCodeEncoder.syncEncodeQRCode(url, bean.getCodeWidth())
        return fragment.composePoster(preParse, qrCodeBitmap, bean.getCodeX(), bean.getCodeY())
    }
    override fun onFail(e: Throwable?) {
        super.onFail(e)
        fragment.hideLoadingView()
        ToastHelper.showToast("保存失败")
    }
    override fun onSuccess(bitmap: Bitmap?) {
        fragment.hideLoadingView()
        // A null result hides the loading view without any toast.
        if (bitmap != null) {
            val imagePath: String = RecordPathHelper.createImagePath()
            val file = File(imagePath)
            // The 100 is the compression quality passed for the saved file.
            RecordPathHelper.saveBitmap(bitmap, file, 100)
            ToastHelper.showToast("已保存到相册")
            // The gallery is notified only after the file is written, so the new poster shows up
            // in the album.
            RecordPathHelper.notifyGallery(fragment.context, file)
        }
    }
}
