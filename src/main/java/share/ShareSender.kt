/*
 * Builds a WeChat image message from a ShareMessage and sends it through the shared WxApiManager
 * API; callers reach it through the single instance. send initializes the API with the message's
 * app id. It stops with an error when there is no API or no WeChat app, attaches a JPEG thumbnail,
 * and reports sendReq's result to the callback.
 */
package share

import android.app.Activity
import android.graphics.BitmapFactory
import app.callback.CancellableCallback
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import wx.api.WxApiManager
import java.io.ByteArrayOutputStream

/** Sends a ShareMessage's image to WeChat; the callback hears whether WeChat took the request. */
class ShareSender private constructor() {

    fun send(activity: Activity, msg: ShareMessage, callback: CancellableCallback) {
        WxApiManager.initialize(activity.application, msg.appId ?: "")
        val api = WxApiManager.api
        if (api == null || !api.isWXAppInstalled) {
            callback.onError(-1, "未安装微信")
            return
        }
        // Null image bytes become an empty array, which does not decode, so the message then goes
        // out with no thumbnail.
        val image = msg.thumbData ?: ByteArray(0)
        val media = WXMediaMessage(WXImageObject(image)).apply {
            title = msg.title
            description = msg.description
            mediaTagName = msg.tag
            thumbData = thumbnail(image)
        }
        val req = SendMessageToWX.Req().apply {
            transaction = "img" + System.currentTimeMillis()
            message = media
            scene = if (msg.isTimeline) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        }
        if (api.sendReq(req)) {
            callback.onSuccess()
        } else {
            callback.onError(-1, "分享失败")
        }
    }

    /** WeChat takes a thumbnail of at most 32 KB: the image scaled down to 150 px as JPEG. */
    private fun thumbnail(image: ByteArray): ByteArray? {
        val bmp = BitmapFactory.decodeByteArray(image, 0, image.size) ?: return null
        // The longest side is capped at 150: 600x300 gives 0.25 and a 150x75 thumbnail, while
        // 100x80 gives 1 and stays as is.
        val scale = 150f / maxOf(bmp.width, bmp.height, 150)
        // maxOf(1, …) keeps thin images valid: 3000x10 would scale to 150x0 without it, and
        // createScaledBitmap rejects a zero side.
        val thumb = android.graphics.Bitmap.createScaledBitmap(bmp, maxOf(1, (bmp.width * scale).toInt()), maxOf(1, (bmp.height * scale).toInt()), true)
        val out = ByteArrayOutputStream()
        thumb.compress(android.graphics.Bitmap.CompressFormat.JPEG, 80, out)
        return out.toByteArray()
    }

    companion object {
        @JvmField
        val instance = ShareSender()
    }
}
