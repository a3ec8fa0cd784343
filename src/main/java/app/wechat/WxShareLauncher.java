/*
 * Offers image and webpage sharing by passing each call unchanged to the shared WxShareClient, and
 * declares the listener and callback types the WeChat clients report through. The singleton keeps
 * the application context of the first Activity it receives.
 */
package app.wechat;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

/**
 * desc: 微信分享/授权启动器
 */
public class WxShareLauncher {

    public Context context;

    public static WxShareLauncher instance;

    public static WxShareLauncher getInstance(Activity activity) {
        if (instance == null) {
            synchronized (WxShareLauncher.class) {
                if (instance == null) {
                    instance = new WxShareLauncher(activity.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public WxShareLauncher(Context context) {
        this.context = context;
    }

    public void shareImage(String appKey, final boolean timeline, final Bitmap image, final WxShareListener listener) {
        WxShareClient.getInstance(context).shareImage(appKey, timeline, image, listener);
    }

    public void shareWebpage(String appKey, final boolean timeline, final String pageUrl, final String title, final String description, final Bitmap icon, final WxShareListener listener) {
        WxShareClient.getInstance(context).shareWebpage(appKey, timeline, pageUrl, title, description, icon, listener);
    }

    /**
     * Abstract with empty default methods, so a caller overrides only the outcomes it needs.
     * WxShareClient calls onSuccess, onError with code 1 or 4, and onCancel.
     */
    public abstract static class WxShareListener {

        public void onSuccess() {
        }

        public void onError(int code, String message) {
        }

        public void onCancel() {
        }
    }

    /**
     * WxAuthClient uses this for login results, and onAuthCode receives the code WeChat returned.
     */
    public interface WxShareCallback {
        void onSuccess();

        void onError(int code, String message);

        void onAuthCode(String code);
    }
}
