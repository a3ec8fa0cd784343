/*
 * Shares an image or a webpage to a WeChat chat or to the timeline and forwards the result to a
 * stored listener. Both share methods set listener and re-register api before the availability
 * check. For webpages, an icon whose PNG encoding exceeds 128 KB is shrunk through shrinkThumb and
 * scaleBitmap before it is attached. Unlike the pay and auth clients, onShareResult keeps the
 * listener after reporting.
 */
package app.wechat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * desc: 微信分享客户端
 */
public class WxShareClient {

    public Context context;

    public IWXAPI api;

    public WxShareLauncher.WxShareListener listener;

    public static WxShareClient instance;

    public static WxShareClient getInstance(Context context) {
        if (instance == null) {
            synchronized (WxShareClient.class) {
                if (instance == null) {
                    instance = new WxShareClient(context);
                }
            }
        }
        return instance;
    }

    public WxShareClient(Context context) {
        this.context = context;
    }

    public final boolean isWxAvailable() {
        return api.isWXAppInstalled() && api.getWXAppSupportAPI() >= 570425345;
    }

    public IWXAPI getApi() {
        return api;
    }

    public void registerApp(String appKey) {
        api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp(appKey);
    }

    public void onShareResult(int errCode, String errStr) {
        if (listener == null) return;
        // Only ERR_COMM counts as an error, with code 4. Every other non-OK code, a user cancel
        // included, is reported as onCancel.
        if (errCode == BaseResp.ErrCode.ERR_OK) listener.onSuccess();
        else if (errCode == BaseResp.ErrCode.ERR_COMM) listener.onError(4, errStr);
        else listener.onCancel();
    }

    public void shareImage(String appKey, final boolean timeline, final Bitmap image, final WxShareLauncher.WxShareListener listener) {
        this.listener = listener;
        registerApp(appKey);
        if (!isWxAvailable()) {
            if (listener != null) listener.onError(1, "未安装微信或者微信版本过低");
            return;
        }
        final WXImageObject imgObj = new WXImageObject(image);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds is used as the transaction string.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // When timeline is true the message goes to the Timeline scene; otherwise it goes to a
        // chat session.
        if (timeline) req.scene = SendMessageToWX.Req.WXSceneTimeline;
        else req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    public void shareWebpage(String appKey, final boolean timeline, final String pageUrl, final String title, final String description, final Bitmap icon, final WxShareLauncher.WxShareListener listener) {
        this.listener = listener;
        registerApp(appKey);
        if (!isWxAvailable()) {
            if (listener != null) listener.onError(1, "未安装微信或者微信版本过低");
            return;
        }
        final WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = pageUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;

        // An icon whose lossless PNG encoding exceeds 128 KB is shrunk first; smaller icons are
        // attached unchanged.
        if (isOverSize(icon, 128)) msg.setThumbImage(shrinkThumb(icon));
        else msg.setThumbImage(icon);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        if (timeline) req.scene = SendMessageToWX.Req.WXSceneTimeline;
        else req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    public final boolean isOverSize(Bitmap bmp, int maxKb) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        // Integer division floors the size. For example, 128 KB plus 1023 bytes gives 128, which
        // is not over a limit of 128.
        return output.toByteArray().length/1024>maxKb;

    }

    public final Bitmap scaleBitmap(Bitmap src, double sx, double sy) {
        // 获得图片的宽高
        float width = src.getWidth();
        float height = src.getHeight();
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        // sx and sy are target width and height in pixels, not factors; dividing by the source
        // size turns them into factors. For example, a 400x300 source with sx 200 and sy 120 gives
        // factors 0.5 and 0.4.
        matrix.postScale((float) sx / width, (float) sy / height);
        // 得到新的图片
        return Bitmap.createBitmap(src, 0, 0, (int) width, (int) height, matrix, true);
    }

    public final Bitmap shrinkThumb(Bitmap bmp) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Size is measured here from a JPEG encoding, while isOverSize used PNG, so the two byte
        // counts can differ. If the JPEG is at most 128 KB, the scale stays 1.
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
        byte[] buf = output.toByteArray();
        // Integer KB; for 512 KB the scale is 4, which halves each side. The scale is at least 1,
        // so the thumbnail is never enlarged.
        double scale = Math.max(1.0, (buf.length / 1024) / 128.0);
        double sx = bmp.getWidth() / Math.sqrt(scale);
        // Height gets an extra 0.8 factor, so with scale 1 a 200x200 icon becomes 200x160.
        double sy = (bmp.getHeight() / Math.sqrt(scale)) * 0.8;
        return scaleBitmap(bmp, sx, sy);
    }
}
