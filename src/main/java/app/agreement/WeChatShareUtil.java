/*
 * Shares images to WeChat chat or timeline in two ways. The URL and resource-id methods load the
 * image asynchronously into a Glide CustomTarget, turn the bitmap into PNG bytes with
 * compressBitmap and hand a ShareMessage to ShareSender, showing a toast only on success.
 * shareBitmapToWeChat instead builds an open-SDK SendMessageToWX request around the bitmap and
 * sends it through WxApiManager.
 */
package app.agreement;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

import app.callback.CancellableCallback;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.cover2.ToastHelper;

import com.elvivan.galvafen.bean.ShareBean;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import java.io.ByteArrayOutputStream;

import Router.ImageLoader;

import share.ShareMessage;
import share.ShareSender;

import wx.api.WxApiManager;

/**
 * 微信分享相关工具类
 */
public class WeChatShareUtil {
    /**
     * 分享图片Url 到微信聊天界面或朋友圈
     *
     * @param timeline true分享朋友圈,false分享到微信聊天
     */
    public static void shareImageUrlToWeChat(Activity activity, String imageUrl, boolean timeline, String title, String description, String tag) {

        // The share happens only inside onResourceReady, after loading finishes; this method
        // returns before then, and timeline, title, description and tag are captured by the
        // callback.
        ImageLoader.with(activity).asBitmap().load(imageUrl).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                final ShareMessage msg = new ShareMessage();
                msg.setAppId(ShareBean.getWxAppId());
                msg.setTimeline(timeline);
                msg.setDescription(description);
                msg.setTag(tag);
                msg.setTitle(title);
                // The whole loaded bitmap, not a scaled copy, becomes the thumb bytes; PNG is
                // lossless, so the quality of 100 does not change the output.
                msg.setThumbData(compressBitmap(resource, Bitmap.CompressFormat.PNG, 100));
                ShareSender.instance.send(activity, msg, new CancellableCallback() {
                    @Override
                    public void onSuccess() {
                        ToastHelper.showToast("分享成功");
                    }

                    // Errors and cancellation are silent; only success gives the user feedback.
                    @Override
                    public void onError(int errorCode, @Nullable String errorMsg) {

                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }

            // The bitmap is used only within onResourceReady and copied into bytes there, so this
            // target holds nothing that needs releasing.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    /**
     * 分享图片Id 到微信聊天界面或朋友圈
     *
     * @param timeline true分享朋友圈,false分享到微信聊天
     */
    public static void shareImageIdToWeChat(Activity activity, int imageId, boolean timeline, String title, String description, String tag) {
        // Same flow as shareImageUrlToWeChat, loading an Android resource id instead of a URL.
        ImageLoader.with(activity).asBitmap().load(imageId).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                final ShareMessage msg = new ShareMessage();
                msg.setAppId(ShareBean.getWxAppId());
                msg.setTimeline(timeline);
                msg.setDescription(description);
                msg.setTag(tag);
                msg.setTitle(title);
                msg.setThumbData(compressBitmap(resource, Bitmap.CompressFormat.PNG, 100));
                ShareSender.instance.send(activity, msg, new CancellableCallback() {
                    @Override
                    public void onSuccess() {
                        ToastHelper.showToast("分享成功");
                    }

                    @Override
                    public void onError(int errorCode, @Nullable String errorMsg) {

                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });

    }

    /**
     * 分享图片  到微信聊天界面或朋友圈
     *
     * @param flag true分享朋友圈,false分享到微信聊天
     */
    public static void shareBitmapToWeChat(Activity activity,Bitmap bmp,boolean flag){

        WxApiManager wxApiManager = WxApiManager.INSTANCE;
        // initialize runs on every share, before getApi, with the application context rather than
        // the activity.
        wxApiManager.initialize(activity.getApplication(), ShareBean.getWxAppId());

        //初始化 WXImageObject 和 WXMediaMessage 对象
        WXImageObject imgObj = new WXImageObject(bmp);
        WXMediaMessage msg = new WXMediaMessage();
        // Only the image object is set; no title, description or thumbnail goes with this message.
        msg.mediaObject = imgObj;

        //构造一个 Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A millisecond clock value, so two shares within the same millisecond carry the same
        // transaction.
        req.transaction = String.valueOf(System.currentTimeMillis());  //transaction唯一标识一个请求
        req.message = msg;

        //session 表示好友列表
        //timeline 表示朋友圈
        req.scene = flag ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;

        //调用api接口发送数据到微信
        wxApiManager.getApi().sendReq(req);
    }

    // 将Bitmap压缩为字节数组
    public static byte[] compressBitmap(Bitmap bitmap, Bitmap.CompressFormat format, int quality) {
        //for result
        byte[] bitmapBytes = new byte[0];

        // A null bitmap yields an empty array, not null, so callers can pass the result on without
        // a null check.
        if (bitmap == null) {
            return bitmapBytes;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(format, quality, baos);
        // toByteArray is read before close; closing a ByteArrayOutputStream has no effect, and the
        // try only satisfies its declared IOException.
        bitmapBytes = baos.toByteArray();

        try {
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmapBytes;
    }
}
