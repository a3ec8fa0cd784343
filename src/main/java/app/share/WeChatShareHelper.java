/*
 * Turns a ShareBuilder into a WeChatManager web-page share. The thumbnail bytes are decoded into a
 * Bitmap, and the other fields are passed on as they are. WeChat's three outcomes are forwarded
 * one-to-one to the CancellableCallback.
 */
package app.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.callback.CancellableCallback;
import app.wechat.WeChatManager;

/**
 * Shares a {@link ShareBuilder} web page to WeChat through WeChatManager; the result (success,
 * cancel or error) reaches the callback when WeChat answers.
 */
public class WeChatShareHelper {

    /**
     * A single shared instance; the class keeps no fields of its own.
     */
    public static final WeChatShareHelper instance = new WeChatShareHelper();

    public void share(Activity activity, ShareBuilder builder, CancellableCallback callback) {
        byte[] thumbData = builder.getThumbData();
        // Null bytes give a null thumbnail, and so do bytes that decodeByteArray cannot decode.
        Bitmap thumb = thumbData == null ? null : BitmapFactory.decodeByteArray(thumbData, 0, thumbData.length);
        WeChatManager.getInstance(activity).shareWebpage(builder.getAppId(), builder.isTimeline(), builder.getWebUrl(),
                builder.getTitle(), builder.getDescription(), thumb, new WeChatManager.ShareCallback() {
                    @Override
                    public void onSuccess() {
                        callback.onSuccess();
                    }

                    @Override
                    public void onError(int errCode, String errMsg) {
                        // WeChat's error code and message reach the caller unchanged.
                        callback.onError(errCode, errMsg);
                    }

                    @Override
                    public void onCancel() {
                        callback.onCancel();
                    }
                });
    }
}
